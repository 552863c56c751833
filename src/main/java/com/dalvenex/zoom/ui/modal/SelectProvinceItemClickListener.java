package com.dalvenex.zoom.ui.modal;

import android.view.View;

/**
 * Implements c_2's method a by passing every argument to SelectProvinceActivity.onItemClick and
 * returning its result unchanged.
 */
final class SelectProvinceItemClickListener implements com.mikepenz.a.b_2.c_2 {

    private final SelectProvinceActivity activity;

    private SelectProvinceItemClickListener(SelectProvinceActivity activity) {
        this.activity = activity;
    }

    public static com.mikepenz.a.b_2.c_2 create(SelectProvinceActivity activity) {
        return new SelectProvinceItemClickListener(activity);
    }

    @Override
    public boolean a(View view, com.mikepenz.a.c_2 adapter, com.mikepenz.a.h item, int position) {
        return SelectProvinceActivity.onItemClick(activity, view, adapter, item, position);
    }
}
