/*
 * Passes an emitted list, cast to a raw List, to the static SelectCityActivity.addCityItems with
 * the bound activity, so that helper adds the items.
 */
package com.dalvenex.zoom.ui.modal;

import java.util.List;

final class SelectCityListAction implements rx.functions.Action1 {
  private final SelectCityActivity activity;

  private SelectCityListAction(SelectCityActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(SelectCityActivity activity) {
    return new SelectCityListAction(activity);
  }

  @Override
  public void call(Object items) {
    SelectCityActivity.addCityItems(activity, (List) items);
  }
}
