package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Mobile;

import rx.functions.Func1;
import com.dalvenex.zoom.ui.modal.item.MobileSelectItem;

/**
 * Maps each emitted Mobile through SelectActivity.packages, bound to the held activity. Items that
 * are not Mobile fail the cast.
 */
final class SelectActivityPackagesMapFunc implements Func1 {

    private final SelectActivity activity;

    private SelectActivityPackagesMapFunc(SelectActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(SelectActivity activity) {
        return new SelectActivityPackagesMapFunc(activity);
    }

    @Override
    public Object call(Object o) {
        return new MobileSelectItem((Mobile) o)
                .withOnItemClickListener(SelectActivityItemClickListener.create(activity))
                .setListener(SelectActivityItemSelectListener.create(activity));
    }
}
