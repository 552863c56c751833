package com.dalvenex.zoom.ui.modal;

import android.content.DialogInterface;

import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.ui.modal.item.AddressSelectItem;

/**
 * Keeps the Address given at creation and passes it, with the closing dialog, to
 * SelectActivity.dismiss. Android calls this on a plain dismiss and on a cancel.
 */
final class SelectActivityPackageDismissListener implements DialogInterface.OnDismissListener {

    private final SelectActivity activity;
    private final UserAddress packageModel;

    private SelectActivityPackageDismissListener(SelectActivity activity, UserAddress packageModel) {
        this.activity = activity;
        this.packageModel = packageModel;
    }

    public static DialogInterface.OnDismissListener create(SelectActivity activity, UserAddress packageModel) {
        return new SelectActivityPackageDismissListener(activity, packageModel);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        rx.Observable.from(activity.selectAdapter.getAdapterItems())
                .ofType(AddressSelectItem.class)
                .filter(SelectActivityPackageMapFunc.create(packageModel))
                .first()
                .subscribe(SelectActivityPackageItemAction.create(activity), SelectActivityErrorAction3.getInstance());
    }
}
