package com.dalvenex.zoom.ui.modal;

import java.util.List;

final class SelectCityListAction implements rx.c.b_2 {
  private final SelectCityActivity activity;

  private SelectCityListAction(SelectCityActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2 create(SelectCityActivity activity) {
    return new SelectCityListAction(activity);
  }

  /**
   * Raw List cast: element types are not checked before reaching the activity.
   */
  @Override
  public void call(Object items) {
    SelectCityActivity.access$1400(activity, (List) items);
  }
}
