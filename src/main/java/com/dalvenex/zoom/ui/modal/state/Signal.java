package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * Empty type whose only member is the static TYPE constant.
 */
public class Signal {
    public static final Queue<Signal> TYPE = Queue.of(Signal.class).build();
}
