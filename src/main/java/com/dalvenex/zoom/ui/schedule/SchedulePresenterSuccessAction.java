/*
 * Adapts the presenter's static success handler to an RxJava Action1 so submitSchedule can pass it
 * to subscribe.
 */
package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.data.remote.response.MessageResponse;

/**
 * Success path of submitSchedule. A non-200 response becomes a thrown Error inside onScheduleSuccess.
 */
final class SchedulePresenterSuccessAction implements rx.functions.Action1<MessageResponse> {
  /**
   * Held strongly for as long as the subscription keeps this action alive.
   */
  private final SchedulePresenter presenter;

  private SchedulePresenterSuccessAction(SchedulePresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1<MessageResponse> create(SchedulePresenter presenter) {
    return new SchedulePresenterSuccessAction(presenter);
  }

  @Override
  public void call(MessageResponse response) {
    SchedulePresenter.onScheduleSuccess(presenter, response);
  }
}
