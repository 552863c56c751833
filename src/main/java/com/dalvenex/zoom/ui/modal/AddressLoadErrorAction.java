/*
 * Error callback for the address list request: logs the throwable and shows its message through
 * the view's showMessage, not the showError used by the delete callbacks. A null message reaches
 * the view as null.
 */
package com.dalvenex.zoom.ui.modal;

final class AddressLoadErrorAction implements rx.functions.Action1 {
  private final AddressPresenter presenter;

  private AddressLoadErrorAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AddressPresenter presenter) {
    return new AddressLoadErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    final Throwable e = (Throwable) object;
    com.orhanobut.logger.Logger.e(e, "Get addresses failed");
    presenter.getView().showMessage(e.getMessage());
  }
}
