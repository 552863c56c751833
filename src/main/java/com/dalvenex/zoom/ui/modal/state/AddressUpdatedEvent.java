/*
 * Event payload that announces an updated address on the rxbus queue identified by TYPE.
 */
package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.UserAddress;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one UserAddress, set once in the constructor; no getter is defined.
 */
public class AddressUpdatedEvent {
    /**
     * The single key that both publishers and subscribers of this event use.
     */
    public static final Queue<AddressUpdatedEvent> TYPE = Queue.of(AddressUpdatedEvent.class).build();

    private final UserAddress item;

    public AddressUpdatedEvent(UserAddress item) {
        this.item = item;
    }
}
