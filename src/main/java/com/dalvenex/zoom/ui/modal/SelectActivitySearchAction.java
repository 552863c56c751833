package com.dalvenex.zoom.ui.modal;

/**
 * Hands each emitted value, uncast, to SelectActivity; no state is kept between calls.
 */
final class SelectActivitySearchAction implements rx.c.b_2 {
  private final SelectActivity activity;

  private SelectActivitySearchAction(SelectActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2 create(SelectActivity activity) {
    return new SelectActivitySearchAction(activity);
  }

  @Override
  public void call(Object result) {
    SelectActivity.access$1300(activity, result);
  }
}
