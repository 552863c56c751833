package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.Address2;

final class SelectActivityMapFunction implements rx.c.d_2 {
  private final SelectActivity activity;

  private SelectActivityMapFunction(SelectActivity activity) {
    this.activity = activity;
  }

  public static rx.c.d_2 create(SelectActivity activity) {
    return new SelectActivityMapFunction(activity);
  }

  /**
   * Input must be an Address2 or the cast throws; the activity's return value becomes the mapped
   * output.
   */
  @Override
  public Object call(Object address) {
    return SelectActivity.access$1400(activity, (Address2) address);
  }
}
