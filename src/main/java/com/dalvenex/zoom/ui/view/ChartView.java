/*
 * Shows a line chart of up to two date-stamped series over a period the user picks, either from
 * three preset buttons or from a custom button handled by the caller. Picking a preset or custom
 * value resets the period dates, clears the chart data, notifies the matching listener, restyles
 * the buttons and redraws. The caller then supplies an ItemBatch through setChart, which redraws
 * again. Each redraw restyles the axes and maps every entry's date linearly onto the x axis,
 * measured from endDate, with the x labels drawn as Roman numerals.
 */
package com.dalvenex.zoom.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.model.DateEntry;
import com.dalvenex.zoom.data.model.ItemBatch;
import com.dalvenex.zoom.util.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChartView extends LinearLayout {
    //region Utilities

    static final String[] romanNumerals = new String[] {
        "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X", "XI", "XII"
    };

    //endregion

    //region Interface Definitions

    public interface ValueListener {

        /**
         * Called from setValue with the preset text, after the dates are reset and before the
         * buttons and chart update.
         */
        void onValueSelected(String value);
    }

    public interface CustomValueListener {

        /**
         * A tap on the custom button only forwards to this method; the view changes its own state
         * only when setCustom is called.
         */
        void onCustomClick();

        /**
         * Called from setCustom with the custom value, before the buttons and chart update.
         */
        void onCustomValue(String value);
    }

    // endregion


    // region Variables

    private ValueListener valueListener;
    private CustomValueListener customListener;

    /**
     * setValue and setCustom each clear the other field, so at most one of the two is non-null
     * after either call.
     */
    private String selectedValue;
    private String customValue;

    /**
     * Cleared whenever the period changes, so the chart shows no data until setChart supplies a
     * batch for the new period.
     */
    private ItemBatch chartData;
    /**
     * Define the x range: each entry is placed by its distance from endDate relative to the
     * distance between the two dates.
     */
    private Date startDate;
    private Date endDate;

    // endregion

    // region View Holder

    @BindView(R.id.chart)
    LineChart mLineChart;

    @BindView(R.id.button_value_custom)
    Button mButtonValueCustom;

    /**
     * Filled in button order 1 to 3; updateButtons compares each button's label with
     * selectedValue.
     */
    @BindViews({
        R.id.button_value_1,
        R.id.button_value_2,
        R.id.button_value_3
    })
    List<Button> mButtonValues;

    // endregion

    // region Constructors

    public ChartView(Context context) {
        super(context);

        initView();
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    //endregion

    //region Initialization

    private void initView() {
        // The layout is inflated into this view first, because ButterKnife.bind looks up the
        // annotated ids among these children.
        inflate(getContext(), R.layout.view_chart, this);
        ButterKnife.bind(this);
    }

    //endregion

    //region Chart Configuration and Binding

    private void updateChart() {
        int months = selectedValue != null? Integer.valueOf(selectedValue) - 1 : 11;
        int gridColor = ContextCompat.getColor(getContext(), R.color.chart_grid);
        int labelColor = ContextCompat.getColor(getContext(), R.color.chart_label);

        mLineChart.getDescription().setEnabled(false);
        mLineChart.getLegend().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setExtraBottomOffset(12);
        mLineChart.setNoDataTextColor(labelColor);

        // X Axis
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setGridColor(gridColor);
        xAxis.setAxisLineColor(gridColor);
        xAxis.setTextColor(labelColor);
        xAxis.setTextSize(12f);
        // The count is not forced, so the library may choose fewer label positions than months.
        xAxis.setLabelCount(months, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum((float) months);
        // Month labels as Roman numerals
        xAxis.setValueFormatter((value, axis) -> romanNumerals[(int) value]);

        // Y Axis
        YAxis yAxisLeft = mLineChart.getAxisLeft();
        yAxisLeft.setLabelCount(5, false);
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawZeroLine(false);
        yAxisLeft.setGridColor(gridColor);
        yAxisLeft.setAxisLineColor(gridColor);
        yAxisLeft.setTextColor(labelColor);
        yAxisLeft.setTextSize(12f);
        // Zero is left unlabeled
        yAxisLeft.setValueFormatter((value, axis) -> value == 0.0F ? "" : String.valueOf((int) value));

        // The right axis shares the left axis range but draws no labels or grid lines.
        YAxis yAxisRight = mLineChart.getAxisRight();
        yAxisRight.setLabelCount(5, false);
        yAxisRight.setDrawLabels(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisMinimum(0f);
        yAxisRight.setGridColor(gridColor);
        yAxisRight.setAxisLineColor(gridColor);
        yAxisRight.setTextColor(labelColor);
        yAxisRight.setTextSize(12f);

        // Runs after the x maximum is set above, because createChartData reads that maximum to
        // scale its positions.
        mLineChart.setData(createChartData());
        mLineChart.invalidate();
        // Animates over 750 ms on every update, including those triggered by setValue, setCustom
        // and setChart.
        mLineChart.animateX(750);
    }

    private LineData createChartData() {
        // Returns null when there is no batch or both series are empty, so the chart gets no data
        // and shows its no-data text in labelColor.
        if (chartData == null
            || ((chartData.getPrimaryEntries().size() == 0) && (chartData.getSecondaryEntries().size() == 0))) return null;

        // Period length in milliseconds; abs makes the result independent of which date is later.
        long milliseconds = Math.abs(endDate.getTime() - startDate.getTime());
        // Reads the x maximum that updateChart has just set, so positions span 0 to months.
        float maxRange = mLineChart.getXChartMax();
        mLineChart.getXChartMin();

        List<ILineDataSet> dataSets = new ArrayList<>();

        if (chartData.getPrimaryEntries().size() > 0) {
            int primaryColor = ContextCompat.getColor(getContext(), R.color.chart_success);

            List<Entry> chartEntries = new ArrayList<>();
            float xIndex;
            for (DateEntry entry : chartData.getPrimaryEntries()) {
                // Position = distance from endDate / period length * maxRange. Example: with a
                // 100-day period, an entry 25 days from endDate and maxRange 5, the result is 0.25
                // * 5 = 1.25. The y value comes from getDayIndex.
                xIndex = (float) Math.abs(endDate.getTime() - entry.getDate().getTime()) / milliseconds * maxRange;
                chartEntries.add(new Entry(xIndex, entry.getDayIndex()));
            }

            // This label is never drawn, because updateChart disables the legend.
            LineDataSet primaryDataSet = new LineDataSet(chartEntries, "Success");
            primaryDataSet.setLineWidth(2.5f);
            primaryDataSet.setCircleRadius(6f);
            primaryDataSet.setCircleHoleRadius(4f);
            primaryDataSet.setCircleColor(Color.WHITE);
            primaryDataSet.setCircleColorHole(primaryColor);
            primaryDataSet.setHighLightColor(primaryColor);
            primaryDataSet.setColor(primaryColor);
            primaryDataSet.setDrawValues(false);
            dataSets.add(primaryDataSet);
        }

        // Built the same way as the primary series, differing only in color and label; either
        // series may be absent.
        if (chartData.getSecondaryEntries().size() > 0) {
            int secondaryColor = ContextCompat.getColor(getContext(), R.color.chart_failed);

            List<Entry> chartEntries = new ArrayList<>();
            float xIndex;
            for (DateEntry entry : chartData.getSecondaryEntries()) {
                xIndex = (float) Math.abs(endDate.getTime() - entry.getDate().getTime()) / milliseconds * maxRange;
                chartEntries.add(new Entry(xIndex, entry.getDayIndex()));
            }

            LineDataSet secondaryDataSet = new LineDataSet(chartEntries, "Failed");
            secondaryDataSet.setLineWidth(2.5f);
            secondaryDataSet.setCircleRadius(6f);
            secondaryDataSet.setCircleHoleRadius(4f);
            secondaryDataSet.setCircleColor(Color.WHITE);
            secondaryDataSet.setCircleColorHole(secondaryColor);
            secondaryDataSet.setHighLightColor(secondaryColor);
            secondaryDataSet.setColor(secondaryColor);
            secondaryDataSet.setDrawValues(false);
            dataSets.add(secondaryDataSet);
        }

        return new LineData(dataSets);
    }

    //endregion

    //region Button and Listener Configuration and Binding

    @OnClick({ R.id.button_value_1, R.id.button_value_2, R.id.button_value_3 })
    public void onClickButtonValue(Button valueButton) {
        // The button's text is used as the numeric value, so each label must parse as an integer.
        setValue(valueButton.getText().toString());
    }

    @OnClick(R.id.button_value_custom)
    public void onClickButtonValueCustom(View view) {
        if (customListener != null) {
            customListener.onCustomClick();
        }
    }

    /**
     * Highlights the preset whose text equals selectedValue. TextUtils.equals returns false for a
     * null selectedValue, so in custom mode all three presets look unselected.
     */
    private void updateButtons() {
        int primaryColor = ContextCompat.getColor(getContext(), R.color.button_primary);
        int whiteColor = ContextCompat.getColor(getContext(), R.color.white);
        int blackColor = ContextCompat.getColor(getContext(), R.color.black);

        for (Button button : mButtonValues) {
            if (TextUtils.equals(button.getText(), selectedValue)) {
                button.setSelected(true);
                button.setTextColor(Color.WHITE);
                button.getBackground()
                    .setColorFilter(primaryColor, PorterDuff.Mode.SRC);
            } else {
                button.setSelected(false);
                button.setTextColor(Color.BLACK);
                button.getBackground()
                    .setColorFilter(whiteColor, PorterDuff.Mode.SRC);
            }
        }
        // In custom mode the custom button shows the custom value as its text. In the other branch
        // its text is left unchanged, so whatever setCustomText last set remains.
        if (customValue != null) {
            mButtonValueCustom.setText(customValue);
            mButtonValueCustom.setSelected(true);
            mButtonValueCustom.setTextColor(Color.WHITE);

            // MULTIPLY by white leaves the icon pixels unchanged, whereas the black filter in the
            // other branch turns them black.
            for (Drawable drawable : mButtonValueCustom.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(whiteColor, PorterDuff.Mode.MULTIPLY);
                }
            }

            mButtonValueCustom.getBackground()
                .setColorFilter(primaryColor, PorterDuff.Mode.SRC);
        } else {
            mButtonValueCustom.setSelected(false);
            mButtonValueCustom.setTextColor(Color.BLACK);

            for (Drawable drawable : mButtonValueCustom.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(blackColor, PorterDuff.Mode.MULTIPLY);
                }
            }

            mButtonValueCustom.getBackground()
                .setColorFilter(whiteColor, PorterDuff.Mode.SRC);
        }
    }

    public ValueListener getValueListener() {
        return valueListener;
    }

    public void setValueListener(ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    public String getValue() {
        return selectedValue;
    }

    /**
     * startDate becomes now, and endDate becomes the date that getDateBefore returns for the
     * parsed value. A non-numeric value makes Integer.valueOf throw after the fields above have
     * changed but before any listener is called.
     */
    public void setValue(String value) {
        selectedValue = value;
        customValue = null;
        chartData = null;
        startDate = new Date();
        endDate = DateFormatter.getDateBefore(Integer.valueOf(selectedValue));

        if (valueListener != null) {
            valueListener.onValueSelected(value);
        }

        updateButtons();
        updateChart();
    }

    public CustomValueListener getCustomListener() {
        return customListener;
    }

    public void setCustomListener(CustomValueListener customListener) {
        this.customListener = customListener;
    }

    public String getCustom() {
        return customValue;
    }

    /**
     * customValue must parse as an integer, which DateFormatter uses for both period dates.
     * startDate takes getEndDate and endDate takes getStartDate, and chart positions are measured
     * from endDate.
     */
    public void setCustom(String customValue) {
        selectedValue = null;
        this.customValue = customValue;
        chartData = null;

        int currentValue = Integer.valueOf(customValue);
        startDate = DateFormatter.getEndDate(currentValue);
        endDate = DateFormatter.getStartDate(currentValue);

        if (customListener != null) {
            customListener.onCustomValue(customValue);
        }
        updateButtons();
        updateChart();
    }

    /**
     * Changes only the label, not the selection or the dates; updateButtons replaces this text
     * whenever a custom value is set.
     */
    public void setCustomText(String text) {
        mButtonValueCustom.setText(text);
    }

    public ItemBatch getChart() {
        return chartData;
    }

    /**
     * Draws the batch against the current period dates, so setValue or setCustom must have run
     * first, because the entry positions need both dates.
     */
    public void setChart(ItemBatch chart) {
        chartData = chart;
        updateChart();
    }

    //endregion
}
