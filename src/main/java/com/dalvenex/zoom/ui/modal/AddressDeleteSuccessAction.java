package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Address2;
import com.dalvenex.zoom.data.remote.response.MessageResponse;

/**
 * Captures the Address2 from the delete request so the response handler can pass it to the view.
 */
final class AddressDeleteSuccessAction implements rx.functions.Action1 {
  private final AddressPresenter presenter;
  private final Address2 address;

  private AddressDeleteSuccessAction(AddressPresenter presenter, Address2 address) {
    this.presenter = presenter;
    this.address = address;
  }

  public static rx.functions.Action1 create(AddressPresenter presenter, Address2 address) {
    return new AddressDeleteSuccessAction(presenter, address);
  }

  @Override
  public void call(Object object) {
    MessageResponse response = (MessageResponse) object;
    // Non-200 codes throw an Error with the server message.
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }

    com.orhanobut.logger.Logger.d("Delete address succeed: %s", response);

    presenter.getView().showAddressDeleted(address, response.getMessage());
  }
}
