/*
 * Shows a package filter screen where the user ticks statuses and picks a from date and a to date,
 * then broadcasts the choice. onCreate binds thirteen check boxes, labels each one from a resource
 * array, sets both dates to today and then applies any DateRange passed in the intent. check_1
 * acts as a select-all box, and onCheckAll keeps it in step with the others. One date picker flow
 * serves both date labels, and pickingFrom records which label it is filling. Done posts a
 * PackageFilterEvent on the RxBusWrapper and closes the screen.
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
import com.dalvenex.zoom.data.model.DateRange;
import com.dalvenex.zoom.ui.base.BaseActivity;
import com.dalvenex.zoom.ui.modal.state.PackageFilterEvent;
import com.dalvenex.zoom.util.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FilterPackagesActivity extends BaseActivity 
    implements DatePickerDialog.OnDateSetListener{

    /**
     * Read only by onClickNavMenuAdd; it must be non-null by then, or posting the event throws.
     */
    RxBusWrapper dataManager;

    @BindView(R.id.nav_title) TextView mNavTitle;
    @BindView(R.id.text_to) TextView mTextTo;
    @BindView(R.id.text_from) TextView mTextFrom;

    /**
     * The order fixes each index: check_1 is index 0, the select-all box, and check_13 is index
     * 12.
     */
    @BindViews({R.id.check_1, R.id.check_2, R.id.check_3, R.id.check_4,
            R.id.check_5, R.id.check_6, R.id.check_7, R.id.check_8,
            R.id.check_9, R.id.check_10, R.id.check_11, R.id.check_12,
            R.id.check_13}) List<CheckBox> mCheckBoxes;

    /**
     * Both arrays are read by list index, so each needs at least thirteen entries or the label
     * loop in onCreate throws ArrayIndexOutOfBoundsException.
     */
    @BindArray(R.array.package_status) String[] mStatuses;
    @BindArray(R.array.package_status_ids) int[] mStatusesIds;

    /**
     * Set just before a picker is shown and read in onDateSet to route the result.
     */
    private boolean pickingFrom;
    private Date fromDate;
    private Date toDate;

    public static Intent createIntent(Context context) {
        return new Intent(context, FilterPackagesActivity.class);
    }

    /**
     * The DateRange is stored under EXTRA_FILTER; restoreFilter reads it back as a parcelable with
     * the same key.
     */
    public static Intent createIntent(Context context, DateRange filter) {
        Intent intent = createIntent(context);
        intent.putExtra("EXTRA_FILTER", filter);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_packages);

        // Binding must come before setTitle, because the overridden setTitle writes to mNavTitle,
        // which is null until ButterKnife.bind runs.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setTitle(R.string.title_filter);

        for (int i=0; i<mCheckBoxes.size(); i++) {
            mCheckBoxes.get(i).setText(mStatuses[i]);
            mCheckBoxes.get(i).setTag(mStatusesIds[i]);
        }
        // These defaults are set first so that restoreFilter, which runs after them, can replace
        // them with a passed range.
        setFromDate(new Date());
        setToDate(new Date());

        restoreFilter();
    }

    @OnCheckedChanged({R.id.check_1, R.id.check_2, R.id.check_3, R.id.check_4,
        R.id.check_5, R.id.check_6, R.id.check_7, R.id.check_8, R.id.check_9, R.id.check_10,
        R.id.check_11, R.id.check_12, R.id.check_13})
    public void onCheckAll(CompoundButton buttonView, boolean isChecked) {
        // The first box is disabled while it is changed here, so this listener ignores that change.
        if (buttonView.isEnabled()) {
            // Ticking box 1 copies its state to boxes 2 to 13. Each setChecked that changes a box
            // re-enters this method through the else branch. So when box 2 is checked while box 3
            // is still clear, box 1 turns false, and only checking box 13 turns box 1 back to
            // true.
            if (buttonView.getId() == R.id.check_1) {
                for (int i = 1; i < mCheckBoxes.size(); i++) {
                    mCheckBoxes.get(i).setChecked(isChecked);
                }
            } else {
                // Scans boxes 2 to 13 in order. The first clear box unchecks box 1 and stops the
                // scan; reaching index 12 with every box checked checks box 1. With only box 5
                // clear, the scan stops at index 4.
                for (int i = 1; i < mCheckBoxes.size(); i++) {
                    if(!mCheckBoxes.get(i).isChecked()) {
                        mCheckBoxes.get(0).setEnabled(false);
                        mCheckBoxes.get(0).setChecked(false);
                        mCheckBoxes.get(0).setEnabled(true);
                        break;
                    }
                    if(i == mCheckBoxes.size() - 1){
                        mCheckBoxes.get(0).setEnabled(false);
                        mCheckBoxes.get(0).setChecked(true);
                        mCheckBoxes.get(0).setEnabled(true);
                    }
                }
            }
        }
    }

    @Override public void setTitle(CharSequence title) {
        super.setTitle(title);
        mNavTitle.setText(title);
    }

    @OnClick(R.id.nav_menu_back) public void onClickNavMenuBack() {
        finish();
    }

    /**
     * Index 0 is skipped because it only mirrors the others. Each checked box adds its id as a
     * string, so an id of 7 becomes "7", and with nothing checked the event carries an empty list.
     */
    @OnClick(R.id.nav_menu_done) public void onClickNavMenuAdd() {
        List<String> tags = new ArrayList<>();

        for (int i=0; i<mCheckBoxes.size(); i++) {
            if (i != 0 && mCheckBoxes.get(i).isChecked()) {
                tags.add(String.valueOf(mStatusesIds[i]));
            }
        }

        dataManager.post(PackageFilterEvent.TYPE, new PackageFilterEvent(tags, fromDate, toDate));
        finish();
    }

    @OnClick(R.id.text_from) public void onClickTextFrom() {
        pickingFrom = true;
        Calendar now = Calendar.getInstance();
        // The picker opens on today's date and reports back to this activity's onDateSet.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(FilterPackagesActivity.this,
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setTitle("From");
        datePickerDialog.setThemeDark(true);
        datePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.primary));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getFragmentManager(), "DATE_PICKER");
    }

    @OnClick(R.id.text_to) public void onClickTextTo() {
        pickingFrom = false;
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(FilterPackagesActivity.this,
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setTitle("To");
        datePickerDialog.setThemeDark(true);
        datePickerDialog.setAccentColor(ContextCompat.getColor(this, R.color.primary));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.show(getFragmentManager(), "DATE_PICKER");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, like the Calendar.MONTH value passed in when the dialog was
        // created.
        Date date = DateFormatter.toDate(year, monthOfYear, dayOfMonth);

        if (pickingFrom) {
            setFromDate(date);
        } else {
            setToDate(date);
        }
    }

    private void restoreFilter() {
        DateRange dateRange = getIntent().getParcelableExtra("EXTRA_FILTER");
        if (dateRange != null) {
            // The loop starts at 1, so box 1 is never set directly. Each box checked here runs
            // onCheckAll, which checks box 1 once all twelve are set. Tags are compared in the
            // same string form that onClickNavMenuAdd posts.
            for (int i=1; i<mCheckBoxes.size(); i++) {
                String tag = String.valueOf(mStatusesIds[i]);
                if (dateRange.tags().contains(tag)) {
                    mCheckBoxes.get(i).setChecked(true);
                }
            }
            setFromDate(dateRange.startDate());
            setToDate(dateRange.endDate());
        }
    }

    /**
     * Both setters store the date and show it with the pattern "MMM. d yyyy", so each label
     * matches the value later posted.
     */
    public void setFromDate(Date date) {
        fromDate = date;
        mTextFrom.setText(DateFormatter.format(date, "MMM. d yyyy"));
    }

    public void setToDate(Date date) {
        toDate = date;
        mTextTo.setText(DateFormatter.format(date, "MMM. d yyyy"));
    }
}
