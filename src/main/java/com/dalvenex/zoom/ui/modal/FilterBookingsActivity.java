/*
 * Builds a booking filter from seven status checkboxes and a from/to date range. The boxes get
 * their labels and tags from two parallel resource arrays. The first box acts as a master:
 * toggling it sets every other box, and its own state follows whether every other box is checked.
 * Both dates default to today before restoreFilter applies any filter passed in the intent. Done
 * collects the status ids of the checked boxes after the first one and posts them with the dates.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.TaggedDateRange;
import com.dalvenex.zoom.ui.base.BaseActivity;
import com.dalvenex.zoom.ui.modal.state.BookingFilterEvent;
import com.dalvenex.zoom.util.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets the user choose booking statuses and a date range. Apply posts a BookingFilterEvent on the bus and
 * closes the screen.
 */
public class FilterBookingsActivity extends BaseActivity
    implements DatePickerDialog.OnDateSetListener {
  /**
   * Index i in this list lines up with index i in mStatuses and mStatusesIds, and index 0 is the
   * master box.
   */
  @BindViews({ R.id.check_1, R.id.check_2, R.id.check_3, R.id.check_4, R.id.check_5, R.id.check_6, R.id.check_7 })
  List<CheckBox> mCheckBoxes;
  @BindArray(R.array.booking_status) String[] mStatuses;
  @BindArray(R.array.booking_status_ids) int[] mStatusesIds;
  @BindView(R.id.nav_title) TextView mNavTitle;
  @BindView(R.id.text_from) TextView mTextFrom;
  @BindView(R.id.text_to) TextView mTextTo;

  @Inject RxBusWrapper eventBus;

  private Date dateFrom;
  private Date dateTo;

  private boolean pickingFrom;

  public static Intent createIntent(Context context) {
    return new Intent(context, FilterBookingsActivity.class);
  }

  public static Intent createIntentWithFilter(Context context, TaggedDateRange range) {
    Intent intent = createIntent(context);
    intent.putExtra("EXTRA_FILTER", range);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_filter_bookings);

    getActivityComponent().inject(this);

    ButterKnife.bind(this);

    setTitle(R.string.title_filter);

    // Both arrays need at least as many entries as there are checkboxes, or this loop throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < mCheckBoxes.size(); i++) {
      CheckBox checkBox = mCheckBoxes.get(i);
      checkBox.setText(mStatuses[i]);
      checkBox.setTag(mStatusesIds[i]);
    }

    // Today is the default for both dates; restoreFilter below replaces it when a filter was
    // passed in.
    setDateFrom(new Date());
    setDateTo(new Date());

    restoreFilter();
  }

  @OnCheckedChanged({ R.id.check_1, R.id.check_2, R.id.check_3, R.id.check_4, R.id.check_5, R.id.check_6, R.id.check_7 })
  public void onCheckStatus(CompoundButton buttonView, boolean isChecked) {
    // Returns early for a disabled box; the code below disables box 0 for a moment so its own
    // programmatic changes stop here.
    if(!buttonView.isEnabled()) {
      return;
    }

    // Each setChecked below fires onCheckStatus again for that box, and those calls update box 0
    // along the way. With seven boxes, checking box 0 checks boxes 1 to 6 in turn, and the final
    // call, made when box 6 becomes checked, finds all six checked and leaves box 0 checked.
    if(buttonView.getId() == R.id.check_1) {
      for(int i = 1; i < mCheckBoxes.size(); i++) {
        mCheckBoxes.get(i).setChecked(isChecked);
      }
      return;
    }

    // Box 0 ends up checked only when every other box is checked; the first unchecked box found
    // clears it and stops the scan.
    for(int i = 1; i < mCheckBoxes.size(); i++) {
      if(!mCheckBoxes.get(i).isChecked()) {
        // The disable, set, enable sequence keeps the nested onCheckStatus call for box 0 from
        // reaching the master branch and resetting every other box.
        mCheckBoxes.get(0).setEnabled(false);
        mCheckBoxes.get(0).setChecked(false);
        mCheckBoxes.get(0).setEnabled(true);
        return;
      }

      // Reaching the last index means every box from 1 up was checked, so box 0 is checked.
      if(i == mCheckBoxes.size()-1) {
        mCheckBoxes.get(0).setEnabled(false);
        mCheckBoxes.get(0).setChecked(true);
        mCheckBoxes.get(0).setEnabled(true);
      }
    }
  }

  /**
   * Also mirrors the title into the bound nav bar text, so this must not be called before
   * ButterKnife.bind.
   */
  @Override public void setTitle(CharSequence title) {
    super.setTitle(title);
    mNavTitle.setText(title);
  }

  @OnClick(R.id.nav_menu_back) public void onClickNavMenuBack() {
    finish();
  }

  @OnClick(R.id.nav_menu_done) public void onClickNavMenuAdd() {
    // Box 0 is skipped, so only real status ids are sent, as strings; the list is empty if none of
    // the others is checked.
    List<String> statuses = new ArrayList<>();
    for (int i = 0; i < mCheckBoxes.size(); i++) {
      if (i != 0 && mCheckBoxes.get(i).isChecked()) {
        statuses.add(String.valueOf(mStatusesIds[i]));
      }
    }

    eventBus.post(BookingFilterEvent.TYPE, new BookingFilterEvent(statuses, dateFrom, dateTo));
    finish();
  }

  @OnClick(R.id.text_from) public void onClickTextFrom() {
    // Adjust flag
    pickingFrom = true;

    // Set current
    Calendar now = Calendar.getInstance();

    // Show picker
    DatePickerDialog datePicker = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    datePicker.setTitle("From");
    datePicker.setThemeDark(true);
    datePicker.setAccentColor(ContextCompat.getColor(this, R.color.primary));
    datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
    // The picker is shown through the activity's platform FragmentManager.
    datePicker.show(getFragmentManager(), "DATE_PICKER");
  }

  @OnClick(R.id.text_to) public void onClickTextTo() {
    // Adjust flag
    pickingFrom = false;

    // Set current
    Calendar now = Calendar.getInstance();

    // Show picker
    DatePickerDialog datePicker = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    datePicker.setTitle("To");
    datePicker.setThemeDark(true);
    datePicker.setAccentColor(ContextCompat.getColor(this, R.color.primary));
    datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
    datePicker.show(getFragmentManager(), "DATE_PICKER");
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

  /**
   * Only checks boxes whose id appears in the filter's labels and never unchecks any. Box 0 is not
   * looked up here; it becomes checked through onCheckStatus only when every other box ends up
   * checked.
   */
  private void restoreFilter() {
    TaggedDateRange range = getIntent().getParcelableExtra("EXTRA_FILTER");

    if (range != null) {
      for (int i = 1; i < mCheckBoxes.size(); i++) {
        String key = String.valueOf(mStatusesIds[i]);

        if (range.getLabels().contains(key)) {
          mCheckBoxes.get(i).setChecked(true);
        }
      }

      // The filter's dates replace the today defaults set in onCreate.
      setDateFrom(range.getStartDate());
      setDateTo(range.getEndDate());
    }
  }

  public void setDateFrom(Date dateFrom) {
    this.dateFrom = dateFrom;
    // Shows the abbreviated month followed by a period, the day without padding and the four-digit
    // year.
    mTextFrom.setText(DateFormatter.format(dateFrom, "MMM. d yyyy"));
  }

  public void setDateTo(Date dateTo) {
    this.dateTo = dateTo;
    mTextTo.setText(DateFormatter.format(dateTo, "MMM. d yyyy"));
  }
}
