package com.dalvenex.zoom.ui.modal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.ui.modal.item.SelectItem;
import com.dalvenex.zoom.data.model.Mobile;

/**
 * Keeps the SelectItem the dialog was opened for, because the list callback reports only the
 * chosen index and text. Both go to onItemDialogClick.
 */
final class SelectActivityDialogClickListener implements MaterialDialog.ListCallback {

    private final SelectActivity activity;
    private final SelectItem item;

    private SelectActivityDialogClickListener(SelectActivity activity, SelectItem item) {
        this.activity = activity;
        this.item = item;
    }

    public static MaterialDialog.ListCallback create(SelectActivity activity, SelectItem item) {
        return new SelectActivityDialogClickListener(activity, item);
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        if (which == 0) {
            AddNumberDialog.show(activity.getSupportFragmentManager(), (Mobile) item.getModel());
        } else if (which == 1) {
            activity.presenter.deleteMobile((Mobile) item.getModel());
        }
    }
}
