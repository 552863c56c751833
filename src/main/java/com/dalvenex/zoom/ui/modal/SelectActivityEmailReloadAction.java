/*
 * Ignores the emitted value and asks the activity's presenter to load emails again, so every
 * emission on the subscribed stream starts one reload.
 */
package com.dalvenex.zoom.ui.modal;

/**
 * Passes each emitted value to SelectActivity without casting; type checks are left to the
 * activity.
 */
final class SelectActivityEmailReloadAction implements rx.functions.Action1 {
  private final SelectActivity activity;

  private SelectActivityEmailReloadAction(SelectActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(SelectActivity activity) {
    return new SelectActivityEmailReloadAction(activity);
  }

  @Override
  public void call(Object result) {
    activity.presenter.loadEmails();
  }
}
