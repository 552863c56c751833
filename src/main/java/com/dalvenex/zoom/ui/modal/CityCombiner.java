/*
 * A shared Func2 with no fields. It casts both arguments to TimestampedName and returns the result
 * of SelectCityActivity.compareCities on them; any other argument type throws ClassCastException.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.TimestampedName;

final class CityCombiner implements rx.functions.Func2 {
  private static final CityCombiner INSTANCE = new CityCombiner();

  private CityCombiner() {
  }

  public static rx.functions.Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object first, Object second) {
    return SelectCityActivity.compareCities((TimestampedName) first, (TimestampedName) second);
  }
}
