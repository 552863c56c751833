/*
 * Swipe-to-refresh listener bound to one SelectProvinceActivity that forwards each refresh gesture
 * to the static SelectProvinceActivity.onRefresh.
 */
package com.dalvenex.zoom.ui.modal;

import android.support.v4.widget.SwipeRefreshLayout;

final class SelectProvinceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fixed at creation and used for every refresh.
     */
    private final SelectProvinceActivity activity;

    private SelectProvinceRefreshListener(SelectProvinceActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(SelectProvinceActivity activity) {
        return new SelectProvinceRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        SelectProvinceActivity.onRefresh(activity);
    }
}
