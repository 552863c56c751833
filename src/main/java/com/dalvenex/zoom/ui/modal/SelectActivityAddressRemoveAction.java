/*
 * Final step of the address dismiss scan. It looks up the matched item's adapter position and
 * removes that position from the activity's selectAdapter.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.AddressSelectItem;

import rx.functions.Action1;

/**
 * Removes each emitted AddressSelectItem from the held activity's list. Items of any other
 * type fail the cast.
 */
final class SelectActivityAddressRemoveAction implements Action1 {

    private final SelectActivity activity;

    private SelectActivityAddressRemoveAction(SelectActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SelectActivity activity) {
        return new SelectActivityAddressRemoveAction(activity);
    }

    @Override
    public void call(Object o) {
        // The position is read at call time, so it is still correct if rows shifted after the
        // dialog opened.
        activity.selectAdapter.remove(activity.selectAdapter.getPosition((AddressSelectItem) o));
    }
}
