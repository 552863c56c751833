package com.dalvenex.zoom.ui.modal;

/**
 * Passes each emitted value uncast to SelectActivity, one call per emission.
 */
final class SelectActivityFilterAction implements rx.c.b_2 {
  private final SelectActivity activity;

  private SelectActivityFilterAction(SelectActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2 create(SelectActivity activity) {
    return new SelectActivityFilterAction(activity);
  }

  @Override
  public void call(Object text) {
    SelectActivity.access$1200(activity, text);
  }
}
