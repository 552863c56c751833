package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.AddressSelectItem;

import rx.functions.Action1;

/**
 * Adds each emitted AddressSelectItem to the held activity through addItem. Items of any other
 * type fail the cast.
 */
final class SelectActivityPackageItemAction implements Action1 {

    private final SelectActivity activity;

    private SelectActivityPackageItemAction(SelectActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SelectActivity activity) {
        return new SelectActivityPackageItemAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.selectAdapter.remove(activity.selectAdapter.getPosition((AddressSelectItem) o));
    }
}
