package com.dalvenex.zoom.ui.modal.state;

import d.a.a.d_2;

/**
 * Immutable wrapper for a single long value, plus its TYPE constant.
 */
public class LongHolder {
    public static final d_2<LongHolder> TYPE = d_2.a(LongHolder.class).a();

    private final long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
