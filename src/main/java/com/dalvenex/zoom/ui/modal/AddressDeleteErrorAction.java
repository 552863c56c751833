/*
 * Error callback for deleting an address: logs the throwable, then passes its message to the
 * view's showError. A null message is passed on as null, and an argument that is not a Throwable
 * throws ClassCastException.
 */
package com.dalvenex.zoom.ui.modal;

final class AddressDeleteErrorAction implements rx.functions.Action1 {
  private final AddressPresenter presenter;

  private AddressDeleteErrorAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AddressPresenter presenter) {
    return new AddressDeleteErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    final Throwable e = (Throwable) object;
    com.orhanobut.logger.Logger.e(e, "Delete address failed");
    presenter.getView().showError(e.getMessage());
  }
}
