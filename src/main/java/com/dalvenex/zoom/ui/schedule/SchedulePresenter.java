/*
 * Builds a pickup request from a date, an address, an instruction text and optional remarks, and
 * sends it through the repository. Progress, success and failure go to the attached ScheduleView.
 * The call is composed with bindUntilDetach and lifecycleTransformer, and its results come back
 * through two small action classes that call the static handlers here. refresh gives the view the
 * current date and the user's sender address.
 */
package com.dalvenex.zoom.ui.schedule;

import android.text.TextUtils;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.model.UserAddress;
import com.dalvenex.zoom.data.model.Remark;
import com.dalvenex.zoom.data.remote.model.PickupScheduleRequest;
import com.dalvenex.zoom.data.remote.response.MessageResponse;
import com.dalvenex.zoom.ui.base.RxPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SchedulePresenter extends RxPresenter<ScheduleView> {
  private final AccountRepository repository;

  public SchedulePresenter(AccountRepository repository) {
    this.repository = repository;
  }

  public void submitSchedule(Date date, UserAddress address2, String instruction, List<Remark> remarks) {
    getView().showLoading();
    // The instruction string fills the builder's quantity slot; address2 must be non-null because
    // its id is read here.
    PickupScheduleRequest.ScheduleParamBaseBuilder builder = PickupScheduleRequest.builder().date(date)
        .addressId(address2.getId())
        .quantity(instruction);
    // Remark texts are joined by commas, so "fragile" and "call first" become "fragile,call
    // first". A null or empty list sets hasRemarks to false and leaves remarks unset.
    if (remarks != null && remarks.size() > 0) {
      List<String> remarkTexts = new ArrayList<>();
      for (Remark remark : remarks) {
        remarkTexts.add(remark.text());
      }
      builder.hasRemarks(true);
      builder.remarks(TextUtils.join(",", remarkTexts));
    } else {
      builder.hasRemarks(false);
    }
    PickupScheduleRequest request = builder.build();
    repository.schedule(request)
        .compose(bindUntilDetach())
        .compose(lifecycleTransformer())
        .subscribe(SchedulePresenterSuccessAction.create(this),
            SchedulePresenterErrorAction.create(this));
  }

  static void onScheduleSuccess(SchedulePresenter presenter, MessageResponse response) {
    if (response.getCode() != 200) {
      throw new Error(response.getMessage());
    }
    presenter.getView().showSuccess(response.getMessage());
  }

  static void onScheduleError(SchedulePresenter presenter, Throwable throwable) {
    com.orhanobut.logger.Logger.e(throwable, "Schedule failed");
    presenter.getView().showError(throwable.getMessage());
  }

  public void refresh() {
    getView().showSchedule(new Date(), repository.getUser().senderAddress());
  }
}
