package com.dalvenex.zoom.ui.modal;

import android.view.View;

final class SelectCityItemClickListener implements com.mikepenz.a.b_2.c_2 {
  private final SelectCityActivity activity;

  private SelectCityItemClickListener(SelectCityActivity activity) {
    this.activity = activity;
  }

  public static com.mikepenz.a.b_2.c_2 create(SelectCityActivity activity) {
    return new SelectCityItemClickListener(activity);
  }

  /**
   * Unlike the SelectActivity listener, the item is passed without a cast; the activity's boolean
   * result is returned unchanged.
   */
  @Override
  public boolean a(View view, com.mikepenz.a.c_2 adapter, com.mikepenz.a.h item, int position) {
    return SelectCityActivity.access$1000(activity, view, adapter, item, position);
  }
}
