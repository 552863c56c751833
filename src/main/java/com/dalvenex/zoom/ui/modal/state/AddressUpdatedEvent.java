package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Address2;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one Address2, set once in the constructor; no getter is defined.
 */
public class AddressUpdatedEvent {
    public static final Queue<AddressUpdatedEvent> TYPE = Queue.of(AddressUpdatedEvent.class).build();

    private final Address2 item;

    public AddressUpdatedEvent(Address2 item) {
        this.item = item;
    }
}
