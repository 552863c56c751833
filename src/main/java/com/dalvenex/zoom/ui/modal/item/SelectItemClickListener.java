package com.dalvenex.zoom.ui.modal.item;

import android.view.View;

/**
 * Sends clicks to SelectItem.onMoreButtonClick with the item fixed at creation, so each listener serves
 * exactly one item.
 */
final class SelectItemClickListener implements View.OnClickListener {

    private final SelectItem item;

    private SelectItemClickListener(final SelectItem item) {
        this.item = item;
    }

    public static View.OnClickListener create(final SelectItem item) {
        return new SelectItemClickListener(item);
    }

    @Override public void onClick(final View v) {
        SelectItem.onMoreButtonClick(item, v);
    }
}
