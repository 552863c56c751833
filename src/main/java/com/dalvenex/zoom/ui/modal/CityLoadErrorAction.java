package com.dalvenex.zoom.ui.modal;

final class CityLoadErrorAction implements rx.c.b_2 {
  private final CityPresenter presenter;

  private CityLoadErrorAction(CityPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.c.b_2 create(CityPresenter presenter) {
    return new CityLoadErrorAction(presenter);
  }

  /**
   * Logs the throwable, then shows its message; getMessage may be null, which is passed through
   * unchanged.
   */
  @Override
  public void call(Object object) {
    final Throwable e = (Throwable) object;
    com.d.a.e_2.a(e, "Get cities failed");
    presenter.getView().showError(e.getMessage());
  }
}
