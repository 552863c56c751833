/*
 * Bridges FastAdapter item clicks to one SelectProvinceActivity, so the activity's static
 * onItemClick decides each click.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;

/**
 * Implements OnClickListener's method onClick by passing every argument to SelectProvinceActivity.onItemClick and
 * returning its result unchanged.
 */
final class SelectProvinceItemClickListener implements com.mikepenz.fastadapter.FastAdapter.OnClickListener {

    /**
     * Fixed at creation and used for every click.
     */
    private final SelectProvinceActivity activity;

    private SelectProvinceItemClickListener(SelectProvinceActivity activity) {
        this.activity = activity;
    }

    public static com.mikepenz.fastadapter.FastAdapter.OnClickListener create(SelectProvinceActivity activity) {
        return new SelectProvinceItemClickListener(activity);
    }

    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
        // The boolean goes back to FastAdapter, which uses it to tell whether the click was
        // consumed.
        return SelectProvinceActivity.onItemClick(activity, view, adapter, item, position);
    }
}
