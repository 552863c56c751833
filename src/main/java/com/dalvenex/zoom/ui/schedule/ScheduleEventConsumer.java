package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.state.TextHolder;

/**
 * Forwards each emitted TextHolder, with its fragment, to ScheduleFragment.onInstructionEntered. The
 * fragment is held strongly.
 */
final class ScheduleEventConsumer implements rx.functions.Action1<TextHolder> {
  private final ScheduleFragment fragment;

  private ScheduleEventConsumer(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1<TextHolder> create(ScheduleFragment fragment) {
    return new ScheduleEventConsumer(fragment);
  }

  @Override
  public void call(TextHolder textHolder) {
    ScheduleFragment.onInstructionEntered(fragment, textHolder);
  }
}
