/*
 * Adapts DashboardPresenter.onTotalPackagesLoaded to an Rx Action1 so the success callback of a
 * subscription reaches the presenter.
 */
package com.dalvenex.zoom.ui.dashboard;

import com.dalvenex.zoom.data.remote.response.DataResponse;

import rx.functions.Action1;

/**
 * Forwards each emitted item to the presenter as a DataResponse. Any other type throws
 * ClassCastException.
 */
final class TotalPackagesSuccessAction implements Action1 {
  private final DashboardPresenter presenter;

  private TotalPackagesSuccessAction(DashboardPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object data) {
    // The raw Action1 receives Object, so the type is only checked by this cast when the call
    // runs.
    presenter.onTotalPackagesLoaded((DataResponse) data);
  }

  public static Action1 create(DashboardPresenter presenter) {
    return new TotalPackagesSuccessAction(presenter);
  }
}
