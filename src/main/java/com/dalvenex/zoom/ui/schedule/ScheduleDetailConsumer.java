package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.state.CaListHolder;

/**
 * Forwards each emitted CaListHolder, with its fragment, to ScheduleFragment.access$1200. The
 * fragment is held strongly.
 */
final class ScheduleDetailConsumer implements rx.c.b_2<CaListHolder> {
  private final ScheduleFragment fragment;

  private ScheduleDetailConsumer(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.c.b_2<CaListHolder> create(ScheduleFragment fragment) {
    return new ScheduleDetailConsumer(fragment);
  }

  @Override
  public void call(CaListHolder caListHolder) {
    ScheduleFragment.access$1200(fragment, caListHolder);
  }
}
