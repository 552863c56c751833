package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.TimestampedName;

import d.a.a.d_2;

/**
 * Immutable wrapper around one TimestampedName, set once and read through getItem; null is
 * accepted.
 */
public class TimestampedNameHolder {
    public static final d_2<TimestampedNameHolder> TYPE = d_2.a(TimestampedNameHolder.class).a();

    private final TimestampedName item;

    public TimestampedNameHolder(TimestampedName item) {
        this.item = item;
    }

    public TimestampedName getItem() {
        return item;
    }
}
