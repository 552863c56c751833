/*
 * When a dialog closes, this finds the MobileSelectItem whose Mobile id matches the held Mobile.
 * It removes that item from the activity's selectAdapter through SelectActivityMobileRemoveAction.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.DialogInterface;

import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.ui.modal.item.MobileSelectItem;

/**
 * Keeps the Mobile given at creation and, when the dialog closes, removes its MobileSelectItem
 * from the list. Android calls this whether the dialog was dismissed or cancelled.
 */
final class SelectActivityMobileDismissListener implements DialogInterface.OnDismissListener {

    private final SelectActivity activity;
    private final Mobile bookingModel;

    private SelectActivityMobileDismissListener(SelectActivity activity, Mobile bookingModel) {
        this.activity = activity;
        this.bookingModel = bookingModel;
    }

    public static DialogInterface.OnDismissListener create(SelectActivity activity, Mobile bookingModel) {
        return new SelectActivityMobileDismissListener(activity, bookingModel);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The scan runs synchronously over the adapter items present at dismiss time, and ofType
        // skips other row kinds. first() keeps one match. When none matches, it signals
        // NoSuchElementException to SelectActivityErrorAction2 and nothing is removed.
        rx.Observable.from(activity.selectAdapter.getAdapterItems())
                .ofType(MobileSelectItem.class)
                .filter(SelectActivityMobileIdFilter.create(bookingModel))
                .first()
                .subscribe(SelectActivityMobileRemoveAction.create(activity), SelectActivityErrorAction2.getInstance());
    }
}
