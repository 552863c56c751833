package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.state.RemarkListHolder;

/**
 * Forwards each emitted RemarkListHolder, with its fragment, to ScheduleFragment.onPartnersSelected. The
 * fragment is held strongly.
 */
final class ScheduleDetailConsumer implements rx.functions.Action1<RemarkListHolder> {
  private final ScheduleFragment fragment;

  private ScheduleDetailConsumer(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1<RemarkListHolder> create(ScheduleFragment fragment) {
    return new ScheduleDetailConsumer(fragment);
  }

  @Override
  public void call(RemarkListHolder caListHolder) {
    ScheduleFragment.onPartnersSelected(fragment, caListHolder);
  }
}
