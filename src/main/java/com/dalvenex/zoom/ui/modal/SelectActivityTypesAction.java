package com.dalvenex.zoom.ui.modal;

import java.util.List;

import rx.functions.Action1;

/**
 * Hands the emitted List, unchecked, to selectAdapter.set. An item of another type fails the cast.
 */
final class SelectActivityTypesAction implements Action1 {

    private final SelectActivity activity;

    private SelectActivityTypesAction(SelectActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SelectActivity activity) {
        return new SelectActivityTypesAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.selectAdapter.set((List) o);
    }
}
