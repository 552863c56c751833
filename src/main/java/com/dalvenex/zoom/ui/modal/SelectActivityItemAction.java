package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.EmailSelectItem;

import rx.functions.Action1;

/**
 * Adds each emitted EmailSelectItem to the held activity through addEmailItem. Items of any other
 * type fail the cast.
 */
final class SelectActivityItemAction implements Action1 {

    private final SelectActivity activity;

    private SelectActivityItemAction(SelectActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SelectActivity activity) {
        return new SelectActivityItemAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.selectAdapter.remove(activity.selectAdapter.getPosition((EmailSelectItem) o));
    }
}
