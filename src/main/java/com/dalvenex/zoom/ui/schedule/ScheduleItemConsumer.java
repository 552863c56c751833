package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.state.AddressHolder;

/**
 * Forwards each emitted AddressHolder, with its fragment, to ScheduleFragment.onAddressSelected. The fragment
 * is held strongly.
 */
final class ScheduleItemConsumer implements rx.functions.Action1<AddressHolder> {
  private final ScheduleFragment fragment;

  private ScheduleItemConsumer(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1<AddressHolder> create(ScheduleFragment fragment) {
    return new ScheduleItemConsumer(fragment);
  }

  @Override
  public void call(AddressHolder apHolder) {
    ScheduleFragment.onAddressSelected(fragment, apHolder);
  }
}
