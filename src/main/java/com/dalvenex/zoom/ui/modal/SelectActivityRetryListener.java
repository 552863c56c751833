package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.view.AutoStateLayout;

/**
 * When the AutoStateLayout asks for a refresh, this reloads all banks through
 * the presenter's loadBanks.
 */
final class SelectActivityRetryListener implements AutoStateLayout.RefreshListener {

    private final SelectActivity activity;

    private SelectActivityRetryListener(SelectActivity activity) {
        this.activity = activity;
    }

    public static AutoStateLayout.RefreshListener create(SelectActivity activity) {
        return new SelectActivityRetryListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.presenter.loadBanks();
    }
}
