package com.dalvenex.zoom.ui.schedule;

import android.view.View;

/**
 * Each click forwards the fragment and the clicked view to ScheduleFragment.onClearShopee.
 */
final class ScheduleFirstClickListener implements View.OnClickListener {
  private final ScheduleFragment fragment;

  private ScheduleFirstClickListener(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ScheduleFragment fragment) {
    return new ScheduleFirstClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ScheduleFragment.onClearShopee(fragment, view);
  }
}
