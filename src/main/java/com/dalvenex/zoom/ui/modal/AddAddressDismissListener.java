/*
 * Adapts a dialog dismiss callback to a static hook on AddAddressActivity, so the activity learns
 * of each dismissal along with the dialog that closed.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.DialogInterface;

final class AddAddressDismissListener implements DialogInterface.OnDismissListener {

    private final AddAddressActivity activity;

    private AddAddressDismissListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnDismissListener create(AddAddressActivity activity) {
        return new AddAddressDismissListener(activity);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The static hook takes the stored activity as an argument, which is why this listener
        // keeps a reference to it.
        AddAddressActivity.dismiss(activity, dialogInterface);
    }
}
