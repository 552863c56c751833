/*
 * Fills the two injectable fields of a SettingsFragment, presenter and eventBus, from the
 * providers passed at construction. Each call to injectMembers asks both providers again, so
 * whether the fragment shares instances depends on how those providers are scoped.
 */
package com.dalvenex.zoom.ui.settings;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;
  private final Provider<RxBusWrapper> dataManagerProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsPresenter> presenterProvider,
      Provider<RxBusWrapper> dataManagerProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider,
      Provider<RxBusWrapper> dataManagerProvider) {
    return new SettingsFragment_MembersInjector(
        presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment settingsFragment) {
    // A null target is rejected up front with a message, before either provider is asked for a
    // value.
    if (settingsFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set directly, so presenter and eventBus must stay non-private and in this
    // package.
    settingsFragment.presenter = presenterProvider.get();
    settingsFragment.eventBus = dataManagerProvider.get();
  }
}
