package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Address2;

import d.a.a.d_2;

/**
 * Immutable wrapper around one Address2, read through getItem; null is accepted.
 */
public class AddressHolder {
    public static final d_2<AddressHolder> TYPE = d_2.a(AddressHolder.class).a();

    private final Address2 item;

    public AddressHolder(Address2 item) {
        this.item = item;
    }

    public Address2 getItem() {
        return item;
    }
}
