/*
 * Marker event with no data; the TYPE queue it travels on is its only meaning.
 */
package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * Empty type whose only member is the static TYPE constant.
 */
public class BookingCreatedEvent {
    public static final Queue<BookingCreatedEvent> TYPE = Queue.of(BookingCreatedEvent.class).build();
}
