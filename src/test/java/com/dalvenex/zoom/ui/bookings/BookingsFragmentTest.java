/*
 * Exercises the Bookings tab of `MainActivity` against the test REST server. It covers loading
 * only once the tab is selected, paging on scroll, pull-to-refresh, the error state and its
 * tap-to-retry, an account with no bookings, and the "+" button. Each test signs in, then `open()`
 * launches `MainActivity`, finds the `BookingsFragment` and selects its tab. Row counts come from
 * the RecyclerView adapter, so they include the loading row. The seed account has 7 bookings;
 * `book()` adds more through the app's own repository, and is shared with `FilterBookingsTest`.
 */
package com.dalvenex.zoom.ui.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.remote.model.PickupScheduleRequest;
import com.dalvenex.zoom.server.ZoomServer;
import com.dalvenex.zoom.ui.main.MainActivity;

import org.junit.Test;

import java.util.Date;

/** Main's Bookings tab against the REST server: loading, paging, refresh, errors and "+". */
public class BookingsFragmentTest extends AppTestCase {

    private MainActivity main;
    private BookingsFragment tab;

    @Test public void listLoadsWhenTabBecomesVisible() {
        signIn();
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        tab = fragment(main, BookingsFragment.class);
        idle();
        // The fragment is created with `MainActivity` but must not request bookings until its tab
        // is selected.
        assertEquals("nothing loads while another tab shows", 0, rows());

        click(main.findViewById(R.id.nav_menu_bookings));
        // All 7 seed bookings fit in the first page, so no further page follows.
        await("bookings listed", () -> rows() == 7);
        // newest first: the seed's last booking (failed) heads the list
        View first = list().getChildAt(0);
        assertEquals("failed", text(first, R.id.text_status));
        assertEquals(repository().getUser().senderAddress().getDisplayAddress(), text(first, R.id.text_address));
    }

    @Test public void scrollingToTheEndLoadsTheNextPageUntilNoneIsLeft() {
        signIn();
        // Five more bookings give 12 in all: one full first page of 10 and a second page of 2.
        for (int i = 0; i < 5; i++) book(repository());
        open();
        await("first page", () -> rows() == 10);

        scrollToEnd();
        await("second page appended", () -> rows() == 12);

        // page 3 is empty: the loading row goes, and the list ends with the seed's first booking
        scrollToEnd();
        // After the empty third page the adapter's item count and the row count agree at 12, which
        // means no loading row is left.
        await("no loading row", () -> rows() == 12);
        assertEquals(12, tab.itemAdapter.getAdapterItemCount());
        // The list is newest first, so its last row is the seed's oldest booking.
        assertEquals("new", text(list().getChildAt(list().getChildCount() - 1), R.id.text_status));
    }

    @Test public void pullToRefreshReloads() throws Exception {
        signIn();
        open();
        await("bookings listed", () -> rows() == 7);
        book(repository());

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) tab.getView().findViewById(R.id.swipe_refresh_layout);
        pull(swipe);
        // Waits for both the new row and the end of the spinner, so the state check below runs
        // after the reload has finished.
        await("reloaded with the new booking", () -> rows() == 8 && !swipe.isRefreshing());
        assertEquals(0, tab.mStateLayout.getState());
    }

    @Test public void errorShowsErrorStateAndTapRetries() throws Exception {
        signIn();
        // Takes the port from the server URL by dropping everything up to the last colon, so the
        // server can come back on the same address the app already uses.
        int port = Integer.parseInt(server.url().replaceAll(".*:", ""));
        server.stop();
        open();
        // State 2 is the one these tests await as "error shown"; it also holds the "No bookings
        // found." text in `emptyAccountShowsNoBookings`.
        await("error shown", () -> tab.mStateLayout.getState() == 2);
        TextView error = (TextView) tab.getView().findViewById(R.id.text_error);
        assertEquals("Failed to connect to server.", error.getText().toString());
        assertTrue(tab.getView().findViewById(R.id.text_error2).isShown());

        server = ZoomServer.start(port);
        // Signs in again against the restarted server before tapping the state layout to retry.
        signIn();
        click(tab.mStateLayout);
        await("retried", () -> rows() == 7);
        assertEquals(0, tab.mStateLayout.getState());
    }

    @Test public void emptyAccountShowsNoBookings() {
        // Signs in with a fresh account token instead of the seed account, so the answer has no
        // bookings and the tab shows its error state with the empty message.
        repository().loginWithFacebook("fb-ben-token").subscribe();
        await("signed up", () -> repository().getUser() != null);
        open();
        await("error shown", () -> tab.mStateLayout.getState() == 2);
        assertEquals("No bookings found.", text(tab.getView(), R.id.text_error));
    }

    @Test public void plusSelectsTheScheduleTab() {
        signIn();
        open();
        click(tab.getView().findViewById(R.id.nav_menu_add));
        // The "+" button moves the pager to index 1 and marks the schedule item in the bottom menu
        // as selected.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.nav_menu_schedule).isSelected());
    }

    // ---- helpers

    private void open() {
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        tab = fragment(main, BookingsFragment.class);
        click(main.findViewById(R.id.nav_menu_bookings));
    }

    private RecyclerView list() {
        return tab.mRecyclerView;
    }

    /** Rows in the list, the loading row included. */
    private int rows() {
        // Counts adapter items, not laid-out child views, so rows scrolled out of view still
        // count.
        return list().getAdapter().getItemCount();
    }


    /** Books a pick-up for today at the account's address, through the app's repository. */
    static void book(AccountRepository repository) {
        // Blocks until the server answers, so the new booking exists before the caller opens or
        // refreshes the list. The account must be signed in and have a sender address.
        repository.schedule(PickupScheduleRequest.builder()
                .setDate(new Date())
                .setAddress(repository.getUser().senderAddress().getId())
                .setMessage("")
                .setOrderIds("")
                .setShopee(0)
                .build()).toBlocking().single();
    }

    private void scrollToEnd() {
        // Scrolling to the last adapter position, the loading row when present, is what makes the
        // fragment ask for the next page; `idle()` lets that request start.
        list().scrollToPosition(rows() - 1);
        idle();
    }
}
