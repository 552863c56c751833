package com.dalvenex.zoom.ui.schedule;

import android.view.View;

import com.dalvenex.zoom.ui.modal.item.TagItem;

/**
 * Passes each call to InstructionsActivity.onTagClick, and holds the activity for as long as this
 * listener lives.
 */
final class InstructionsTagClickListener implements com.mikepenz.a.b_2.c_2 {

    private final InstructionsActivity activity;

    private InstructionsTagClickListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    public static com.mikepenz.a.b_2.c_2 create(InstructionsActivity activity) {
        return new InstructionsTagClickListener(activity);
    }

    @Override
    public boolean a(View view, com.mikepenz.a.c_2 adapter, com.mikepenz.a.h item, int position) {
        // The cast throws ClassCastException for any item that is not a TagItem.
        return InstructionsActivity.onTagClick(activity, view, adapter, (TagItem) item, position);
    }
}
