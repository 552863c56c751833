/*
 * Handles the choice in a bank row's action dialog. There is no delete option for banks, so only
 * index 0, Edit, does anything: it opens AddBankActivity for the item's BankAccount.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.ui.modal.item.SelectItem;
import com.dalvenex.zoom.data.model.BankAccount;

/**
 * Keeps the SelectItem the dialog was opened for, because the list callback reports only the
 * chosen index and text: 0 edits the BankAccount in AddBankActivity.
 */
final class SelectActivityBankDialogClickListener implements MaterialDialog.ListCallback {

    private final SelectActivity activity;
    private final SelectItem item;

    private SelectActivityBankDialogClickListener(SelectActivity activity, SelectItem item) {
        this.activity = activity;
        this.item = item;
    }

    public static MaterialDialog.ListCallback create(SelectActivity activity, SelectItem item) {
        return new SelectActivityBankDialogClickListener(activity, item);
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // Index 0 is the only entry in the array built by SelectActivityBankMoreClickListener, and
        // other indexes are ignored. The model must be a BankAccount or the cast throws.
        if (which == 0) {
            activity.startActivity(AddBankActivity.createIntent(activity, (BankAccount) item.getModel()));
        }
    }
}
