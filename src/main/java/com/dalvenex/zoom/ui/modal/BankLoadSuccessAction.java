/*
 * Success callback for the bank request: after a 200 code check and a log line, it casts the
 * response data to one BankAccount and hands the view a fixed-size list holding only that account.
 * Null data gives a one-element list containing null rather than an empty list, and data of
 * another type throws ClassCastException.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.BankAccount;
import com.dalvenex.zoom.data.remote.response.DataResponse;
import java.util.Arrays;

final class BankLoadSuccessAction implements rx.functions.Action1 {
  private final AddressPresenter presenter;

  private BankLoadSuccessAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AddressPresenter presenter) {
    return new BankLoadSuccessAction(presenter);
  }

  @Override
  public void call(Object object) {
    DataResponse response = (DataResponse) object;
    // Any other code throws an Error with the server message, and the view is not updated.
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }

    com.orhanobut.logger.Logger.d("Get banks succeed: %s", response);

    // The response carries a single bank account; the view expects a list.
    presenter.getView().showBanks(
        Arrays.asList(new BankAccount[]{(BankAccount) response.getData()}));
  }
}
