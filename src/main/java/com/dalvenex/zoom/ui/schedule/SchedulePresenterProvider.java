package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.data.AccountRepository;

public final class SchedulePresenterProvider implements b.a.b_2<SchedulePresenter> {
  private final b.a_2<SchedulePresenter> membersInjector;

  private final javax.a.a_2<AccountRepository> repositoryProvider;

  public SchedulePresenterProvider(b.a_2<SchedulePresenter> membersInjector,
      javax.a.a_2<AccountRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // Asserts run only with assertions enabled. Otherwise a null provider fails on the first b().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchedulePresenter b() {
    return createPresenter();
  }

  public static b.a.b_2<SchedulePresenter> create(b.a_2<SchedulePresenter> membersInjector,
      javax.a.a_2<AccountRepository> repositoryProvider) {
    return new SchedulePresenterProvider(membersInjector, repositoryProvider);
  }

  /**
   * Constructs a new SchedulePresenter on every call, taking the repository from its provider,
   * then passes it with membersInjector to b.a.c_2.a.
   */
  public SchedulePresenter createPresenter() {
    return b.a.c_2.a(
        membersInjector, new SchedulePresenter(repositoryProvider.b()));
  }
}
