/*
 * Error callback for the city request: logs the throwable and passes its message, null if it has
 * none, to CityView's showError. An argument that is not a Throwable throws ClassCastException.
 */
package com.dalvenex.zoom.ui.modal;

final class CityLoadErrorAction implements rx.functions.Action1 {
  private final CityPresenter presenter;

  private CityLoadErrorAction(CityPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(CityPresenter presenter) {
    return new CityLoadErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    final Throwable e = (Throwable) object;
    com.orhanobut.logger.Logger.e(e, "Get cities failed");
    presenter.getView().showError(e.getMessage());
  }
}
