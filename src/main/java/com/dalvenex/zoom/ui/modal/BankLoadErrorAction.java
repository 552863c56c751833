/*
 * Error callback for the bank request: logs the throwable under a bank-specific text and passes
 * its message, which may be null, to the view's showMessage.
 */
package com.dalvenex.zoom.ui.modal;

final class BankLoadErrorAction implements rx.functions.Action1 {
  private final AddressPresenter presenter;

  private BankLoadErrorAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AddressPresenter presenter) {
    return new BankLoadErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    final Throwable e = (Throwable) object;
    com.orhanobut.logger.Logger.e(e, "Get banks failed");
    presenter.getView().showMessage(e.getMessage());
  }
}
