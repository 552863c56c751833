/*
 * Marker event with no data; the TYPE queue it travels on is its only meaning.
 */
package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * Holds no state of its own, just the class-level TYPE constant.
 */
public class BankAddedEvent {
    public static final Queue<BankAddedEvent> TYPE = Queue.of(BankAddedEvent.class).build();
}
