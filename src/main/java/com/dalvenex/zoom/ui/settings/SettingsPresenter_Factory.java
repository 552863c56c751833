/*
 * Builds a SettingsPresenter by constructor injection, taking an AccountRepository from its
 * provider. The new presenter then passes through the given MembersInjector for any field
 * injection.
 */
package com.dalvenex.zoom.ui.settings;

import com.dalvenex.zoom.data.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> membersInjector;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> membersInjector,
      Provider<AccountRepository> accountRepositoryProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SettingsPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance. Each get() therefore builds a fresh presenter and asks the provider for a
    // repository again.
    return MembersInjectors.injectMembers(
        membersInjector, new SettingsPresenter(accountRepositoryProvider.get()));
  }

  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> membersInjector,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SettingsPresenter_Factory(membersInjector, accountRepositoryProvider);
  }
}
