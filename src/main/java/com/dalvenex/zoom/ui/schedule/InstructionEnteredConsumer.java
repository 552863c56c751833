/*
 * Adapts ScheduleFragment's static instruction handler to an Rx Action1, so it can be subscribed
 * to a stream of TextHolder values.
 */
package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.ui.modal.state.TextHolder;

/**
 * Forwards each emitted TextHolder, with its fragment, to ScheduleFragment.onInstructionEntered. The
 * fragment is held strongly.
 */
final class InstructionEnteredConsumer implements rx.functions.Action1<TextHolder> {
  private final ScheduleFragment fragment;

  private InstructionEnteredConsumer(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The only way to build one, since the constructor is private; callers see just the Action1
   * interface.
   */
  public static rx.functions.Action1<TextHolder> create(ScheduleFragment fragment) {
    return new InstructionEnteredConsumer(fragment);
  }

  @Override
  public void call(TextHolder textHolder) {
    ScheduleFragment.onInstructionEntered(fragment, textHolder);
  }
}
