/*
 * A shared Func1 with no fields that wraps each TimestampedName it receives in a new
 * SelectCityItem on every call. A value of another type throws ClassCastException.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.TimestampedName;
import com.dalvenex.zoom.ui.modal.item.SelectCityItem;

final class CityItemFactory implements rx.functions.Func1 {
  private static final CityItemFactory INSTANCE =
      new CityItemFactory();

  private CityItemFactory() {
  }

  public static rx.functions.Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object city) {
    return new SelectCityItem((TimestampedName) city);
  }
}
