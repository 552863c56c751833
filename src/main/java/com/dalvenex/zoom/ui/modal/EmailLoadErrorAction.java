package com.dalvenex.zoom.ui.modal;

final class EmailLoadErrorAction implements rx.c.b_2 {
  private final AddressPresenter presenter;

  private EmailLoadErrorAction(AddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.c.b_2 create(AddressPresenter presenter) {
    return new EmailLoadErrorAction(presenter);
  }

  @Override
  public void call(Object object) {
    // Logs first, then shows the message; a null message is passed through as is.
    final Throwable e = (Throwable) object;
    com.d.a.e_2.a(e, "Get emails failed");
    presenter.getView().showMessage(e.getMessage());
  }
}
