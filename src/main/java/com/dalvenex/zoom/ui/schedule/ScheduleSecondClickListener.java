package com.dalvenex.zoom.ui.schedule;

import android.view.View;

/**
 * Each click forwards the fragment and the clicked view to ScheduleFragment.onEditShopee.
 */
final class ScheduleSecondClickListener implements View.OnClickListener {
  private final ScheduleFragment fragment;

  private ScheduleSecondClickListener(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ScheduleFragment fragment) {
    return new ScheduleSecondClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ScheduleFragment.onEditShopee(fragment, view);
  }
}
