/*
 * Map step for the email list. Each Email becomes an EmailSelectItem whose row tap goes to
 * SelectActivityEmailItemClickListener and whose more button goes to
 * SelectActivityEmailMoreClickListener.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Email;

import rx.functions.Func1;
import com.dalvenex.zoom.ui.modal.item.EmailSelectItem;

/**
 * Maps each emitted Email to an EmailSelectItem that refers to the held activity. Items that are
 * not Email fail the cast.
 */
final class SelectActivityEmailMapFunc implements Func1 {

    private final SelectActivity activity;

    private SelectActivityEmailMapFunc(SelectActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(SelectActivity activity) {
        return new SelectActivityEmailMapFunc(activity);
    }

    @Override
    public Object call(Object o) {
        // New listener instances are made for each Email. The mapped output is what setListener
        // returns on the new item.
        return new EmailSelectItem((Email) o)
                .withOnItemClickListener(SelectActivityEmailItemClickListener.create(activity))
                .setListener(SelectActivityEmailMoreClickListener.create(activity));
    }
}
