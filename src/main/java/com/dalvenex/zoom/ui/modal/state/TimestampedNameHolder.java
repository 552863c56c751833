package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.TimestampedName;

import net.jokubasdargis.rxbus.Queue;

/**
 * Immutable wrapper around one TimestampedName, set once and read through getItem; null is
 * accepted.
 */
public class TimestampedNameHolder {
    public static final Queue<TimestampedNameHolder> TYPE = Queue.of(TimestampedNameHolder.class).build();

    private final TimestampedName item;

    public TimestampedNameHolder(TimestampedName item) {
        this.item = item;
    }

    public TimestampedName getItem() {
        return item;
    }
}
