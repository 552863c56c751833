/*
 * Handles a tap on a mobile row. It sends the chosen Mobile through the activity's dataStore to
 * listeners on MobileSelectedEvent.TYPE, then closes the selection screen.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;

import com.dalvenex.zoom.ui.modal.item.SelectItem;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.ui.modal.state.MobileSelectedEvent;

/**
 * Posts a MobileSelectedEvent with the clicked item's Mobile, closes the activity and returns
 * true. The item must be a SelectItem or the cast fails.
 */
final class SelectActivityMobileItemClickListener implements com.mikepenz.fastadapter.FastAdapter.OnClickListener {

    private final SelectActivity activity;

    private SelectActivityMobileItemClickListener(SelectActivity activity) {
        this.activity = activity;
    }

    public static com.mikepenz.fastadapter.FastAdapter.OnClickListener create(SelectActivity activity) {
        return new SelectActivityMobileItemClickListener(activity);
    }

    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter iAdapter, com.mikepenz.fastadapter.IItem iItem, int i) {
        // Posting comes before finish(), so the event is sent while the activity is still running.
        activity.dataStore.post(MobileSelectedEvent.TYPE,
                new MobileSelectedEvent((Mobile) ((SelectItem) iItem).getModel()));
        activity.finish();
        // true marks the click as consumed for FastAdapter.
        return true;
    }
}
