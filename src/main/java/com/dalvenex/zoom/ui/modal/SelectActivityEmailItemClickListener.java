/*
 * Handles a tap on an email row. It delivers the chosen Email through the activity's dataStore to
 * listeners on EmailSelectedEvent.TYPE, then ends the selection screen.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;

import com.dalvenex.zoom.ui.modal.item.SelectItem;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.ui.modal.state.EmailSelectedEvent;

/**
 * Posts an EmailSelectedEvent with the clicked item's Email, closes the activity and returns
 * true. The item must be a SelectItem or the cast fails.
 */
final class SelectActivityEmailItemClickListener implements com.mikepenz.fastadapter.FastAdapter.OnClickListener {

    private final SelectActivity activity;

    private SelectActivityEmailItemClickListener(SelectActivity activity) {
        this.activity = activity;
    }

    public static com.mikepenz.fastadapter.FastAdapter.OnClickListener create(SelectActivity activity) {
        return new SelectActivityEmailItemClickListener(activity);
    }

    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter iAdapter, com.mikepenz.fastadapter.IItem iItem, int i) {
        // Posting before finish() sends the event while the activity is still running.
        activity.dataStore.post(EmailSelectedEvent.TYPE,
                new EmailSelectedEvent((Email) ((SelectItem) iItem).getModel()));
        activity.finish();
        // true tells FastAdapter that the click was consumed.
        return true;
    }
}
