/*
 * Dagger members injector for BookingsFragment. create wraps the two providers, and each
 * injectMembers call pulls one value from each provider and assigns it straight into the
 * fragment's fields. A null fragment is rejected with NullPointerException before either provider
 * is asked for anything.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fragment's presenter and eventBus fields by direct assignment, so both must stay
 * visible to this package.
 */
public final class BookingsFragmentMembersInjector implements MembersInjector<BookingsFragment> {
  private final Provider<BookingsPresenter> presenterProvider;
  private final Provider<RxBusWrapper> dataManagerProvider;

  public BookingsFragmentMembersInjector(
          Provider<BookingsPresenter> presenterProvider,
          Provider<RxBusWrapper> dataManagerProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider is stored
    // here and fails later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BookingsFragment> create(
      Provider<BookingsPresenter> presenterProvider,
      Provider<RxBusWrapper> dataManagerProvider) {
    return new BookingsFragmentMembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BookingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.eventBus = dataManagerProvider.get();
  }
}
