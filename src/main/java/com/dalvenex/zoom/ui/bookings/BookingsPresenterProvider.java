/*
 * Dagger factory for BookingsPresenter. Every get or createPresenter call builds a new presenter
 * around whatever the repository provider returns, runs the members injector over it and returns
 * that same instance. create is the static entry point that wires the two dependencies. The
 * constructor asserts they are non-null only when Java assertions are enabled.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BookingsPresenterProvider implements Factory {
  private final MembersInjector<BookingsPresenter> membersInjector;

  private final Provider<AccountRepository> repositoryProvider;

  public BookingsPresenterProvider(
      MembersInjector<BookingsPresenter> membersInjector,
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

  public  BookingsPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new BookingsPresenter(repositoryProvider.get()));
  }

  public static  Factory<BookingsPresenter> create(
      MembersInjector<BookingsPresenter> membersInjector,
      Provider<AccountRepository> repositoryProvider) {
    return new BookingsPresenterProvider(membersInjector, repositoryProvider);
  }
}
