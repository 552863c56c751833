package com.dalvenex.zoom.ui.schedule;

/**
 * Error path of submitSchedule. It logs the throwable and shows its message on the view.
 */
final class SchedulePresenterErrorAction implements rx.functions.Action1<Throwable> {
  private final SchedulePresenter presenter;

  private SchedulePresenterErrorAction(SchedulePresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1<Throwable> create(SchedulePresenter presenter) {
    return new SchedulePresenterErrorAction(presenter);
  }

  @Override
  public void call(Throwable throwable) {
    SchedulePresenter.onScheduleError(presenter, throwable);
  }
}
