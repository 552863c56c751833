/*
 * Marker event with no data; the TYPE queue it travels on is its only meaning.
 */
package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * No fields; only the TYPE constant built from this class.
 */
public class ProfileUpdatedEvent {
    public static final Queue<ProfileUpdatedEvent> TYPE = Queue.of(ProfileUpdatedEvent.class).build();
}
