/*
 * Marker event with no data; the TYPE queue it travels on is its only meaning.
 */
package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * No fields; only the TYPE constant built from this class.
 */
public class MobileAddedEvent {
    public static final Queue<MobileAddedEvent> TYPE = Queue.of(MobileAddedEvent.class).build();
}
