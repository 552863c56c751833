/*
 * Last step of the email dismiss scan. It looks up the matched item's current adapter position and
 * removes that position from the activity's selectAdapter.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.EmailSelectItem;

import rx.functions.Action1;

/**
 * Removes each emitted EmailSelectItem from the held activity's list. Items of any other
 * type fail the cast.
 */
final class SelectActivityEmailRemoveAction implements Action1 {

    private final SelectActivity activity;

    private SelectActivityEmailRemoveAction(SelectActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SelectActivity activity) {
        return new SelectActivityEmailRemoveAction(activity);
    }

    @Override
    public void call(Object o) {
        // The position is looked up at call time rather than stored, so rows that moved since the
        // dialog opened are still found.
        activity.selectAdapter.remove(activity.selectAdapter.getPosition((EmailSelectItem) o));
    }
}
