package com.dalvenex.zoom.ui.modal;

import android.view.View;

import com.dalvenex.zoom.ui.modal.item.SelectItem;

/**
 * Passes the view, adapter, item and position to SelectActivity.onItemClick2 and returns its
 * result unchanged. The item must be a SelectItem or the cast fails.
 */
final class SelectActivityItemClickListener2 implements com.mikepenz.a.b_2.c_2 {

    private final SelectActivity activity;

    private SelectActivityItemClickListener2(SelectActivity activity) {
        this.activity = activity;
    }

    public static com.mikepenz.a.b_2.c_2 create(SelectActivity activity) {
        return new SelectActivityItemClickListener2(activity);
    }

    @Override
    public boolean a(View view, com.mikepenz.a.c_2 iAdapter, com.mikepenz.a.h iItem, int i) {
        return SelectActivity.onItemClick2(activity, view, iAdapter, (SelectItem) iItem, i);
    }
}
