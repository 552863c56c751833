package com.dalvenex.zoom.ui.modal;

import android.view.View;

/**
 * Implements e_2's method a by passing the dialog, view, position and text straight to
 * AddBankActivity.onBankSelected.
 */
final class AddBankItemSelectedListener implements com.afollestad.materialdialogs.f_2.e_2 {

    private final AddBankActivity activity;

    private AddBankItemSelectedListener(AddBankActivity activity) {
        this.activity = activity;
    }

    public static com.afollestad.materialdialogs.f_2.e_2 create(AddBankActivity activity) {
        return new AddBankItemSelectedListener(activity);
    }

    @Override
    public void a(com.afollestad.materialdialogs.f_2 dialog, View view, int position, CharSequence text) {
        AddBankActivity.onBankSelected(activity, dialog, view, position, text);
    }
}
