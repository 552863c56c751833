/*
 * Dependency-injection factory for AddEmailPresenter. Each get() builds a new presenter from the
 * repository provider's value, runs it through the members injector, and returns it.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddEmailPresenterFactory implements Factory<AddEmailPresenter> {
  private final MembersInjector<AddEmailPresenter> injector;

  private final Provider<AccountRepository> repositoryProvider;

  public AddEmailPresenterFactory(
          MembersInjector<AddEmailPresenter> injector,
          Provider<AccountRepository> repositoryProvider) {
    // Null checks take effect only when assertions are enabled.
    assert injector != null;
    this.injector = injector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddEmailPresenter get() {
    // Because a new presenter is built on every call, two get() calls never return the same
    // instance from this factory.
    return MembersInjectors.injectMembers(injector, new AddEmailPresenter(repositoryProvider.get()));
  }

  public static Factory<AddEmailPresenter> create(
          MembersInjector<AddEmailPresenter> injector,
          Provider<AccountRepository> repositoryProvider) {
    return new AddEmailPresenterFactory(injector, repositoryProvider);
  }
}
