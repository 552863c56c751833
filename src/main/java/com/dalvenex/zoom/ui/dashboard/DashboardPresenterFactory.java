/*
 * Builds DashboardPresenter instances for dependency injection. Each get() asks the provider for
 * an AccountRepository and passes it to the presenter's constructor. It then runs the members
 * injector over the new object, so its injected members are filled before it is returned.
 */
package com.dalvenex.zoom.ui.dashboard;

import com.dalvenex.zoom.data.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardPresenterFactory implements Factory<DashboardPresenter> {
  private final MembersInjector<DashboardPresenter> presenterMembersInjector;

  private final Provider<AccountRepository> dataManagerProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise a
   * null is stored and only fails later in get().
   */
  public DashboardPresenterFactory(MembersInjector<DashboardPresenter> presenterMembersInjector, Provider<AccountRepository> dataManagerProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DashboardPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new DashboardPresenter(dataManagerProvider.get()));
  }

  public static Factory<DashboardPresenter> create(MembersInjector<DashboardPresenter> presenterMembersInjector, Provider<AccountRepository> dataManagerProvider) {
    return new DashboardPresenterFactory(presenterMembersInjector, dataManagerProvider);
  }
}
