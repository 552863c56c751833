package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.SelectItem;

/**
 * Sends a more-click on a SelectItem, together with the held activity, to
 * SelectActivity.editObject.
 */
final class SelectActivityItemSelectListener implements SelectItem.OnMoreClickListener {

    private final SelectActivity activity;

    private SelectActivityItemSelectListener(SelectActivity activity) {
        this.activity = activity;
    }

    public static SelectItem.OnMoreClickListener create(SelectActivity activity) {
        return new SelectActivityItemSelectListener(activity);
    }

    @Override
    public void onMoreClick(SelectItem selectItem) {
        activity.setDialog(activity.createDialogBuilder()
                .title("Select action")
                .items(new CharSequence[]{"Edit", "Delete"})
                .itemsCallback(SelectActivityDialogClickListener.create(activity, selectItem))
                .show());
    }
}
