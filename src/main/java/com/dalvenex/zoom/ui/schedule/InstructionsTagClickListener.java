/*
 * Forwards tag clicks from the item adapter to InstructionsActivity.onTagClick. It passes the
 * activity captured at creation and casts the clicked item to TagItem. The boolean returned tells
 * the adapter whether the click was consumed.
 */
package com.dalvenex.zoom.ui.schedule;

import android.view.View;

import com.dalvenex.zoom.ui.modal.item.TagItem;

final class InstructionsTagClickListener implements com.mikepenz.fastadapter.FastAdapter.OnClickListener {

    private final InstructionsActivity activity;

    private InstructionsTagClickListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    public static com.mikepenz.fastadapter.FastAdapter.OnClickListener create(InstructionsActivity activity) {
        return new InstructionsTagClickListener(activity);
    }

    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
        return InstructionsActivity.onTagClick(activity, view, adapter, (TagItem) item, position);
    }
}
