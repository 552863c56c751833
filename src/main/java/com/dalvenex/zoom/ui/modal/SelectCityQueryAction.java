/*
 * Forwards each emitted search query, cast to CharSequence, to SelectCityActivity.onSearch for the
 * bound activity; a value of another type throws ClassCastException.
 */
package com.dalvenex.zoom.ui.modal;

final class SelectCityQueryAction implements rx.functions.Action1 {
  private final SelectCityActivity activity;

  private SelectCityQueryAction(SelectCityActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(SelectCityActivity activity) {
    return new SelectCityQueryAction(activity);
  }

  @Override
  public void call(Object query) {
    SelectCityActivity.onSearch(activity, (CharSequence) query);
  }
}
