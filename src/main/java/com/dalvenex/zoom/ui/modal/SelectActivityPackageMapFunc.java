package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.ui.modal.item.AddressSelectItem;

import rx.functions.Func1;

/**
 * Holds no activity. It pairs the fixed Address given at creation with each emitted
 * AddressSelectItem through the static SelectActivity.bindAddress.
 */
final class SelectActivityPackageMapFunc implements Func1 {

    private final UserAddress packageModel;

    private SelectActivityPackageMapFunc(UserAddress packageModel) {
        this.packageModel = packageModel;
    }

    public static Func1 create(UserAddress packageModel) {
        return new SelectActivityPackageMapFunc(packageModel);
    }

    @Override
    public Object call(Object o) {
        return ((AddressSelectItem) o).getModel().getId() == packageModel.getId();
    }
}
