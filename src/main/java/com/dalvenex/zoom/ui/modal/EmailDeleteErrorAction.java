/*
 * Error callback for the e-mail delete request: logs the throwable under a delete-specific text
 * and shows its message with showError, as the address delete failure does. A null message is
 * passed through unchanged.
 */
package com.dalvenex.zoom.ui.modal;

final class EmailDeleteErrorAction implements rx.functions.Action1 {
  private final AddressPresenter presenter;

  private EmailDeleteErrorAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AddressPresenter presenter) {
    return new EmailDeleteErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    final Throwable e = (Throwable) object;
    com.orhanobut.logger.Logger.e(e, "Delete email failed");
    presenter.getView().showError(e.getMessage());
  }
}
