/*
 * Success callback for an address delete: after a 200 status check it logs the response and calls
 * showAddressDeleted with the captured address and the server's message.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.data.remote.response.MessageResponse;

/**
 * Captures the UserAddress from the delete request so the response handler can pass it to the view.
 */
final class AddressDeleteSuccessAction implements rx.functions.Action1 {
  private final AddressPresenter presenter;
  private final UserAddress address;

  private AddressDeleteSuccessAction(AddressPresenter presenter, UserAddress address) {
    this.presenter = presenter;
    this.address = address;
  }

  public static rx.functions.Action1 create(AddressPresenter presenter, UserAddress address) {
    return new AddressDeleteSuccessAction(presenter, address);
  }

  @Override
  public void call(Object object) {
    MessageResponse response = (MessageResponse) object;
    // Any other code, e.g. 404, throws an Error carrying the server message, so neither the log
    // line nor the view call runs.
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }

    com.orhanobut.logger.Logger.d("Delete address succeed: %s", response);

    // The view is given the captured address, not anything read from the response.
    presenter.getView().showAddressDeleted(address, response.getMessage());
  }
}
