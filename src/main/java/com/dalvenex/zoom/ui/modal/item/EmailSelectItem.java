/*
 * Shows an Email in a SelectItem row, labelled with email() and highlighted when isDefault is
 * true.
 */
package com.dalvenex.zoom.ui.modal.item;

import com.dalvenex.zoom.data.model.Email;

public class EmailSelectItem extends SelectItem<Email> {

    public EmailSelectItem(Email email) {
        super(email);
    }

    @Override
    public String getLabel() {
        return getModel().email();
    }

    @Override
    public boolean isHighlighted() {
        return getModel().isDefault();
    }
}
