/*
 * Stores a list emitted by an Rx stream into AddAddressActivity's provinces field, replacing any
 * earlier list; the raw cast does not check the element types.
 */
package com.dalvenex.zoom.ui.modal;

import java.util.List;

final class AddAddressListAction implements rx.functions.Action1 {
  private final AddAddressActivity activity;

  private AddAddressListAction(AddAddressActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(AddAddressActivity activity) {
    return new AddAddressListAction(activity);
  }

  @Override
  public void call(Object items) {
    activity.provinces = (List) items;
  }
}
