/*
 * Success callback for an e-mail delete, built with the Email that was sent. A 200 code leads to a
 * log line and then showEmailDeleted with that Email and the server message.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.remote.response.MessageResponse;

final class EmailDeleteSuccessAction implements rx.functions.Action1 {
  private final AddressPresenter presenter;
  private final Email email;

  private EmailDeleteSuccessAction(AddressPresenter presenter, Email email) {
    this.presenter = presenter;
    this.email = email;
  }

  public static rx.functions.Action1 create(AddressPresenter presenter, Email email) {
    return new EmailDeleteSuccessAction(presenter, email);
  }

  @Override
  public void call(Object object) {
    MessageResponse response = (MessageResponse) object;
    // Any other code throws an Error carrying the server message, so the view is not told of the
    // deletion.
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }

    com.orhanobut.logger.Logger.d("Delete email succeed: %s", response);

    presenter.getView().showEmailDeleted(email, response.getMessage());
  }
}
