/*
 * Last step of the mobile dismiss scan. It finds the matched item's current adapter position and
 * removes that position from the activity's selectAdapter.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.MobileSelectItem;

import rx.functions.Action1;

/**
 * Removes each emitted MobileSelectItem from the held activity's list. Items of any
 * other type fail the cast.
 */
final class SelectActivityMobileRemoveAction implements Action1 {

    private final SelectActivity activity;

    private SelectActivityMobileRemoveAction(SelectActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SelectActivity activity) {
        return new SelectActivityMobileRemoveAction(activity);
    }

    @Override
    public void call(Object o) {
        // The position is looked up at call time, so it matches the list even if rows shifted
        // after the dialog opened.
        activity.selectAdapter.remove(activity.selectAdapter.getPosition((MobileSelectItem) o));
    }
}
