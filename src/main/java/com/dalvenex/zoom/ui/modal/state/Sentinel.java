package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * Holds no state of its own, just the class-level TYPE constant.
 */
public class Sentinel {
    public static final Queue<Sentinel> TYPE = Queue.of(Sentinel.class).build();
}
