package com.dalvenex.zoom.ui.modal;

final class EmailDeleteErrorAction implements rx.c.b_2 {
  private final AddressPresenter presenter;

  private EmailDeleteErrorAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.c.b_2 create(AddressPresenter presenter) {
    return new EmailDeleteErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    // Delete failures go to showError; the load failures use showMessage.
    final Throwable e = (Throwable) object;
    com.d.a.e_2.a(e, "Delete email failed");
    presenter.getView().showError(e.getMessage());
  }
}
