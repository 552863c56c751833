package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Address2;

import net.jokubasdargis.rxbus.Queue;

/**
 * Wraps one Address2, set once in the constructor; no getter is defined.
 */
public class AddressWrapper {
    public static final Queue<AddressWrapper> TYPE = Queue.of(AddressWrapper.class).build();

    private final Address2 item;

    public AddressWrapper(Address2 item) {
        this.item = item;
    }
}
