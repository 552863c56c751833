/*
 * Drives `FilterBookingsActivity` from the Bookings tab. `openFilter()` signs in if needed, opens
 * the tab and waits for its rows. `reopen()` taps the filter button and launches the intent the
 * main activity started. The status boxes are addressed by index through `BOXES`, where index 0 is
 * the "all" box. Done finishes the filter and the tab reloads from the server with the chosen
 * statuses and date range. The tests check the filtered rows, the "No bookings found." state, the
 * filter shown again on reopening, back leaving the list as it was, and that later pages keep the
 * same filter.
 */
package com.dalvenex.zoom.ui.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.dalvenex.zoom.ui.modal.FilterBookingsActivity;
import com.dalvenex.zoom.util.DateFormatter;

import org.junit.Test;

import java.util.Calendar;

/** FilterBookingsActivity opened from the Bookings tab: its boxes and dates filter the list on the server. */
public class FilterBookingsTest extends AppTestCase {

    /**
     * Index 0 is the box that ticks every status, and indices 1 to 6 are single statuses; `box()`
     * relies on this order.
     */
    private static final int[] BOXES = {R.id.check_1, R.id.check_2, R.id.check_3, R.id.check_4,
            R.id.check_5, R.id.check_6, R.id.check_7};

    private MainActivity main;
    private BookingsFragment tab;

    @Test public void doneReloadsTheListWithTheChosenStatusesAndDates() {
        FilterBookingsActivity filter = openFilter();
        assertEquals("Cancelled", box(filter, 5).getText().toString());
        // Ticks two statuses, cancelled and the one at index 6; the date range then keeps only the
        // cancelled booking.
        tick(box(filter, 5));
        tick(box(filter, 6));
        // cancelled 20 days ago is in, failed 40 days ago is not
        Calendar from = pickDate(filter, filter.findViewById(R.id.text_from), -30);
        assertEquals(DateFormatter.format(from.getTime(), "MMM. d yyyy"), text(filter, R.id.text_from));

        click(filter.findViewById(R.id.nav_menu_done));
        assertTrue(filter.isFinishing());
        // Waits for the adapter and the laid-out children to agree on one row, which means no
        // loading row is shown.
        await("filtered", () -> rows() == 1 && tab.mRecyclerView.getChildCount() == 1);
        assertEquals("cancelled", text(tab.mRecyclerView.getChildAt(0), R.id.text_status));
    }

    @Test public void allBoxTicksEveryStatusAndFollowsThem() {
        FilterBookingsActivity filter = openFilter();
        // Ticking the "all" box ticks every box, itself included.
        tick(box(filter, 0));
        for (int i = 0; i < BOXES.length; i++) assertTrue("box " + i, box(filter, i).isChecked());
        // Unticking one status clears "all" but leaves the other statuses ticked; ticking it again
        // makes "all" ticked once more.
        tick(box(filter, 2));
        assertFalse(box(filter, 2).isChecked());
        assertFalse("all cleared", box(filter, 0).isChecked());
        assertTrue(box(filter, 3).isChecked());
        tick(box(filter, 2));
        assertTrue("all ticked again", box(filter, 0).isChecked());

        // A from date 60 days back, with every status ticked, lets all 7 seed bookings through.
        pickDate(filter, filter.findViewById(R.id.text_from), -60);
        click(filter.findViewById(R.id.nav_menu_done));
        await("every status listed", () -> rows() == 7);
    }

    @Test public void datesAloneFilterAndNothingMatchingShowsNoBookings() {
        // no box ticked: any status, picked up today (the default dates)
        FilterBookingsActivity filter = openFilter();
        assertEquals(DateFormatter.format(new java.util.Date(), "MMM. d yyyy"), text(filter, R.id.text_to));
        click(filter.findViewById(R.id.nav_menu_done));
        // With no box ticked every status passes, and the default from and to dates of today leave
        // only the one booking of today.
        await("today's booking", () -> rows() == 1 && tab.mRecyclerView.getChildCount() == 1);
        assertEquals("confirmed", text(tab.mRecyclerView.getChildAt(0), R.id.text_status));

        filter = reopen();
        // The reopened filter still has today's dates, and adding the status at index 4 leaves no
        // booking that matches.
        tick(box(filter, 4));
        click(filter.findViewById(R.id.nav_menu_done));
        await("error shown", () -> tab.mStateLayout.getState() == 2);
        assertEquals("No bookings found.", text(tab.getView(), R.id.text_error));
    }

    @Test public void filterReopensWithTheFilterInUse() {
        FilterBookingsActivity filter = openFilter();
        tick(box(filter, 2));
        Calendar from = pickDate(filter, filter.findViewById(R.id.text_from), -5);
        click(filter.findViewById(R.id.nav_menu_done));
        await("filtered", () -> rows() == 1);

        // Reopening shows the filter in use: only box 2 ticked, neither "all" nor box 1, and the
        // from date picked earlier.
        filter = reopen();
        assertTrue(box(filter, 2).isChecked());
        assertFalse(box(filter, 0).isChecked());
        assertFalse(box(filter, 1).isChecked());
        assertEquals(DateFormatter.format(from.getTime(), "MMM. d yyyy"), text(filter, R.id.text_from));

        // back posts nothing: the list keeps its filter
        click(filter.findViewById(R.id.nav_menu_back));
        assertTrue(filter.isFinishing());
        idle();
        assertEquals(1, rows());
    }

    @Test public void nextPagesKeepTheFilter() {
        signIn();
        // Eleven added bookings make 18 in all, so an unfiltered second page would bring 8 rows;
        // the filter's second page brings only its 11th.
        for (int i = 0; i < 11; i++) BookingsFragmentTest.book(repository());
        FilterBookingsActivity filter = openFilter();
        tick(box(filter, 1));
        click(filter.findViewById(R.id.nav_menu_done));
        await("first page of new bookings", () -> rows() == 10 && tab.mStateLayout.getState() == 0);
        // the filter's 11th, not the 8 others of an unfiltered page 2
        tab.mRecyclerView.scrollToPosition(9);
        idle();
        // The adapter's own count of 11 equals the row count, so the second page arrived and no
        // loading row stays behind it.
        await("second page", () -> tab.itemAdapter.getAdapterItemCount() == 11 && rows() == 11);
    }

    private FilterBookingsActivity openFilter() {
        // `nextPagesKeepTheFilter` signs in before booking, so signing in again is skipped when a
        // user is already set.
        if (repository().getUser() == null) signIn();
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        tab = fragment(main, BookingsFragment.class);
        click(main.findViewById(R.id.nav_menu_bookings));
        // Waits for at least 7 rows because tests that add bookings first may see a full first
        // page of 10.
        await("bookings listed", () -> rows() >= 7);
        return reopen();
    }

    private FilterBookingsActivity reopen() {
        // The filter button only starts an intent; the test launches the activity from that intent
        // itself.
        click(tab.getView().findViewById(R.id.nav_menu_filter));
        Intent intent = started(main);
        assertEquals(FilterBookingsActivity.class.getName(), intent.getComponent().getClassName());
        return launch(FilterBookingsActivity.class, intent);
    }

    private int rows() {
        // Counts adapter items, the loading row included.
        return tab.mRecyclerView.getAdapter().getItemCount();
    }

    private static CheckBox box(FilterBookingsActivity filter, int index) {
        return (CheckBox) filter.findViewById(BOXES[index]);
    }

    private static String text(FilterBookingsActivity filter, int id) {
        return ((TextView) filter.findViewById(id)).getText().toString();
    }
}
