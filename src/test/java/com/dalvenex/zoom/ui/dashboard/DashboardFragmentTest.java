/*
 * Exercises the Dashboard tab of `MainActivity` against the test server. It covers the four-digit
 * total, the packages and cash-on-delivery stats panels with their preset day buttons and a custom
 * range from `DateDialog`, and the chart of delivered and failed packages by month presets or by a
 * year from a list. `open()` signs in, launches `MainActivity` and keeps the `DashboardFragment`'s
 * view, which every helper searches. Stats numbers are fixed strings for the seed data. Chart sums
 * are derived from `DELIVERED` and `FAILED` through `count()`, so they follow the current clock,
 * and each line is read back from the chart's data sets as "x:y" points.
 */
package com.dalvenex.zoom.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.dalvenex.zoom.ui.modal.DateDialog;
import com.dalvenex.zoom.ui.view.ChartView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class DashboardFragmentTest extends AppTestCase {

    /**
     * One hour in milliseconds, as a long so products with it don't overflow int.
     */
    private static final long HOUR = 3600_000L;
    /** When the seed's packages were delivered and when they failed delivery, in hours before now. */
    private static final int[] DELIVERED = {345 * 24 - 23, 318 * 24 - 23, 262 * 24 - 23, 233 * 24 - 38,
            205 * 24 - 23, 148 * 24 - 23, 92 * 24 - 23, 35 * 24 - 23, 20 * 24 - 23};
    /**
     * Each value N*24-23 falls one hour past N-1 whole days ago: 63*24-23 = 1489 hours, which is
     * 62 days and 1 hour before now.
     */
    private static final int[] FAILED = {290 * 24 - 23, 233 * 24 - 23, 176 * 24 - 23, 63 * 24 - 23};

    private MainActivity main;
    private View dashboard;

    private void open() {
        signIn();
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        // Finds the Dashboard among the fragments the activity has added; `dashboard` stays null
        // if none is one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DashboardFragment) dashboard = f.getView();
        }
    }


    /** Waits for the text to become EXPECTED; fails showing the text if it does not. */
    private void expect(String what, String expected, Callable<String> actual) throws Exception {
        // The assertion in the catch runs only after the wait has failed; it reports the expected
        // and the actual text in place of a bare timeout.
        try {
            await(what, () -> expected.equals(actual.call()));
        } catch (AssertionError e) {
            assertEquals(what, expected, actual.call());
        }
    }

    private void expectNumber(int stats, String expected) throws Exception {
        View panel = dashboard.findViewById(stats);
        expect("number", expected, () -> text(panel, R.id.text_number));
    }

    /** The preset button of a stats or chart panel whose label is LABEL. */
    private View button(int panel, String label) {
        // Panels have up to four preset buttons; ids a panel lacks come back null and are skipped.
        for (int id : new int[]{R.id.button_value_1, R.id.button_value_2, R.id.button_value_3, R.id.button_value_4}) {
            View button = dashboard.findViewById(panel).findViewById(id);
            if (button != null && label.equals(((TextView) button).getText().toString())) return button;
        }
        throw new AssertionError("no button " + label);
    }

    private static Date daysAgo(int days) {
        // `days * 24` stays an int and is then widened when multiplied by `HOUR`, so the product
        // is computed in long.
        return new Date(System.currentTimeMillis() - days * 24 * HOUR);
    }

    /**
     * Counts the events between `from` and `to`, both ends included. For example, an event exactly
     * at `from` counts.
     */
    private static int count(int[] hoursAgo, Date from, Date to) {
        int n = 0;
        for (int h : hoursAgo) {
            // Each event time is taken from the clock at the call, so it can differ slightly from
            // the instant the app used.
            Date at = new Date(System.currentTimeMillis() - h * HOUR);
            if (!at.before(from) && !at.after(to)) n++;
        }
        return n;
    }

    @Test public void totalAndEachPresetShowCountAndCashOnDelivery() throws Exception {
        open();
        View total = dashboard.findViewById(R.id.total_view);
        // The total is shown as four separate digit views, read left to right; 18 shows as "0018".
        expect("total", "0018", () -> text(total, R.id.text_total1) + text(total, R.id.text_total2)
                + text(total, R.id.text_total3) + text(total, R.id.text_total4));
        // opened on the last 45 days
        expectNumber(R.id.stats_packages, "7");
        expectNumber(R.id.stats_amount, "1990");
        // Each row holds a preset in days, the packages count expected and the amount expected;
        // the 45-day preset comes third, after others have changed the panel.
        String[][] presets = {{"30", "6", "890"}, {"7", "4", "0"}, {"45", "7", "1990"}, {"15", "5", "0"}};
        for (String[] preset : presets) {
            click(button(R.id.stats_packages, preset[0]));
            expectNumber(R.id.stats_packages, preset[1]);
            assertEquals("for the last " + preset[0] + " days", text(dashboard.findViewById(R.id.stats_packages), R.id.text_subtitle));
            assertTrue(button(R.id.stats_packages, preset[0]).isSelected());
            click(button(R.id.stats_amount, preset[0]));
            expectNumber(R.id.stats_amount, preset[2]);
            assertEquals("COD remitted for the last " + preset[0] + " days", text(dashboard.findViewById(R.id.stats_amount), R.id.text_subtitle));
        }
    }

    @Test public void failedLoadsResetTheNumbers() throws Exception {
        open();
        expectNumber(R.id.stats_packages, "7");
        expectNumber(R.id.stats_amount, "1990");
        // With the server down, both panels must fall back to 0 instead of keeping their last
        // numbers.
        server.stop();
        click(button(R.id.stats_packages, "30"));
        expectNumber(R.id.stats_packages, "0");
        click(button(R.id.stats_amount, "30"));
        expectNumber(R.id.stats_amount, "0");
    }

    private void pickDate(DateDialog dialog, int field, Date date) {
        click(dialog.getView().findViewById(field));
        // The date picker is a platform fragment, so it is looked up in the activity's platform
        // fragment manager, not the support one.
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("DATE_PICKER");
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // `Calendar.MONTH` is zero-based, the same base the picker's selection call uses.
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Selecting a day is not enough; the OK button must be tapped to hand the date to
        // `DateDialog`.
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    private void pickRange(int stats, Date from, Date to) {
        // The custom button opens the `DateDialog`, found under the tag "DATE_DIALOG".
        click(dashboard.findViewById(stats).findViewById(R.id.button_value_custom));
        DateDialog dialog = (DateDialog) main.getSupportFragmentManager().findFragmentByTag("DATE_DIALOG");
        pickDate(dialog, R.id.text_date_from, from);
        pickDate(dialog, R.id.text_date_to, to);
        click(dialog.getView().findViewById(R.id.button_done));
    }

    @Test public void customRangeFromDateDialog() throws Exception {
        open();
        expectNumber(R.id.stats_packages, "7");
        expectNumber(R.id.stats_amount, "1990");
        // packages created 35 days ago, delivered 34 days ago
        pickRange(R.id.stats_packages, daysAgo(40), daysAgo(25));
        // Only the package created 35 days ago and delivered 34 days ago falls between 40 and 25
        // days back.
        expectNumber(R.id.stats_packages, "1");
        // The subtitle shows both ends as "MMM dd, yyyy" in US English, joined by " - ".
        String range = new java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.US).format(daysAgo(40))
                + " - " + new java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.US).format(daysAgo(25));
        assertEquals("from " + range, text(dashboard.findViewById(R.id.stats_packages), R.id.text_subtitle));
        assertTrue(dashboard.findViewById(R.id.stats_packages).findViewById(R.id.button_value_custom).isSelected());
        pickRange(R.id.stats_amount, daysAgo(40), daysAgo(25));
        expectNumber(R.id.stats_amount, "1100");
        assertEquals("COD remitted from " + range, text(dashboard.findViewById(R.id.stats_amount), R.id.text_subtitle));
    }

    private ChartView chart() {
        return (ChartView) dashboard.findViewById(R.id.char_view);
    }

    /** The chart's delivered and failed lines: each point as x:y. */
    private List<String> lines() {
        // The chart view holds the chart from the charting library under `R.id.chart`, and its
        // data sets are the lines.
        LineData data = ((LineChart) chart().findViewById(R.id.chart)).getData();
        List<String> lines = new ArrayList<>();
        for (ILineDataSet set : data.getDataSets()) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < set.getEntryCount(); i++) {
                // Formats x with two decimals and y as a whole number, for example " 1.00:3", so
                // `sum()` can parse y as an int.
                line.append(String.format(java.util.Locale.US, " %.2f:%.0f", set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY()));
            }
            // Trimming drops the leading space of the first point so that splitting on spaces
            // yields no empty item.
            lines.add(line.toString().trim());
        }
        return lines;
    }

    private static int sum(String line) {
        int sum = 0;
        // Takes the part after the colon of each point; a line with no points would fail to parse.
        for (String point : line.split(" ")) sum += Integer.parseInt(point.split(":")[1]);
        return sum;
    }

    @Test public void chartForEachPreset() {
        open();
        // The 6-month preset is clicked last, so the chart must also redraw after a longer range
        // has been shown.
        for (int months : new int[]{3, 12, 6}) {
            click(button(R.id.char_view, String.valueOf(months)));
            await("chart", () -> chart().getChart() != null);
            Calendar from = Calendar.getInstance();
            // The expected range starts this many months back at midnight and ends now.
            from.add(Calendar.MONTH, -months);
            from.set(Calendar.HOUR_OF_DAY, 0);
            from.set(Calendar.MINUTE, 0);
            from.set(Calendar.SECOND, 0);
            from.set(Calendar.MILLISECOND, 0);
            List<String> lines = lines();
            assertEquals(2, lines.size());
            // A range of N months has N+1 points per line, one for each month it touches. For
            // example, 3 months back gives 4 points.
            assertEquals(months + 1, lines.get(0).split(" ").length);
            assertEquals(months + 1, lines.get(1).split(" ").length);
            // The first data set holds delivered packages and the second holds failed ones, and
            // each line's points sum to the events in the range.
            assertEquals(count(DELIVERED, from.getTime(), new Date()), sum(lines.get(0)));
            assertEquals(count(FAILED, from.getTime(), new Date()), sum(lines.get(1)));
        }
    }

    @Test public void chartForAYearFromTheYearList() {
        open();
        click(chart().findViewById(R.id.button_value_custom));
        MaterialDialog years = (MaterialDialog) ShadowDialog.getLatestDialog();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The year list holds ten years, the current one first.
        assertEquals(10, years.getItems().size());
        assertEquals(String.valueOf(thisYear), years.getItems().get(0).toString());
        Calendar day = Calendar.getInstance();
        day.setTime(daysAgo(180));
        int year = day.get(Calendar.YEAR);
        RecyclerView list = years.getRecyclerView();
        // Years run newest first, so the row index is the number of years back. For example, 180
        // days ago in the previous year gives row 1.
        click(list.getChildAt(thisYear - year));
        await("chart", () -> chart().getChart() != null);
        assertEquals(String.valueOf(year), text(chart(), R.id.button_value_custom));
        List<String> lines = lines();
        Calendar start = Calendar.getInstance();
        start.clear();
        // `clear()` first resets the time fields, so the range starts at midnight on January 1 of
        // that year.
        start.set(year, Calendar.JANUARY, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.YEAR, 1);
        // One millisecond before the next January 1 makes the end inclusive in `count()` without
        // taking in the next year.
        end.add(Calendar.MILLISECOND, -1);
        assertEquals(count(DELIVERED, start.getTime(), end.getTime()), sum(lines.get(0)));
        assertEquals(count(FAILED, start.getTime(), end.getTime()), sum(lines.get(1)));
        // January at the left end (x = 0, labelled I), then each month further right
        for (String line : lines) {
            String[] points = line.split(" ");
            assertEquals(12, points.length);
            // January sits at x = 0.
            assertEquals("0.00", points[0].split(":")[0]);
            for (int m = 1; m < 12; m++) {
                // Each later month has a larger x than the month before it.
                assertTrue(line, Float.parseFloat(points[m].split(":")[0]) > Float.parseFloat(points[m - 1].split(":")[0]));
            }
        }
    }
}
