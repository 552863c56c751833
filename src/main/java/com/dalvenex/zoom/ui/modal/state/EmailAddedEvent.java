/*
 * Marker event with no data; the TYPE queue it travels on is its only meaning.
 */
package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * Data-free type; its only member is the static TYPE built at class load.
 */
public class EmailAddedEvent {
    public static final Queue<EmailAddedEvent> TYPE = Queue.of(EmailAddedEvent.class).build();
}
