/*
 * Shows a booking confirmation with a date and an address. The nested Builder gathers both strings
 * into an argument bundle and either returns the dialog or shows it under a fixed tag. Once the
 * view exists the dialog injects its bus, binds its views and fills the two texts from those
 * arguments. Done posts a BookingCreatedEvent and closes the dialog.
 */
package com.dalvenex.zoom.ui.modal;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.ui.base.BaseDialogFragment;
import com.dalvenex.zoom.ui.modal.state.BookingCreatedEvent;

import javax.inject.Inject;

/**
 * Confirmation dialog that shows the date and address from its arguments. Done posts a
 * BookingCreatedEvent on the bus.
 */
public class BookingSuccessDialog extends BaseDialogFragment {
  @BindView(R.id.text_date) TextView mTextDate;
  @BindView(R.id.text_address) TextView mTextAddress;

  @Inject RxBusWrapper eventBus;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Views are inflated here but bound in onViewCreated, so the fields stay null until then.
    return inflater.inflate(R.layout.modal_booking, container);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The bus is injected before binding and only used later, when Done is clicked.
    getActivityComponent().inject(this);

    // Binding has to come before the setText calls below, or both text fields would still be null.
    ButterKnife.bind(this, view);

    mTextDate.setText(getArguments().getString("DATE"));
    mTextAddress.setText(getArguments().getString("ADDRESS"));
  }

  @OnClick(R.id.button_done) public void onClickButtonDone() {
    eventBus.post(BookingCreatedEvent.TYPE, new BookingCreatedEvent());
    dismiss();
  }

  public static class Builder {
    /**
     * Despite its name this holds a FragmentManager, used only by show().
     */
    private final FragmentManager activity;
    private final Bundle args;

    public Builder(FragmentManager activity) {
      this.activity = activity;
      this.args = new Bundle();
    }

    public Builder setDate(String date) {
      args.putString("DATE", date);
      return this;
    }

    public Builder setAddress(String address) {
      args.putString("ADDRESS", address);
      return this;
    }

    public BookingSuccessDialog build() {
      BookingSuccessDialog dialog = new BookingSuccessDialog();
      dialog.setArguments(args);
      return dialog;
    }

    /**
     * Each call builds a fresh dialog from the same bundle and shows it under
     * "BOOKING_SUCCESS_DIALOG".
     */
    public BookingSuccessDialog show() {
      BookingSuccessDialog dialog = build();
      dialog.show(activity, "BOOKING_SUCCESS_DIALOG");
      return dialog;
    }
  }
}
