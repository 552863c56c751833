package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Address2;
import com.dalvenex.zoom.ui.modal.item.AddressSelectItem;

import rx.functions.Func1;

/**
 * Holds no activity. It pairs the fixed Address given at creation with each emitted
 * AddressSelectItem through the static SelectActivity.bindAddress.
 */
final class SelectActivityPackageMapFunc implements Func1 {

    private final Address2 packageModel;

    private SelectActivityPackageMapFunc(Address2 packageModel) {
        this.packageModel = packageModel;
    }

    public static Func1 create(Address2 packageModel) {
        return new SelectActivityPackageMapFunc(packageModel);
    }

    @Override
    public Object call(Object o) {
        return ((AddressSelectItem) o).getModel().getId() == packageModel.getId();
    }
}
