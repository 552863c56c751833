package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * No fields; only the TYPE constant built from this class.
 */
public class Flag {
    public static final Queue<Flag> TYPE = Queue.of(Flag.class).build();
}
