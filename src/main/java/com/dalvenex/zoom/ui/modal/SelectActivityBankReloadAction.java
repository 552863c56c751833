/*
 * Drops the emitted value and asks the activity's presenter to load banks again, so every emission
 * on the subscribed stream triggers one reload.
 */
package com.dalvenex.zoom.ui.modal;

/**
 * Hands each emitted value, uncast, to SelectActivity; no state is kept between calls.
 */
final class SelectActivityBankReloadAction implements rx.functions.Action1 {
  private final SelectActivity activity;

  private SelectActivityBankReloadAction(SelectActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(SelectActivity activity) {
    return new SelectActivityBankReloadAction(activity);
  }

  @Override
  public void call(Object result) {
    activity.presenter.loadBanks();
  }
}
