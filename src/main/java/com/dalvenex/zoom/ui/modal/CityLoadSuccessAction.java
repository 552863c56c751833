/*
 * Success callback for the city request. On code 200 it logs the response and gives the data, cast
 * to a raw List, to the view's showCities; any other code throws an Error with the server message.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.remote.response.DataResponse;
import java.util.List;

final class CityLoadSuccessAction implements rx.functions.Action1 {
  private final CityPresenter presenter;

  private CityLoadSuccessAction(CityPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(CityPresenter presenter) {
    return new CityLoadSuccessAction(presenter);
  }

  @Override
  public void call(Object object) {
    final DataResponse response = (DataResponse) object;
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }

    com.orhanobut.logger.Logger.d("Get cities succeed: %s", response);

    // Data that is not a List throws ClassCastException; null data reaches showCities as null.
    presenter.getView().showCities((List) response.getData());
  }
}
