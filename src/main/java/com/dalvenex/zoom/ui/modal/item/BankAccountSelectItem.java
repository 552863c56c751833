/*
 * Shows a BankAccount in a SelectItem row, labelled with toDisplayString and highlighted when the
 * account is the default bank.
 */
package com.dalvenex.zoom.ui.modal.item;

import com.dalvenex.zoom.data.model.BankAccount;

public class BankAccountSelectItem extends SelectItem<BankAccount> {

    public BankAccountSelectItem(BankAccount bankAccount) {
        super(bankAccount);
    }

    @Override
    public String getLabel() {
        return getModel().toDisplayString();
    }

    @Override
    public boolean isHighlighted() {
        return getModel().isDefaultBank();
    }
}
