/*
 * When a dialog closes, this finds the EmailSelectItem whose Email id matches the held Email. It
 * removes that item from the activity's selectAdapter through SelectActivityEmailRemoveAction.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.DialogInterface;

import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.ui.modal.item.EmailSelectItem;

/**
 * Keeps the Email given at creation and, when the dialog closes, removes its EmailSelectItem
 * from the list. Android calls this on a plain dismiss and on a cancel.
 */
final class SelectActivityEmailDismissListener implements DialogInterface.OnDismissListener {

    private final SelectActivity activity;
    private final Email typeModel;

    private SelectActivityEmailDismissListener(SelectActivity activity, Email typeModel) {
        this.activity = activity;
        this.typeModel = typeModel;
    }

    public static DialogInterface.OnDismissListener create(SelectActivity activity, Email typeModel) {
        return new SelectActivityEmailDismissListener(activity, typeModel);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The scan runs synchronously over the adapter items present at dismiss time, and ofType
        // skips other row kinds. first() takes only one match. With no match it emits
        // NoSuchElementException, which SelectActivityErrorAction receives instead of the remove
        // action.
        rx.Observable.from(activity.selectAdapter.getAdapterItems())
                .ofType(EmailSelectItem.class)
                .filter(SelectActivityEmailIdFilter.create(typeModel))
                .first()
                .subscribe(SelectActivityEmailRemoveAction.create(activity), SelectActivityErrorAction.getInstance());
    }
}
