/*
 * Dialog dismiss listener bound to one AddBankActivity that forwards each dismissal, together with
 * the dismissed dialog, to AddBankActivity.onDismiss.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.DialogInterface;

final class AddBankDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Fixed for the listener's lifetime.
     */
    private final AddBankActivity activity;

    private AddBankDismissListener(AddBankActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnDismissListener create(AddBankActivity activity) {
        return new AddBankDismissListener(activity);
    }

    @Override
    public void onDismiss(DialogInterface p) {
        AddBankActivity.onDismiss(activity, p);
    }
}
