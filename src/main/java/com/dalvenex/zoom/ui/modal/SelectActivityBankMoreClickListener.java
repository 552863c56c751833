/*
 * Opens the per-row action dialog for a bank account with a single Edit entry. The choice goes to
 * a SelectActivityBankDialogClickListener bound to the tapped item.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.SelectItem;

/**
 * Sends a more-click on a SelectItem, together with the held activity, to
 * SelectActivityBankDialogClickListener through an Edit dialog.
 */
final class SelectActivityBankMoreClickListener implements SelectItem.OnMoreClickListener {

    private final SelectActivity activity;

    private SelectActivityBankMoreClickListener(SelectActivity activity) {
        this.activity = activity;
    }

    public static SelectItem.OnMoreClickListener create(SelectActivity activity) {
        return new SelectActivityBankMoreClickListener(activity);
    }

    @Override
    public void onMoreClick(SelectItem selectItem) {
        // setDialog stores the shown dialog, so the activity holds the one currently open. The
        // one-element items array is why the dialog callback checks only index 0.
        activity.setDialog(activity.createDialogBuilder()
                .title("Select action")
                .items(new CharSequence[]{"Edit"})
                .itemsCallback(SelectActivityBankDialogClickListener.create(activity, selectItem))
                .show());
    }
}
