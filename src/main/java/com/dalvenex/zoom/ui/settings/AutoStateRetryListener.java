package com.dalvenex.zoom.ui.settings;

import com.dalvenex.zoom.ui.view.AutoStateLayout;

/**
 * Forwards a retry from AutoStateLayout to retrySettings on the fragment. It holds the fragment
 * for as long as the layout keeps it.
 */
final class AutoStateRetryListener implements AutoStateLayout.RefreshListener {
  private final SettingsFragment fragment;

  private AutoStateRetryListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static AutoStateLayout.RefreshListener create(SettingsFragment fragment) {
    return new AutoStateRetryListener(fragment);
  }

  @Override
  public void onRefresh() {
    SettingsFragment.retrySettings(fragment);
  }
}
