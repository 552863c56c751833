package com.dalvenex.zoom.ui.modal.state;

import com.dalvenex.zoom.data.model.Address2;

import d.a.a.d_2;

/**
 * Wraps one Address2, set once in the constructor; no getter is defined.
 */
public class AddressWrapper {
    public static final d_2<AddressWrapper> TYPE = d_2.a(AddressWrapper.class).a();

    private final Address2 item;

    public AddressWrapper(Address2 item) {
        this.item = item;
    }
}
