package com.dalvenex.zoom.ui.settings;

import rx.functions.Action1;

/**
 * Rx callback that passes every emitted item, of any type, to reloadSettings on the fragment.
 */
final class SettingsRefreshCallback implements Action1<Object> {
  private final SettingsFragment fragment;

  private SettingsRefreshCallback(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1<Object> create(SettingsFragment fragment) {
    return new SettingsRefreshCallback(fragment);
  }

  @Override
  public void call(Object o) {
    SettingsFragment.reloadSettings(fragment, o);
  }
}
