package com.dalvenex.zoom.ui.modal;

import android.content.DialogInterface;

import com.dalvenex.zoom.data.model.Address;

/**
 * Keeps the Address given at creation and passes it, with the closing dialog, to
 * SelectActivity.dismiss. Android calls this on a plain dismiss and on a cancel.
 */
final class SelectActivityPackageDismissListener implements DialogInterface.OnDismissListener {

    private final SelectActivity activity;
    private final Address packageModel;

    private SelectActivityPackageDismissListener(SelectActivity activity, Address packageModel) {
        this.activity = activity;
        this.packageModel = packageModel;
    }

    public static DialogInterface.OnDismissListener create(SelectActivity activity, Address packageModel) {
        return new SelectActivityPackageDismissListener(activity, packageModel);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        SelectActivity.dismiss(activity, packageModel, dialogInterface);
    }
}
