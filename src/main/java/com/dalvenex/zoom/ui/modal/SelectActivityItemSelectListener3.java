package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.item.SelectItem;

/**
 * Sends a more-click on a SelectItem, together with the held activity, to
 * SelectActivity.editObject3.
 */
final class SelectActivityItemSelectListener3 implements SelectItem.OnMoreClickListener {

    private final SelectActivity activity;

    private SelectActivityItemSelectListener3(SelectActivity activity) {
        this.activity = activity;
    }

    public static SelectItem.OnMoreClickListener create(SelectActivity activity) {
        return new SelectActivityItemSelectListener3(activity);
    }

    @Override
    public void onMoreClick(SelectItem selectItem) {
        activity.setDialog(activity.createDialogBuilder()
                .title("Select action")
                .items(new CharSequence[]{"Edit"})
                .itemsCallback(SelectActivityDialogClickListener3.create(activity, selectItem))
                .show());
    }
}
