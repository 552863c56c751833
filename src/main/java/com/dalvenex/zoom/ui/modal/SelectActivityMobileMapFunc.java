/*
 * Map step for the mobile list. Each Mobile becomes a MobileSelectItem whose row tap goes to
 * SelectActivityMobileItemClickListener and whose more button goes to
 * SelectActivityMobileMoreClickListener.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Mobile;

import rx.functions.Func1;
import com.dalvenex.zoom.ui.modal.item.MobileSelectItem;

/**
 * Maps each emitted Mobile to a MobileSelectItem, listeners bound to the held activity. Items that
 * are not Mobile fail the cast.
 */
final class SelectActivityMobileMapFunc implements Func1 {

    private final SelectActivity activity;

    private SelectActivityMobileMapFunc(SelectActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(SelectActivity activity) {
        return new SelectActivityMobileMapFunc(activity);
    }

    @Override
    public Object call(Object o) {
        // Fresh listener instances are built for every Mobile. The output is the value setListener
        // returns on the new item.
        return new MobileSelectItem((Mobile) o)
                .withOnItemClickListener(SelectActivityMobileItemClickListener.create(activity))
                .setListener(SelectActivityMobileMoreClickListener.create(activity));
    }
}
