/*
 * Event payload that carries one chosen address through the rxbus queue identified by TYPE.
 */
package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.UserAddress;

import net.jokubasdargis.rxbus.Queue;

/**
 * Immutable wrapper around one UserAddress, read through getItem; null is accepted.
 */
public class AddressSelectedEvent {
    /**
     * Built once at class load; publishers and subscribers must share this same key.
     */
    public static final Queue<AddressSelectedEvent> TYPE = Queue.of(AddressSelectedEvent.class).build();

    private final UserAddress item;

    public AddressSelectedEvent(UserAddress item) {
        this.item = item;
    }

    public UserAddress getItem() {
        return item;
    }
}
