/*
 * A Func1 bound to one SelectCityActivity. It casts each emitted value to TimestampedName and
 * returns what SelectCityActivity.filterCities gives for that activity and city; other types throw
 * ClassCastException.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.TimestampedName;

final class SelectCityMapFunction implements rx.functions.Func1 {
  private final SelectCityActivity activity;

  private SelectCityMapFunction(SelectCityActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Func1 create(SelectCityActivity activity) {
    return new SelectCityMapFunction(activity);
  }

  @Override
  public Object call(Object city) {
    return SelectCityActivity.filterCities(activity, (TimestampedName) city);
  }
}
