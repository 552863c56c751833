package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.data.AccountRepository;

public final class SchedulePresenterProvider implements dagger.internal.Factory<SchedulePresenter> {
  private final dagger.MembersInjector<SchedulePresenter> membersInjector;

  private final javax.inject.Provider<AccountRepository> repositoryProvider;

  public SchedulePresenterProvider(dagger.MembersInjector<SchedulePresenter> membersInjector,
      javax.inject.Provider<AccountRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Asserts run only with assertions enabled. Otherwise a null provider fails on the first get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchedulePresenter get() {
    return createPresenter();
  }

  public static dagger.internal.Factory<SchedulePresenter> create(dagger.MembersInjector<SchedulePresenter> membersInjector,
      javax.inject.Provider<AccountRepository> repositoryProvider) {
    return new SchedulePresenterProvider(membersInjector, repositoryProvider);
  }

  /**
   * Constructs a new SchedulePresenter on every call, taking the repository from its provider,
   * then passes it with membersInjector to MembersInjectors.injectMembers.
   */
  public SchedulePresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new SchedulePresenter(repositoryProvider.get()));
  }
}
