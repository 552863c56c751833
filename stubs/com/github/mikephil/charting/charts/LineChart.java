// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart 3.0.x; not served by
// any registry). A View that draws the lines of the LineData it is given over its axes: grid
// lines, axis lines and labels as the axes are set, then each data set's line and circles. With
// no data it shows the no-data text. It draws at once (animateX does not animate), and it has no
// touch, zoom, highlight, legend or description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    private LineData data;
    private boolean drawGridBackground = true;
    private float extraBottomOffset;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** In dp, added below the x axis labels. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** Null clears the chart, which then shows the no-data text. */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    /** The axis maximum when one was set, else the largest x of the data (0 without data). */
    public float getXChartMax() {
        if (xAxis.isAxisMaxCustom()) {
            return xAxis.getAxisMaximum();
        }
        return data != null ? data.getXMax() : 0f;
    }

    public float getXChartMin() {
        if (xAxis.isAxisMinCustom()) {
            return xAxis.getAxisMinimum();
        }
        return data != null ? data.getXMin() : 0f;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);

        // Empty LineData also gets the no-data text here; the library shows that text only when
        // the data is null, and otherwise draws empty axes.
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        float xMin = getXChartMin();
        float xMax = getXChartMax();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : data.getYMin();
        float yMax;
        // Only the top gets extra space here; the library's YAxis also leaves 10 % of the range
        // below the lowest point unless a minimum is set.
        if (axisLeft.isAxisMaxCustom()) {
            yMax = axisLeft.getAxisMaximum();
        } else {
            // room above the highest point, as the library's default 10 % top space
            yMax = data.getYMax() + Math.abs(data.getYMax() - yMin) * 0.1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        List<Float> xLabels = xAxis.computeLabelValues(xMin, xMax);
        List<Float> yLabels = axisLeft.computeLabelValues(yMin, yMax);

        // the content area: room for the left labels and for the x labels below or above
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float leftLabelWidth = 0f;
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            for (float v : yLabels) {
                leftLabelWidth = Math.max(leftLabelWidth, paint.measureText(axisLeft.getFormattedLabel(v)));
            }
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? paint.getTextSize() + dp(4f) : 0f;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float pad = dp(8f);
        content.set(getPaddingLeft() + pad + (leftLabelWidth > 0 ? leftLabelWidth + dp(6f) : 0f),
                getPaddingTop() + pad + (xOnTop ? xLabelHeight : 0f),
                getWidth() - getPaddingRight() - pad,
                getHeight() - getPaddingBottom() - pad - dp(extraBottomOffset) - (xOnTop ? 0f : xLabelHeight));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        // grid lines
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (float v : xLabels) {
                float x = toX(v, xMin, xMax);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        drawYGrid(canvas, axisLeft, yLabels, yMin, yMax);
        // The right axis draws its grid at the left axis's label values and never draws labels,
        // and every set is scaled to the left axis; in the library the right axis has its own
        // range and labels, and sets that depend on it are scaled to it.
        drawYGrid(canvas, axisRight, yLabels, yMin, yMax);
        if (axisLeft.isDrawZeroLineEnabled() && yMin <= 0f && yMax >= 0f) {
            // The left axis line colour is used here; the library's YAxis has a zero-line colour
            // of its own.
            paint.setColor(axisLeft.getAxisLineColor());
            float y = toY(0f, yMin, yMax);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }

        // axis lines
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            float y = xOnTop ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }

        // labels
        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xOnTop ? content.top - dp(4f) : content.bottom + dp(4f) + paint.getTextSize();
            for (float v : xLabels) {
                canvas.drawText(xAxis.getFormattedLabel(v), toX(v, xMin, xMax), y, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(dp(axisLeft.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v : yLabels) {
                canvas.drawText(axisLeft.getFormattedLabel(v), content.left - dp(6f),
                        toY(v, yMin, yMax) + paint.getTextSize() / 3f, paint);
            }
        }

        // the lines, their circles and (when enabled) their values
        for (ILineDataSet set : data.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            path.reset();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toX(e.getX(), xMin, xMax);
                float y = toY(e.getY(), yMin, yMax);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(9f));
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toX(e.getX(), xMin, xMax);
                float y = toY(e.getY(), yMin, yMax);
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getColor());
                    // Point values go through the left axis formatter and are drawn in the line
                    // colour; the library uses the data set's own value formatter and value text
                    // colour.
                    canvas.drawText(axisLeft.getFormattedLabel(e.getY()), x,
                            y - dp(set.getCircleRadius()) - dp(2f), paint);
                }
            }
        }
    }

    private void drawYGrid(Canvas canvas, YAxis axis, List<Float> labels, float yMin, float yMax) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        paint.setColor(axis.getGridColor());
        for (float v : labels) {
            float y = toY(v, yMin, yMax);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private float toX(float value, float min, float max) {
        return content.left + (value - min) / (max - min) * content.width();
    }

    private float toY(float value, float min, float max) {
        return content.bottom - (value - min) / (max - min) * content.height();
    }
}
