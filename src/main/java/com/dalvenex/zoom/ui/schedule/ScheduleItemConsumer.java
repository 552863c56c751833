package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.state.ApHolder;

/**
 * Forwards each emitted ApHolder, with its fragment, to ScheduleFragment.access$1000. The fragment
 * is held strongly.
 */
final class ScheduleItemConsumer implements rx.c.b_2<ApHolder> {
  private final ScheduleFragment fragment;

  private ScheduleItemConsumer(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.c.b_2<ApHolder> create(ScheduleFragment fragment) {
    return new ScheduleItemConsumer(fragment);
  }

  @Override
  public void call(ApHolder apHolder) {
    ScheduleFragment.access$1000(fragment, apHolder);
  }
}
