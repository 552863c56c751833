/*
 * Adapts ScheduleFragment's static address handler to an Rx Action1, so it can be subscribed to a
 * stream of address-selection events.
 */
package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.state.AddressSelectedEvent;

/**
 * Forwards each emitted AddressSelectedEvent, with its fragment, to ScheduleFragment.onAddressSelected. The fragment
 * is held strongly.
 */
final class AddressSelectedConsumer implements rx.functions.Action1<AddressSelectedEvent> {
  private final ScheduleFragment fragment;

  private AddressSelectedConsumer(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The only way to build one, since the constructor is private; callers see just the Action1
   * interface.
   */
  public static rx.functions.Action1<AddressSelectedEvent> create(ScheduleFragment fragment) {
    return new AddressSelectedConsumer(fragment);
  }

  @Override
  public void call(AddressSelectedEvent holder) {
    ScheduleFragment.onAddressSelected(fragment, holder);
  }
}
