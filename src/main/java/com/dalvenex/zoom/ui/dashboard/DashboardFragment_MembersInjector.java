/*
 * Fills DashboardFragment's two injected fields, the presenter and the RxBusWrapper event bus,
 * from Dagger providers. Each provider is asked again on every injectMembers call, so whether
 * instances are shared depends on how they are provided.
 */
package com.dalvenex.zoom.ui.dashboard;

import com.dalvenex.zoom.data.RxBusWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector
    implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardPresenter> presenterProvider;
  /**
   * Supplies the fragment's eventBus field.
   */
  private final Provider<RxBusWrapper> dataManagerProvider;

  public DashboardFragment_MembersInjector(
      Provider<DashboardPresenter> presenterProvider,
      Provider<RxBusWrapper> dataManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider surfaces later
    // as a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardPresenter> presenterProvider,
      Provider<RxBusWrapper> dataManagerProvider) {
    return new DashboardFragment_MembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // A null fragment fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.eventBus = dataManagerProvider.get();
  }
}
