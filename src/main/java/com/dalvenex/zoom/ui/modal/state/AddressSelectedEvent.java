package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Address2;

import net.jokubasdargis.rxbus.Queue;

/**
 * Immutable wrapper around one Address2, read through getItem; null is accepted.
 */
public class AddressSelectedEvent {
    public static final Queue<AddressSelectedEvent> TYPE = Queue.of(AddressSelectedEvent.class).build();

    private final Address2 item;

    public AddressSelectedEvent(Address2 item) {
        this.item = item;
    }

    public Address2 getItem() {
        return item;
    }
}
