package com.dalvenex.zoom.ui.modal;

import android.view.View;

import com.dalvenex.zoom.ui.modal.item.SelectItem;

/**
 * Passes the long click, with its view, adapter and position, to onItemLongClick and returns its
 * result. The item must be a SelectItem or the cast fails.
 */
final class SelectActivityItemLongClickListener implements com.mikepenz.a.b_2.c_2 {

    private final SelectActivity activity;

    private SelectActivityItemLongClickListener(SelectActivity activity) {
        this.activity = activity;
    }

    public static com.mikepenz.a.b_2.c_2 create(SelectActivity activity) {
        return new SelectActivityItemLongClickListener(activity);
    }

    @Override
    public boolean a(View view, com.mikepenz.a.c_2 iAdapter, com.mikepenz.a.h iItem, int i) {
        return SelectActivity.onItemLongClick(activity, view, iAdapter, (SelectItem) iItem, i);
    }
}
