/*
 * Runs the Packages tab against the REST test server: the list loads only once the tab is shown,
 * pages in as the last row comes into view, reloads on a pull, and shows an error state that
 * retries on a tap. Each test signs in, launches Main and finds the tab, and open and the other
 * helpers read the shared main and tab fields. Counts are awaited because every load is
 * asynchronous.
 */
package com.dalvenex.zoom.ui.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.server.ZoomServer;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.dalvenex.zoom.ui.track.TrackActivity;

import org.junit.Test;

/** Main's Packages tab against the REST server: loading, paging, refresh, errors, "+" and Track. */
public class PackagesFragmentTest extends AppTestCase {

    private MainActivity main;
    private PackagesFragment tab;

    @Test public void listLoadsWhenTabBecomesVisible() {
        signIn();
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        tab = fragment(main, PackagesFragment.class);
        // Running pending work first makes the zero count mean no request was made, not merely
        // that one is still pending.
        idle();
        assertEquals("nothing loads while another tab shows", 0, rows());

        click(main.findViewById(R.id.nav_menu_packages));
        await("first page listed", () -> rows() == 10);
        View first = list().getChildAt(0);
        assertEquals("ZM1000018", text(first, R.id.text_number));
        assertEquals("Pending", text(first, R.id.text_status));
        assertEquals("Liza Go", text(first, R.id.text_name));
    }

    @Test public void scrollingToTheEndLoadsTheNextPageUntilNoneIsLeft() {
        open();
        scrollToEnd();
        // 10 rows from page one plus 8 from page two give 18.
        await("second page appended", () -> rows() == 18);
        // page 3 is empty: the loading row goes, and the list ends with the oldest package
        scrollToEnd();
        // The count stays at 18 once the empty page removes the loading row, and the next line
        // shows that all 18 are packages.
        await("no loading row", () -> rows() == 18);
        assertEquals(18, tab.itemAdapter.getAdapterItemCount());
        assertEquals("ZM1000001", text(list().getChildAt(list().getChildCount() - 1), R.id.text_number));
    }

    @Test public void pullToRefreshReloads() throws Exception {
        open();
        scrollToEnd();
        await("second page appended", () -> rows() == 18);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) tab.getView().findViewById(R.id.swipe_refresh_layout);
        // The list goes back to the top before the pull, since a SwipeRefreshLayout takes a pull
        // only when its child can't scroll up.
        list().scrollToPosition(0);
        idle();
        pull(swipe);
        // A refresh replaces the 18 rows with the first page of 10, and the spinner must have
        // stopped.
        await("first page again", () -> rows() == 10 && !swipe.isRefreshing());
        assertEquals(0, tab.mStateLayout.getState());
    }

    @Test public void errorShowsErrorStateAndTapRetries() throws Exception {
        signIn();
        // The port is the part of the server url after its last colon, so ":8080" at the end gives
        // 8080; the server restarts on that same port so the app reaches it again.
        int port = Integer.parseInt(server.url().replaceAll(".*:", ""));
        server.stop();
        open();
        await("error shown", () -> tab.mStateLayout.getState() == 2);
        assertEquals("Failed to connect to server.", text(tab.getView(), R.id.text_error));

        server = ZoomServer.start(port);
        signIn();
        // A tap on the state layout retries the load.
        click(tab.mStateLayout);
        await("retried", () -> rows() == 10);
        assertEquals(0, tab.mStateLayout.getState());
    }

    @Test public void emptyAccountShowsNoPackages() {
        // A new account made through a social sign-in token has no packages, and the tab shows
        // that in its error state.
        repository().loginWithFacebook("fb-ben-token").subscribe();
        await("signed up", () -> repository().getUser() != null);
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        tab = fragment(main, PackagesFragment.class);
        click(main.findViewById(R.id.nav_menu_packages));
        await("error shown", () -> tab.mStateLayout.getState() == 2);
        assertEquals("No packages found.", text(tab.getView(), R.id.text_error));
    }

    @Test public void plusSelectsTheScheduleTab() {
        open();
        click(tab.getView().findViewById(R.id.nav_menu_add));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.nav_menu_schedule).isSelected());
    }

    @Test public void tappingAPackageOpensTrackListingIt() {
        open();
        View row = list().getChildAt(1);
        String number = text(row, R.id.text_number);
        click(row);
        Intent intent = started(main);
        assertEquals(TrackActivity.class.getName(), intent.getComponent().getClassName());

        TrackActivity track = launch(TrackActivity.class, intent);
        assertEquals(number, text(track.findViewById(android.R.id.content), R.id.text_search));
        RecyclerView found = (RecyclerView) track.findViewById(R.id.recycler_view);
        // The package found by number shows in the second row, and the adapter holds two items in
        // all.
        await("listed in Track", () -> found.getChildCount() > 1 && number.equals(text(found.getChildAt(1), R.id.text_number)));
        assertEquals(2, found.getAdapter().getItemCount());
    }

    // ---- helpers

    private void open() {
        signIn();
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        tab = fragment(main, PackagesFragment.class);
        click(main.findViewById(R.id.nav_menu_packages));
        // Either the first page or the error state ends the wait, so the error test can use open
        // while the server is down.
        await("first page listed", () -> rows() == 10 || tab.mStateLayout.getState() == 2);
    }

    private RecyclerView list() {
        return tab.mRecyclerView;
    }

    /** Rows in the list, the loading row included. */
    private int rows() {
        return list().getAdapter().getItemCount();
    }


    private void scrollToEnd() {
        // Bringing the last row, the loading row, into view starts the next page; idle lets the
        // scroll and its request run.
        list().scrollToPosition(rows() - 1);
        idle();
    }
}
