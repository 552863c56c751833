/*
 * Adapter click listener for the cancel screen's tag list. It casts each clicked item to TagItem,
 * delegates to CancelActivity.onTagClick and returns that result as the handled flag. Items of any
 * other type make the cast throw.
 */
package com.dalvenex.zoom.ui.bookings;

import android.view.View;

import com.dalvenex.zoom.ui.modal.item.TagItem;

final class CancelTagClickListener implements com.mikepenz.fastadapter.FastAdapter.OnClickListener {

    private final CancelActivity activity;

    private CancelTagClickListener(CancelActivity activity) {
        this.activity = activity;
    }

    public static com.mikepenz.fastadapter.FastAdapter.OnClickListener create(CancelActivity activity) {
        return new CancelTagClickListener(activity);
    }

    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
        return CancelActivity.onTagClick(activity, view, adapter, (TagItem) item, position);
    }
}
