package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.DataResponse;
import java.util.List;

final class AddressLoadSuccessAction implements rx.c.b_2 {
  private final AddressPresenter presenter;

  private AddressLoadSuccessAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.c.b_2 create(AddressPresenter presenter) {
    return new AddressLoadSuccessAction(presenter);
  }

  @Override
  public void call(Object object) {
    DataResponse response = (DataResponse) object;
    // Non-200 codes become an Error with the server message; only code 200 reaches the view, as a
    // raw list.
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }

    com.d.a.e_2.a("Get addresses succeed: %s", response);

    presenter.getView().showProvinces((List) response.getData());
  }
}
