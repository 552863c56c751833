/*
 * Predicate for the mobile dismiss scan. It is true for a MobileSelectItem whose model id() equals
 * the held Mobile's id(), compared with ==.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.ui.modal.item.MobileSelectItem;

import rx.functions.Func1;

/**
 * Holds no activity. It keeps each emitted MobileSelectItem whose Mobile id equals the fixed
 * Mobile's id.
 */
final class SelectActivityMobileIdFilter implements Func1 {

    private final Mobile bookingModel;

    private SelectActivityMobileIdFilter(Mobile bookingModel) {
        this.bookingModel = bookingModel;
    }

    public static Func1 create(Mobile bookingModel) {
        return new SelectActivityMobileIdFilter(bookingModel);
    }

    @Override
    public Object call(Object o) {
        // The boolean is autoboxed to the Boolean that filter expects. An input of another type
        // throws ClassCastException.
        return ((MobileSelectItem) o).getModel().id() == bookingModel.id();
    }
}
