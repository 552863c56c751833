package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Email;

import rx.functions.Func1;
import com.dalvenex.zoom.ui.modal.item.EmailSelectItem;

/**
 * Maps each emitted Email through SelectActivity.packages2 for the held activity. Items that are
 * not Email fail the cast.
 */
final class SelectActivityItemMapFunc implements Func1 {

    private final SelectActivity activity;

    private SelectActivityItemMapFunc(SelectActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(SelectActivity activity) {
        return new SelectActivityItemMapFunc(activity);
    }

    @Override
    public Object call(Object o) {
        return new EmailSelectItem((Email) o)
                .withOnItemClickListener(SelectActivityItemClickListener2.create(activity))
                .setListener(SelectActivityItemSelectListener2.create(activity));
    }
}
