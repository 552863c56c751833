/*
 * Turns a tap on an address row into a selection result. It posts an AddressSelectedEvent carrying
 * the row's UserAddress to the activity's dataStore, then finishes the activity.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;

import com.dalvenex.zoom.ui.modal.item.SelectItem;
import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.ui.modal.state.AddressSelectedEvent;

/**
 * Forwards list item clicks to SelectActivity and returns the activity's boolean result unchanged.
 */
final class SelectActivityAddressItemClickListener implements com.mikepenz.fastadapter.FastAdapter.OnClickListener {
  private final SelectActivity activity;

  private SelectActivityAddressItemClickListener(SelectActivity activity) {
    this.activity = activity;
  }

  public static com.mikepenz.fastadapter.FastAdapter.OnClickListener create(SelectActivity activity) {
    return new SelectActivityAddressItemClickListener(activity);
  }

  /**
   * The cast throws ClassCastException if the clicked item is not a SelectItem.
   */
  @Override
  public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
    // The event is posted before finish(), so it is sent while the activity is still running. The
    // model must be a UserAddress or the cast throws.
    activity.dataStore.post(AddressSelectedEvent.TYPE,
            new AddressSelectedEvent((UserAddress) ((SelectItem) item).getModel()));
    activity.finish();
    // Returning true tells FastAdapter that the click was consumed.
    return true;
  }
}
