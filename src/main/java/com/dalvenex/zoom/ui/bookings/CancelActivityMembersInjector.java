/*
 * Dagger members injector for CancelActivity. create wraps the presenter and event-bus providers,
 * and each injectMembers call takes one value from each provider and writes it straight into the
 * activity's fields. A null activity throws NullPointerException before either provider is called.
 */
package com.dalvenex.zoom.ui.bookings;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns presenter and eventBus on the activity by direct field access, so both must stay
 * visible to this package.
 */
public final class CancelActivityMembersInjector implements MembersInjector<CancelActivity> {
  private final Provider<CancelPresenter> presenterProvider;
  private final Provider<RxBusWrapper> dataManagerProvider;

  public CancelActivityMembersInjector(
          Provider<CancelPresenter> presenterProvider,
          Provider<RxBusWrapper> dataManagerProvider) {
    // These asserts only run with Java assertions enabled, so otherwise a null provider is
    // accepted and fails at the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CancelActivity> create(
      Provider<CancelPresenter> presenterProvider,
      Provider<RxBusWrapper> dataManagerProvider) {
    return new CancelActivityMembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CancelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.eventBus = dataManagerProvider.get();
  }
}
