/*
 * Lets a MaterialDialog list report the chosen bank back to one AddBankActivity without the
 * activity itself implementing ListCallback.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;

/**
 * Implements ListCallback's method onSelection by passing the dialog, view, position and text straight to
 * AddBankActivity.onBankSelected.
 */
final class AddBankItemSelectedListener implements com.afollestad.materialdialogs.MaterialDialog.ListCallback {

    /**
     * Fixed at creation; each selection is delivered to this activity.
     */
    private final AddBankActivity activity;

    private AddBankItemSelectedListener(AddBankActivity activity) {
        this.activity = activity;
    }

    public static com.afollestad.materialdialogs.MaterialDialog.ListCallback create(AddBankActivity activity) {
        return new AddBankItemSelectedListener(activity);
    }

    @Override
    public void onSelection(com.afollestad.materialdialogs.MaterialDialog dialog, View view, int position, CharSequence text) {
        // Position is the index of the tapped row and text is its label, as MaterialDialog
        // supplies them.
        AddBankActivity.onBankSelected(activity, dialog, view, position, text);
    }
}
