package com.dalvenex.zoom.ui.modal;

final class AddressDeleteErrorAction implements rx.c.b_2 {
  private final AddressPresenter presenter;

  private AddressDeleteErrorAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.c.b_2 create(AddressPresenter presenter) {
    return new AddressDeleteErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    // Delete failures use showError, while load failures use showMessage.
    final Throwable e = (Throwable) object;
    com.d.a.e_2.a(e, "Delete address failed");
    presenter.getView().showError(e.getMessage());
  }
}
