/*
 * Handles a tap on a bank row in the selection screen. It returns the chosen account through the
 * activity's dataStore to whoever listens on BankSelectedEvent.TYPE.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;

import com.dalvenex.zoom.ui.modal.item.SelectItem;
import com.dalvenex.zoom.data.model.BankAccount;
import com.dalvenex.zoom.ui.modal.state.BankSelectedEvent;

/**
 * Posts a BankSelectedEvent with the clicked item's BankAccount, closes the activity and returns
 * true. The item must be a SelectItem or the cast fails.
 */
final class SelectActivityBankItemClickListener implements com.mikepenz.fastadapter.FastAdapter.OnClickListener {

    private final SelectActivity activity;

    private SelectActivityBankItemClickListener(SelectActivity activity) {
        this.activity = activity;
    }

    public static com.mikepenz.fastadapter.FastAdapter.OnClickListener create(SelectActivity activity) {
        return new SelectActivityBankItemClickListener(activity);
    }

    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter iAdapter, com.mikepenz.fastadapter.IItem iItem, int i) {
        // The event is posted before finish(), so it is sent while the activity is still running.
        activity.dataStore.post(BankSelectedEvent.TYPE,
                new BankSelectedEvent((BankAccount) ((SelectItem) iItem).getModel()));
        activity.finish();
        // true marks the click as consumed for FastAdapter.
        return true;
    }
}
