package com.dalvenex.zoom.ui.schedule;

/**
 * Passes both the dialog and the chosen action to ScheduleFragment.onConfirmSchedule, which handles each
 * action itself.
 */
final class ScheduleDialogCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
  private final ScheduleFragment fragment;

  private ScheduleDialogCallback(ScheduleFragment fragment) {
    this.fragment = fragment;
  }

  public static com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback create(ScheduleFragment fragment) {
    return new ScheduleDialogCallback(fragment);
  }

  @Override
  public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
    ScheduleFragment.onConfirmSchedule(fragment, dialog, action);
  }
}
