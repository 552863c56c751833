/*
 * Handles the choice made in an address row's Edit/Delete dialog. Index 0 opens AddAddressActivity
 * for the item's UserAddress, and index 1 asks the activity's presenter to delete it.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.ui.modal.item.SelectItem;
import com.dalvenex.zoom.data.model.UserAddress;

/**
 * Dialog list callback bound to one SelectItem, so the chosen entry is applied to the item the
 * dialog was opened for.
 */
final class SelectActivityAddressDialogClickListener implements MaterialDialog.ListCallback {
  private final SelectActivity activity;
  private final SelectItem item;

  private SelectActivityAddressDialogClickListener(SelectActivity activity, SelectItem item) {
    this.activity = activity;
    this.item = item;
  }

  public static MaterialDialog.ListCallback create(SelectActivity activity, SelectItem item) {
    return new SelectActivityAddressDialogClickListener(activity, item);
  }

  @Override
  public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
    // The indexes follow the order of the items array built in
    // SelectActivityAddressMoreClickListener. Any other index is ignored.
    if (which == 0) {
        // The model must be a UserAddress or the cast throws ClassCastException; the delete branch
        // has the same requirement.
        activity.startActivity(AddAddressActivity.createIntent(activity, (UserAddress) item.getModel()));
    } else if (which == 1) {
        activity.presenter.deleteAddress((UserAddress) item.getModel());
    }
  }
}
