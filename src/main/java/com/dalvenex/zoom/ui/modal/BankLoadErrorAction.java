package com.dalvenex.zoom.ui.modal;

final class BankLoadErrorAction implements rx.c.b_2 {
  private final AddressPresenter presenter;

  private BankLoadErrorAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.c.b_2 create(AddressPresenter presenter) {
    return new BankLoadErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    // Logs the throwable, then passes its message, possibly null, to showMessage.
    final Throwable e = (Throwable) object;
    com.d.a.e_2.a(e, "Get banks failed");
    presenter.getView().showMessage(e.getMessage());
  }
}
