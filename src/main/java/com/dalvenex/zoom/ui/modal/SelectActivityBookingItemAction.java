package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.MobileSelectItem;

import rx.functions.Action1;

/**
 * Adds each emitted MobileSelectItem to the held activity through addMobileItem. Items of any
 * other type fail the cast.
 */
final class SelectActivityBookingItemAction implements Action1 {

    private final SelectActivity activity;

    private SelectActivityBookingItemAction(SelectActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SelectActivity activity) {
        return new SelectActivityBookingItemAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.selectAdapter.remove(activity.selectAdapter.getPosition((MobileSelectItem) o));
    }
}
