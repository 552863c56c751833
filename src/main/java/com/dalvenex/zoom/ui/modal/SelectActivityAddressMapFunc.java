/*
 * Map step that turns each UserAddress into an AddressSelectItem wired to the activity. A row tap
 * goes to SelectActivityAddressItemClickListener and the more button to
 * SelectActivityAddressMoreClickListener.
 */
package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.ui.modal.item.AddressSelectItem;

final class SelectActivityAddressMapFunc implements rx.functions.Func1 {
  private final SelectActivity activity;

  private SelectActivityAddressMapFunc(SelectActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Func1 create(SelectActivity activity) {
    return new SelectActivityAddressMapFunc(activity);
  }

  /**
   * Input must be a UserAddress or the cast throws; the activity's return value becomes the mapped
   * output.
   */
  @Override
  public Object call(Object address) {
    // The mapped output is whatever setListener returns on the new item. Fresh listener instances
    // are created for every address.
    return new AddressSelectItem((UserAddress) address)
            .withOnItemClickListener(SelectActivityAddressItemClickListener.create(activity))
            .setListener(SelectActivityAddressMoreClickListener.create(activity));
  }
}
