/*
 * Stores an emitted city list into SelectCityActivity's cities field, replacing the previous one.
 * The unchecked cast does not verify the elements, so a wrong element type fails only where an
 * element is later read as TimestampedName.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.TimestampedName;
import java.util.List;

final class SelectCityItemsAction implements rx.functions.Action1 {
  private final SelectCityActivity activity;

  private SelectCityItemsAction(SelectCityActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(SelectCityActivity activity) {
    return new SelectCityItemsAction(activity);
  }

  @Override
  public void call(Object cities) {
    activity.cities = (List<TimestampedName>) cities;
  }
}
