package com.dalvenex.zoom.ui.modal;

import com.dalvenex.zoom.ui.modal.state.CitySelectedEvent;

import rx.functions.Action1;

/**
 * Forwards bus values to onCitySelected. Any value that is not a CitySelectedEvent throws
 * ClassCastException.
 */
final class AddAddressCallback implements Action1 {
  private final AddAddressActivity activity;

  private AddAddressCallback(AddAddressActivity activity) {
    this.activity = activity;
  }

  public static  Action1 create(AddAddressActivity activity) {
    return new AddAddressCallback(activity);
  }

  public void call(final Object value) {
    activity.onCitySelected((CitySelectedEvent) value);
  }
}
