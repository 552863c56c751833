/*
 * Lets the user pick a from date and a to date and returns them to a Listener. The starting dates
 * come in as epoch milliseconds in the arguments, set by the nested Builder. Tapping either date
 * text opens a DatePickerDialog seeded with that date, and the shared pickingFrom flag tells
 * onDateSet which side gets the result. The setters keep each Date field and its text in step, and
 * Done passes both dates to the listener, if one is set, before closing.
 */
package com.dalvenex.zoom.ui.modal;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.base.BaseDialogFragment;
import com.dalvenex.zoom.util.DateFormatter;

import java.util.Calendar;
import java.util.Date;

public class DateDialog extends BaseDialogFragment
    implements DatePickerDialog.OnDateSetListener {
  @BindView(R.id.text_date_from) TextView mTextDateFrom;
  @BindView(R.id.text_date_to) TextView mTextDateTo;

  /**
   * Always written through setDateFrom and setDateTo, so each matches the text shown beside it.
   */
  private Date dateFrom;
  private Date dateTo;
  /**
   * Set by Builder.show, not kept in the arguments, so a recreated dialog has none and Done only
   * closes it.
   */
  private Listener listener;

  /**
   * Set just before a picker is opened and read in onDateSet; the picker's callback does not say
   * which side it was opened for.
   */
  private boolean pickingFrom;

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.modal_date, container);

    // Binding must come before the setters below, because they write to the bound text views.
    ButterKnife.bind(this, view);

    // A key the Builder never set reads back as 0, which becomes the epoch.
    Date dF = new Date(getArguments().getLong("DATE_FROM"));
    Date dT = new Date(getArguments().getLong("DATE_TO"));

    setDateFrom(dF);
    setDateTo(dT);

    return view;
  }

  @OnClick(R.id.button_done) public void onClickDone() {
    // With no listener the chosen dates are dropped, but the dialog still closes.
    if (listener != null) {
      listener.onDatesSelected(dateFrom, dateTo);
    }

    dismiss();
  }

  @OnClick(R.id.text_date_from) public void onClickDateFrom() {
    // Adjust flag
    pickingFrom = true;

    // Set current
    Calendar now = Calendar.getInstance();
    // Seeds the picker with the current from date; its year, month and day go to newInstance,
    // which opens on that day.
    now.setTime(dateFrom);

    // Show picker
    DatePickerDialog datePicker = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    datePicker.setTitle("From");
    datePicker.setThemeDark(true);
    datePicker.setAccentColor(ContextCompat.getColor(getActivity(), R.color.primary));
    datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
    // The picker is shown through the activity's platform FragmentManager, not a support one.
    datePicker.show(getActivity().getFragmentManager(), "DATE_PICKER");
  }

  @OnClick(R.id.text_date_to) public void onClickDateTo() {
    // Adjust flag
    pickingFrom = false;

    // Set current
    Calendar now = Calendar.getInstance();
    // Same as the from side, but seeded with the current to date, and pickingFrom stays false so
    // the result lands in dateTo.
    now.setTime(dateTo);

    // Show picker
    DatePickerDialog datePicker = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    datePicker.setTitle("To");
    datePicker.setThemeDark(true);
    datePicker.setAccentColor(ContextCompat.getColor(getActivity(), R.color.primary));
    datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
    datePicker.show(getActivity().getFragmentManager(), "DATE_PICKER");
  }

  @Override public void onDateSet(DatePickerDialog view, int year, int month, int day) {
    // Convert components
    Date date = DateFormatter.toDate(year, month, day);

    // Update
    if (pickingFrom) {
      setDateFrom(date);
    } else {
      setDateTo(date);
    }
  }

  public void setDateFrom(Date dateFrom) {
    this.dateFrom = dateFrom;
    // Shows the full month name, the day without padding, a comma and the four-digit year.
    mTextDateFrom.setText(DateFormatter.format(dateFrom, "MMMM d, yyyy"));
  }

  public void setDateTo(Date dateTo) {
    this.dateTo = dateTo;
    mTextDateTo.setText(DateFormatter.format(dateTo, "MMMM d, yyyy"));
  }

  public interface Listener {
    void onDatesSelected(Date dateFrom, Date dateTo);
  }

  public static class Builder {
    private final FragmentManager activity;
    private final Bundle args;

    public Builder(FragmentManager activity) {
      this.activity = activity;
      this.args = new Bundle();
    }

    public Builder setFrom(Date dateFrom) {
      // The date is stored as milliseconds, so it must not be null or getTime throws.
      args.putLong("DATE_FROM", dateFrom.getTime());
      return this;
    }

    public Builder setTo(Date dateTo) {
      args.putLong("DATE_TO", dateTo.getTime());
      return this;
    }

    public DateDialog build() {
      DateDialog dialog = new DateDialog();
      dialog.setArguments(args);
      return dialog;
    }

    public DateDialog show(DateDialog.Listener listener) {
      DateDialog dialog = build();
      // The listener is set right after show(); show commits its transaction asynchronously, so
      // the listener is in place before any click can reach onClickDone.
      dialog.show(activity, "DATE_DIALOG");
      dialog.setListener(listener);
      return dialog;
    }
  }
}
