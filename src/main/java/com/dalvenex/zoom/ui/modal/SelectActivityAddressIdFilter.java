/*
 * Predicate for the address dismiss scan. It returns true for an AddressSelectItem whose model id
 * equals the held UserAddress's id, compared with the == operator.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.ui.modal.item.AddressSelectItem;

import rx.functions.Func1;

/**
 * Holds no activity. It keeps each emitted AddressSelectItem whose Address id equals the
 * id of the Address given at creation.
 */
final class SelectActivityAddressIdFilter implements Func1 {

    private final UserAddress packageModel;

    private SelectActivityAddressIdFilter(UserAddress packageModel) {
        this.packageModel = packageModel;
    }

    public static Func1 create(UserAddress packageModel) {
        return new SelectActivityAddressIdFilter(packageModel);
    }

    @Override
    public Object call(Object o) {
        // The result is autoboxed to the Boolean that Observable.filter expects. An input that is
        // not an AddressSelectItem throws ClassCastException.
        return ((AddressSelectItem) o).getModel().getId() == packageModel.getId();
    }
}
