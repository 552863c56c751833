/*
 * Success callback for the add-email request: only a response code of 200 counts as success, which
 * is logged and shown through the presenter's view.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.MessageResponse;

import rx.functions.Action1;

final class AddEmailSuccessAction implements Action1 {
  private final AddEmailPresenter presenter;

  private AddEmailSuccessAction(AddEmailPresenter presenter) {
    this.presenter = presenter;
  }

  public static  Action1 create(AddEmailPresenter presenter) {
    return new AddEmailSuccessAction(presenter);
  }

  public void call(final Object value) {
    final MessageResponse response = (MessageResponse) value;
    // A response with any other code, for example 404 or 500, throws an Error carrying the server
    // message, and showSuccess is not reached.
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }

    com.orhanobut.logger.Logger.d("Add email succeed: %s", response);
    presenter.getView().showSuccess(response.getMessage());
  }
}
