/*
 * When a dialog closes, this scans the activity's adapter for the AddressSelectItem whose id
 * matches the held UserAddress. It then removes the first match through
 * SelectActivityAddressRemoveAction.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.DialogInterface;

import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.ui.modal.item.AddressSelectItem;

/**
 * Keeps the Address given at creation and, when the dialog closes, removes its
 * AddressSelectItem from the list. Android calls this on a plain dismiss and on a cancel.
 */
final class SelectActivityAddressDismissListener implements DialogInterface.OnDismissListener {

    private final SelectActivity activity;
    private final UserAddress packageModel;

    private SelectActivityAddressDismissListener(SelectActivity activity, UserAddress packageModel) {
        this.activity = activity;
        this.packageModel = packageModel;
    }

    public static DialogInterface.OnDismissListener create(SelectActivity activity, UserAddress packageModel) {
        return new SelectActivityAddressDismissListener(activity, packageModel);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The scan runs synchronously over the adapter items present at dismiss time, because no
        // scheduler is set. ofType skips rows of other kinds, and first() stops after one match.
        // If nothing matches, first() signals NoSuchElementException, which
        // SelectActivityErrorAction3 receives instead of the remove action.
        rx.Observable.from(activity.selectAdapter.getAdapterItems())
                .ofType(AddressSelectItem.class)
                .filter(SelectActivityAddressIdFilter.create(packageModel))
                .first()
                .subscribe(SelectActivityAddressRemoveAction.create(activity), SelectActivityErrorAction3.getInstance());
    }
}
