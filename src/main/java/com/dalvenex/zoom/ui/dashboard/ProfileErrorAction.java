package com.dalvenex.zoom.ui.dashboard;

import rx.functions.Action1;

/**
 * Forwards an error to the presenter. The argument must be a Throwable or the cast throws.
 */
final class ProfileErrorAction implements Action1 {
  private final DashboardPresenter presenter;

  private ProfileErrorAction(DashboardPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object data) {
    presenter.onProfileError((Throwable) data);
  }

  public static Action1 create(DashboardPresenter presenter) {
    return new ProfileErrorAction(presenter);
  }
}
