/*
 * Immutable wrapper that carries one long over the rx bus, with TYPE as its Queue key.
 */
package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

public class LongHolder {
    public static final Queue<LongHolder> TYPE = Queue.of(LongHolder.class).build();

    private final long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
