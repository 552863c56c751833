/*
 * Dialog dismiss listener bound to one UpdatePasswordDialog that forwards each dismissal, together
 * with the dismissed dialog, to UpdatePasswordDialog.onDismiss.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.DialogInterface;

final class UpdatePasswordDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Fixed for the listener's lifetime.
     */
    private final UpdatePasswordDialog dialog;

    private UpdatePasswordDismissListener(UpdatePasswordDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnDismissListener create(UpdatePasswordDialog dialog) {
        return new UpdatePasswordDismissListener(dialog);
    }

    @Override
    public void onDismiss(DialogInterface p) {
        UpdatePasswordDialog.onDismiss(dialog, p);
    }
}
