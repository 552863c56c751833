package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.ui.modal.item.MobileSelectItem;

import rx.functions.Func1;

/**
 * Holds no activity. It pairs the fixed Mobile with each emitted MobileSelectItem through the
 * static SelectActivity.bindMobile.
 */
final class SelectActivityBookingMapFunc implements Func1 {

    private final Mobile bookingModel;

    private SelectActivityBookingMapFunc(Mobile bookingModel) {
        this.bookingModel = bookingModel;
    }

    public static Func1 create(Mobile bookingModel) {
        return new SelectActivityBookingMapFunc(bookingModel);
    }

    @Override
    public Object call(Object o) {
        return ((MobileSelectItem) o).getModel().id() == bookingModel.id();
    }
}
