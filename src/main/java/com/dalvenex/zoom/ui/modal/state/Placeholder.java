package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * No fields; only the TYPE constant built from this class.
 */
public class Placeholder {
    public static final Queue<Placeholder> TYPE = Queue.of(Placeholder.class).build();
}
