/*
 * Ignores the emitted value and asks the activity's presenter to load addresses again, so any
 * emission on the subscribed stream triggers a reload.
 */
package com.dalvenex.zoom.ui.modal;

/**
 * Passes each emitted value uncast to SelectActivity, one call per emission.
 */
final class SelectActivityAddressReloadAction implements rx.functions.Action1 {
  private final SelectActivity activity;

  private SelectActivityAddressReloadAction(SelectActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(SelectActivity activity) {
    return new SelectActivityAddressReloadAction(activity);
  }

  @Override
  public void call(Object text) {
    // Each emission causes a separate load request.
    activity.presenter.loadAddresses();
  }
}
