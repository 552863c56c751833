// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart 3.0.x; not served
// by any registry): an axis's grid lines, axis line, labels, range and label formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean customMinimum;
    private boolean customMaximum;
    private float axisMinimum;
    private float axisMaximum;
    private IAxisValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** The count is kept within 2..25, as the library does; force puts exactly that many labels. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return customMinimum;
    }

    public boolean isAxisMaxCustom() {
        return customMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** Without a formatter of its own the axis shows the value with as few decimals as it needs. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * The label values between min and max: labelCount evenly spaced ones when forced, otherwise
     * multiples of a rounded interval (1, 2, 5 or 10 times a power of ten), as the library picks.
     */
    public List<Float> computeLabelValues(float min, float max) {
        List<Float> values = new ArrayList<>();
        float range = Math.abs(max - min);
        if (range == 0f) {
            values.add(min);
            return values;
        }
        if (forceLabels) {
            float step = range / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) {
                values.add(min + step * i);
            }
            return values;
        }
        // The library rounds the raw interval to one significant digit and lifts only digits above
        // 5 to 10, so it may step by 3 or 4; here the smallest of 1, 2, 5 or 10 times the
        // magnitude that is not below it is used.
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double interval = magnitude;
        for (double factor : new double[]{1, 2, 5, 10}) {
            interval = factor * magnitude;
            if (interval >= raw) {
                break;
            }
        }
        double first = Math.ceil(min / interval) * interval;
        for (double v = first; v <= max + interval * 1e-6; v += interval) {
            values.add((float) v);
        }
        return values;
    }
}
