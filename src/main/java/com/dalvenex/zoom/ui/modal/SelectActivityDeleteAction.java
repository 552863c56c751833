package com.dalvenex.zoom.ui.modal;

/**
 * Forwards each emitted value uncast to SelectActivity; the activity decides how to interpret it.
 */
final class SelectActivityDeleteAction implements rx.c.b_2 {
  private final SelectActivity activity;

  private SelectActivityDeleteAction(SelectActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2 create(SelectActivity activity) {
    return new SelectActivityDeleteAction(activity);
  }

  @Override
  public void call(Object param) {
    SelectActivity.access$1100(activity, param);
  }
}
