/*
 * Forwards FastAdapter item clicks for one SelectCityActivity. It passes the clicked view,
 * adapter, item and position, with the activity, to the static SelectCityActivity.onItemClick and
 * returns its boolean as the listener's result.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;

final class SelectCityItemClickListener implements com.mikepenz.fastadapter.FastAdapter.OnClickListener {
  private final SelectCityActivity activity;

  private SelectCityItemClickListener(SelectCityActivity activity) {
    this.activity = activity;
  }

  public static com.mikepenz.fastadapter.FastAdapter.OnClickListener create(SelectCityActivity activity) {
    return new SelectCityItemClickListener(activity);
  }

  @Override
  public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
    return SelectCityActivity.onItemClick(activity, view, adapter, item, position);
  }
}
