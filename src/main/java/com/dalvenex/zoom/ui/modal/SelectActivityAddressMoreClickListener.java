/*
 * Opens the per-row action dialog for an address. It lists Edit and Delete, and a
 * SelectActivityAddressDialogClickListener bound to the tapped item handles the choice.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.SelectItem;

/**
 * Routes an item's more-click to SelectActivity, keeping the activity referenced as long as this
 * listener lives.
 */
final class SelectActivityAddressMoreClickListener implements SelectItem.OnMoreClickListener {
  private final SelectActivity activity;

  private SelectActivityAddressMoreClickListener(SelectActivity activity) {
    this.activity = activity;
  }

  public static SelectItem.OnMoreClickListener create(SelectActivity activity) {
    return new SelectActivityAddressMoreClickListener(activity);
  }

  @Override
  public void onMoreClick(SelectItem item) {
    // show() returns the displayed dialog, which is stored through setDialog so the activity keeps
    // a reference to the one currently open.
    activity.setDialog(activity.createDialogBuilder()
            .title("Select action")
            .items(new CharSequence[]{"Edit", "Delete"})
            .itemsCallback(SelectActivityAddressDialogClickListener.create(activity, item))
            .show());
  }
}
