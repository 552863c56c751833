package com.dalvenex.zoom.ui.schedule;

/**
 * Passes both the dialog and the chosen action to ScheduleFragment.access$1300, which handles each
 * action itself.
 */
final class ScheduleDialogCallback implements com.afollestad.materialdialogs.f_2.j {
  private final ScheduleFragment fragment;

  private ScheduleDialogCallback(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static com.afollestad.materialdialogs.f_2.j create(ScheduleFragment fragment) {
    return new ScheduleDialogCallback(fragment);
  }

  @Override
  public void a(com.afollestad.materialdialogs.f_2 dialog, com.afollestad.materialdialogs.b_2 action) {
    ScheduleFragment.access$1300(fragment, dialog, action);
  }
}
