/*
 * Success callback for the address list request: a response with code 200 is logged and its data
 * handed to showAddresses, and any other code throws an Error with the server message.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.DataResponse;
import java.util.List;

final class AddressLoadSuccessAction implements rx.functions.Action1 {
  private final AddressPresenter presenter;

  private AddressLoadSuccessAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AddressPresenter presenter) {
    return new AddressLoadSuccessAction(presenter);
  }

  @Override
  public void call(Object object) {
    DataResponse response = (DataResponse) object;
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }

    com.orhanobut.logger.Logger.d("Get addresses succeed: %s", response);

    // The raw List cast does not check element types; data that is not a List throws
    // ClassCastException, and null data reaches the view as null.
    presenter.getView().showAddresses((List) response.getData());
  }
}
