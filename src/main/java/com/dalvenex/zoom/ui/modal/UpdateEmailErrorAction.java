/*
 * Error callback for the update-email request: logs the Throwable and shows its message through
 * the presenter's view.
 */
package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

final class UpdateEmailErrorAction implements Action1 {
  private final AddEmailPresenter presenter;

  private UpdateEmailErrorAction(AddEmailPresenter presenter) {
    this.presenter = presenter;
  }

  public static  Action1 create(AddEmailPresenter presenter) {
    return new UpdateEmailErrorAction(presenter);
  }

  public void call(final Object value) {
    // Any non-Throwable value throws ClassCastException; a Throwable with no message passes null
    // to showError.
    final Throwable error = (Throwable) value;
    com.orhanobut.logger.Logger.e(error, "Update email failed");
    presenter.getView().showError(error.getMessage());
  }
}
