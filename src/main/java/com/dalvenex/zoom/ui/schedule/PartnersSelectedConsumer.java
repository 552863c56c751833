/*
 * Adapts ScheduleFragment's static partners handler to an Rx Action1, so it can be subscribed to a
 * stream of RemarkListHolder values.
 */
package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.state.RemarkListHolder;

/**
 * Forwards each emitted RemarkListHolder, with its fragment, to ScheduleFragment.onPartnersSelected. The
 * fragment is held strongly.
 */
final class PartnersSelectedConsumer implements rx.functions.Action1<RemarkListHolder> {
  private final ScheduleFragment fragment;

  private PartnersSelectedConsumer(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The only way to build one, since the constructor is private; callers see just the Action1
   * interface.
   */
  public static rx.functions.Action1<RemarkListHolder> create(ScheduleFragment fragment) {
    return new PartnersSelectedConsumer(fragment);
  }

  @Override
  public void call(RemarkListHolder holder) {
    ScheduleFragment.onPartnersSelected(fragment, holder);
  }
}
