/*
 * Click listener that routes taps to ScheduleFragment's static edit handler, passing along the
 * fragment captured at creation.
 */
package com.dalvenex.zoom.ui.schedule;

import android.view.View;

/**
 * Each click forwards the fragment and the clicked view to ScheduleFragment.onEditShopee.
 */
final class ShopeeEditClickListener implements View.OnClickListener {
  private final ScheduleFragment fragment;

  private ShopeeEditClickListener(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The private constructor makes this factory the only entry point; each call returns a new
   * listener.
   */
  public static View.OnClickListener create(ScheduleFragment fragment) {
    return new ShopeeEditClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    ScheduleFragment.onEditShopee(fragment, view);
  }
}
