package com.dalvenex.zoom.ui.modal;

import android.content.DialogInterface;

import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.ui.modal.item.MobileSelectItem;

/**
 * Keeps the Mobile given at creation and passes it, with the closing dialog, to
 * onMobileDialogDismiss. Android calls this whether the dialog was dismissed or cancelled.
 */
final class SelectActivityBookingDismissListener implements DialogInterface.OnDismissListener {

    private final SelectActivity activity;
    private final Mobile bookingModel;

    private SelectActivityBookingDismissListener(SelectActivity activity, Mobile bookingModel) {
        this.activity = activity;
        this.bookingModel = bookingModel;
    }

    public static DialogInterface.OnDismissListener create(SelectActivity activity, Mobile bookingModel) {
        return new SelectActivityBookingDismissListener(activity, bookingModel);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        rx.Observable.from(activity.selectAdapter.getAdapterItems())
                .ofType(MobileSelectItem.class)
                .filter(SelectActivityBookingMapFunc.create(bookingModel))
                .first()
                .subscribe(SelectActivityBookingItemAction.create(activity), SelectActivityErrorAction2.getInstance());
    }
}
