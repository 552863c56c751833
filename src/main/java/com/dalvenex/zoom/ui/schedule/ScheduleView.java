package com.dalvenex.zoom.ui.schedule;

import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.ui.base.MvpView;

import java.util.Date;

/**
 * SchedulePresenter drives all four callbacks: refresh calls showSchedule, and submitSchedule calls
 * the rest.
 */
public interface ScheduleView extends MvpView {
  void showSchedule(Date date, UserAddress address);

  void showLoading();

  void showSuccess(String message);

  void showError(String message);
}
