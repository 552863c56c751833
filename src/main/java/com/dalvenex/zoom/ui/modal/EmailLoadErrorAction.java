/*
 * Error callback for the e-mail list request: logs the throwable and passes its message to
 * showMessage, the method the load failures use, rather than showError.
 */
package com.dalvenex.zoom.ui.modal;

final class EmailLoadErrorAction implements rx.functions.Action1 {
  private final AddressPresenter presenter;

  private EmailLoadErrorAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AddressPresenter presenter) {
    return new EmailLoadErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    final Throwable e = (Throwable) object;
    com.orhanobut.logger.Logger.e(e, "Get emails failed");
    presenter.getView().showMessage(e.getMessage());
  }
}
