package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.state.TextHolder;

/**
 * Forwards each emitted TextHolder, with its fragment, to ScheduleFragment.access$1100. The
 * fragment is held strongly.
 */
final class ScheduleEventConsumer implements rx.c.b_2<TextHolder> {
  private final ScheduleFragment fragment;

  private ScheduleEventConsumer(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.c.b_2<TextHolder> create(ScheduleFragment fragment) {
    return new ScheduleEventConsumer(fragment);
  }

  @Override
  public void call(TextHolder textHolder) {
    ScheduleFragment.access$1100(fragment, textHolder);
  }
}
