/*
 * Adapts DashboardPresenter.onPackagesCountError to an Rx Action1 so it can serve as the error
 * callback of a subscription.
 */
package com.dalvenex.zoom.ui.dashboard;

import rx.functions.Action1;

/**
 * Forwards an error to the presenter. The argument must be a Throwable or the cast throws.
 */
final class PackagesCountErrorAction implements Action1 {
  private final DashboardPresenter presenter;

  private PackagesCountErrorAction(DashboardPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object data) {
    presenter.onPackagesCountError((Throwable) data);
  }

  /**
   * Each call makes a new instance bound to the given presenter. Because the constructor is
   * private, this factory is the only way to create one.
   */
  public static Action1 create(DashboardPresenter presenter) {
    return new PackagesCountErrorAction(presenter);
  }
}
