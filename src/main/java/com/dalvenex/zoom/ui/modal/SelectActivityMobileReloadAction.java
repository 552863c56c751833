/*
 * Ignores the emitted value and asks the activity's presenter to load mobiles again, so each
 * emission on the subscribed stream triggers one reload.
 */
package com.dalvenex.zoom.ui.modal;

/**
 * Forwards each emitted value uncast to SelectActivity; the activity decides how to interpret it.
 */
final class SelectActivityMobileReloadAction implements rx.functions.Action1 {
  private final SelectActivity activity;

  private SelectActivityMobileReloadAction(SelectActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(SelectActivity activity) {
    return new SelectActivityMobileReloadAction(activity);
  }

  @Override
  public void call(Object param) {
    activity.presenter.loadMobiles();
  }
}
