/*
 * Declares the rxbus Queue key under which address-added notifications are posted and observed.
 */
package com.dalvenex.zoom.ui.modal.state;

import net.jokubasdargis.rxbus.Queue;

/**
 * Carries no data; only its TYPE constant, built once when the class loads.
 */
public class AddressAddedEvent {
    /**
     * Posters and subscribers must use this same instance as their key.
     */
    public static final Queue<AddressAddedEvent> TYPE = Queue.of(AddressAddedEvent.class).build();
}
