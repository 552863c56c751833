package com.dalvenex.zoom.ui.modal;

import android.content.DialogInterface;

import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.ui.modal.item.EmailSelectItem;

/**
 * Keeps the Email given at creation and passes it, with the closing dialog, to
 * onEmailDialogDismiss. Android calls this on a plain dismiss and on a cancel.
 */
final class SelectActivityTypeDismissListener implements DialogInterface.OnDismissListener {

    private final SelectActivity activity;
    private final Email typeModel;

    private SelectActivityTypeDismissListener(SelectActivity activity, Email typeModel) {
        this.activity = activity;
        this.typeModel = typeModel;
    }

    public static DialogInterface.OnDismissListener create(SelectActivity activity, Email typeModel) {
        return new SelectActivityTypeDismissListener(activity, typeModel);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        rx.Observable.from(activity.selectAdapter.getAdapterItems())
                .ofType(EmailSelectItem.class)
                .filter(SelectActivityItemMapFunc2.create(typeModel))
                .first()
                .subscribe(SelectActivityItemAction.create(activity), SelectActivityErrorAction.getInstance());
    }
}
