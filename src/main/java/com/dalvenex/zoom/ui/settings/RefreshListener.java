package com.dalvenex.zoom.ui.settings;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Routes a swipe-to-refresh gesture to refreshSettings on the fragment. Instances are built only
 * through create.
 */
final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final SettingsFragment fragment;

  private RefreshListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(SettingsFragment fragment) {
    return new RefreshListener(fragment);
  }

  @Override
  public void onRefresh() {
    SettingsFragment.refreshSettings(fragment);
  }
}
