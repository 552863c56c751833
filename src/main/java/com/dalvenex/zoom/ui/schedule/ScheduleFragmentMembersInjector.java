/*
 * Fills a ScheduleFragment's eventBus and presenter fields from two providers passed in at
 * construction, and create simply wraps the constructor. Each injectMembers call queries both
 * providers again, so a fragment injected twice gets whatever the providers hand out on the second
 * call.
 */
package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.data.RxBusWrapper;

public final class ScheduleFragmentMembersInjector implements dagger.MembersInjector<ScheduleFragment> {
  private final javax.inject.Provider<RxBusWrapper> dataManager;

  private final javax.inject.Provider<SchedulePresenter> presenterProvider;

  public ScheduleFragmentMembersInjector(
      javax.inject.Provider<RxBusWrapper> dataManagerProvider, javax.inject.Provider<SchedulePresenter> presenterProvider) {
    // Both checks are asserts, so with assertions disabled a null provider is accepted here and
    // only fails at the first injectMembers call.
    assert dataManagerProvider != null;
    this.dataManager = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ScheduleFragment> create(
      javax.inject.Provider<RxBusWrapper> dataManagerProvider, javax.inject.Provider<SchedulePresenter> presenterProvider) {
    return new ScheduleFragmentMembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Null is rejected before either provider is queried. eventBus is assigned before
    // presenter, so its provider is always asked first.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = this.dataManager.get();
    instance.presenter = this.presenterProvider.get();
  }
}
