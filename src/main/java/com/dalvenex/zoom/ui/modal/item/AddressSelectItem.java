/*
 * Shows a UserAddress in a SelectItem row, labelled with its display address and highlighted when
 * it is the default address.
 */
package com.dalvenex.zoom.ui.modal.item;

import com.dalvenex.zoom.data.model.UserAddress;

public class AddressSelectItem extends SelectItem<UserAddress> {

    public AddressSelectItem(UserAddress address) {
        super(address);
    }

    @Override
    public String getLabel() {
        return getModel().getDisplayAddress();
    }

    @Override
    public boolean isHighlighted() {
        return getModel().isDefaultAddress();
    }
}
