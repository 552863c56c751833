package com.dalvenex.zoom.ui.modal;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Hands swipe-to-refresh gestures to SelectActivity; each create call returns a new instance.
 */
final class SelectActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final SelectActivity activity;

  private SelectActivityRefreshListener(SelectActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(SelectActivity activity) {
    return new SelectActivityRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    SelectActivity.access$900(activity);
  }
}
