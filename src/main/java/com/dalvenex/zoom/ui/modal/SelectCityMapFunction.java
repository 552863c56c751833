package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.TimestampedName;

final class SelectCityMapFunction implements rx.c.d_2 {
  private final SelectCityActivity activity;

  private SelectCityMapFunction(SelectCityActivity activity) {
    this.activity = activity;
  }

  public static rx.c.d_2 create(SelectCityActivity activity) {
    return new SelectCityMapFunction(activity);
  }

  /**
   * Input must be a TimestampedName; the activity's return value becomes the mapped element.
   */
  @Override
  public Object call(Object city) {
    return SelectCityActivity.access$1300(activity, (TimestampedName) city);
  }
}
