package com.dalvenex.zoom.ui.modal;

final class AddressLoadErrorAction implements rx.c.b_2 {
  private final AddressPresenter presenter;

  private AddressLoadErrorAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.c.b_2 create(AddressPresenter presenter) {
    return new AddressLoadErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    // Load failures go to showMessage, not showError as the delete failures do.
    final Throwable e = (Throwable) object;
    com.d.a.e_2.a(e, "Get addresses failed");
    presenter.getView().showMessage(e.getMessage());
  }
}
