/*
 * Dagger Factory that builds a PackagesPresenter on each get call. It constructs a new presenter
 * around the AccountRepository the provider returns at that moment, then runs the members injector
 * on it, so its injected fields are filled before it is returned.
 */
package com.dalvenex.zoom.ui.packages;

import com.dalvenex.zoom.data.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<PackagesPresenter> {
  private final MembersInjector<PackagesPresenter> presenterInjector;
  private final Provider<AccountRepository> dataSourceProvider;

  public PresenterFactory(
      MembersInjector<PackagesPresenter> presenterInjector,
      Provider<AccountRepository> dataSourceProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PackagesPresenter get() {
    return createPresenter();
  }

  public PackagesPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        presenterInjector, new PackagesPresenter(dataSourceProvider.get()));
  }

  public static Factory<PackagesPresenter> create(
      MembersInjector<PackagesPresenter> presenterInjector,
      Provider<AccountRepository> dataSourceProvider) {
    return new PresenterFactory(presenterInjector, dataSourceProvider);
  }
}
