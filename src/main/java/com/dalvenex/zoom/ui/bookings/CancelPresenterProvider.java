/*
 * Dagger factory for CancelPresenter. Each get or createPresenter call constructs a new presenter
 * with the repository the provider returns, applies the members injector to it and returns that
 * instance. create is the static way to build the factory. The constructor's null checks are
 * asserts, so they run only with Java assertions enabled.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CancelPresenterProvider implements Factory {
  private final MembersInjector<CancelPresenter> membersInjector;

  private final Provider<AccountRepository> repositoryProvider;

  public CancelPresenterProvider(
      MembersInjector<CancelPresenter> membersInjector,
      Provider<AccountRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public  CancelPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new CancelPresenter(repositoryProvider.get()));
  }

  public static  Factory<CancelPresenter> create(
      MembersInjector<CancelPresenter> membersInjector,
      Provider<AccountRepository> repositoryProvider) {
    return new CancelPresenterProvider(membersInjector, repositoryProvider);
  }
}
