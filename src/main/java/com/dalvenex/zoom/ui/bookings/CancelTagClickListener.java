package com.dalvenex.zoom.ui.bookings;

import android.view.View;

import com.dalvenex.zoom.ui.modal.item.TagItem;

/**
 * Click listener for the reason tags. It casts every clicked item to TagItem, so the adapter must
 * hold only TagItem entries.
 */
final class CancelTagClickListener implements com.mikepenz.a.b_2.c_2 {

    private final CancelActivity activity;

    private CancelTagClickListener(CancelActivity activity) {
        this.activity = activity;
    }

    public static com.mikepenz.a.b_2.c_2 create(CancelActivity activity) {
        return new CancelTagClickListener(activity);
    }

    @Override
    public boolean a(View view, com.mikepenz.a.c_2 adapter, com.mikepenz.a.h item, int position) {
        return CancelActivity.onTagClick(activity, view, adapter, (TagItem) item, position);
    }
}
