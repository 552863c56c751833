package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.SelectItem;

/**
 * Sends a more-click on a SelectItem, together with the held activity, to
 * SelectActivity.editObject2.
 */
final class SelectActivityItemSelectListener2 implements SelectItem.OnMoreClickListener {

    private final SelectActivity activity;

    private SelectActivityItemSelectListener2(SelectActivity activity) {
        this.activity = activity;
    }

    public static SelectItem.OnMoreClickListener create(SelectActivity activity) {
        return new SelectActivityItemSelectListener2(activity);
    }

    @Override
    public void onMoreClick(SelectItem selectItem) {
        activity.setDialog(activity.createDialogBuilder()
                .title("Select action")
                .items(new CharSequence[]{"Edit", "Delete"})
                .itemsCallback(SelectActivityDialogClickListener2.create(activity, selectItem))
                .show());
    }
}
