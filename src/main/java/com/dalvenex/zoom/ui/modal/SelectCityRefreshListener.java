/*
 * Pull-to-refresh handler that delegates to the static SelectCityActivity.onRefresh with its bound
 * activity, so the refresh steps live in the activity itself.
 */
package com.dalvenex.zoom.ui.modal;

import android.support.v4.widget.SwipeRefreshLayout;

final class SelectCityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final SelectCityActivity activity;

  private SelectCityRefreshListener(SelectCityActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(SelectCityActivity activity) {
    return new SelectCityRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    SelectCityActivity.onRefresh(activity);
  }
}
