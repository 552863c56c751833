/*
 * Creates an UpdateProfilePresenter from an AccountRepository taken from its provider, then runs
 * the given MembersInjector on it. Instances are not cached, so every get() returns a new
 * presenter.
 */
package com.dalvenex.zoom.ui.settings;

import com.dalvenex.zoom.data.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UpdateProfilePresenter_Factory implements Factory<UpdateProfilePresenter> {
  private final MembersInjector<UpdateProfilePresenter> membersInjector;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateProfilePresenter_Factory(
      MembersInjector<UpdateProfilePresenter> membersInjector,
      Provider<AccountRepository> accountRepositoryProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateProfilePresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the field injection
    // step completes before the presenter is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new UpdateProfilePresenter(accountRepositoryProvider.get()));
  }

  public static Factory<UpdateProfilePresenter> create(
      MembersInjector<UpdateProfilePresenter> membersInjector,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateProfilePresenter_Factory(membersInjector, accountRepositoryProvider);
  }
}
