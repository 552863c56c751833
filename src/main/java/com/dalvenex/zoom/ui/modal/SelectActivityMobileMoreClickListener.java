/*
 * Opens the per-row action dialog for a mobile number. It lists Edit and Delete and hands the
 * choice to a SelectActivityMobileDialogClickListener bound to the tapped item.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.SelectItem;

/**
 * Sends a more-click on a SelectItem, together with the held activity, to
 * SelectActivityMobileDialogClickListener through an Edit/Delete dialog.
 */
final class SelectActivityMobileMoreClickListener implements SelectItem.OnMoreClickListener {

    private final SelectActivity activity;

    private SelectActivityMobileMoreClickListener(SelectActivity activity) {
        this.activity = activity;
    }

    public static SelectItem.OnMoreClickListener create(SelectActivity activity) {
        return new SelectActivityMobileMoreClickListener(activity);
    }

    @Override
    public void onMoreClick(SelectItem selectItem) {
        // show() returns the open dialog, which setDialog stores on the activity. The order of the
        // items fixes the indexes the callback checks: 0 for Edit, 1 for Delete.
        activity.setDialog(activity.createDialogBuilder()
                .title("Select action")
                .items(new CharSequence[]{"Edit", "Delete"})
                .itemsCallback(SelectActivityMobileDialogClickListener.create(activity, selectItem))
                .show());
    }
}
