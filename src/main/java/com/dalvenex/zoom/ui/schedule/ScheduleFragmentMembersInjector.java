package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.data.RxBusWrapper;

public final class ScheduleFragmentMembersInjector implements b.a_2<ScheduleFragment> {
  private final javax.a.a_2<RxBusWrapper> dataManager;

  private final javax.a.a_2<SchedulePresenter> presenterProvider;

  public ScheduleFragmentMembersInjector(
      javax.a.a_2<RxBusWrapper> dataManagerProvider, javax.a.a_2<SchedulePresenter> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails at
    // injection time.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a_2<ScheduleFragment> create(
      javax.a.a_2<RxBusWrapper> dataManagerProvider, javax.a.a_2<SchedulePresenter> presenterProvider) {
    return new ScheduleFragmentMembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void a(ScheduleFragment instance) {
    // Null is rejected before either provider is queried. dataManager is assigned before
    // presenter, so its provider is always asked first.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = this.dataManager.b();
    instance.presenter = this.presenterProvider.b();
  }
}
