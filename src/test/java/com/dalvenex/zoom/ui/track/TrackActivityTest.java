/*
 * Robolectric tests of TrackActivity's package search. open() signs in and starts the screen with
 * or without a tracking number. rows() turns the RecyclerView's laid-out children into strings, so
 * a whole list is compared at once, and row() finds one package row to tap. The tests cover typing
 * a search, expanding and collapsing a package's history, and server failures after server.stop(),
 * shown either as an error row or as an error message. They also check that the search icon and
 * title of three Main tabs open the screen.
 */
package com.dalvenex.zoom.ui.track;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.bookings.BookingsFragment;
import com.dalvenex.zoom.ui.dashboard.DashboardFragment;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.dalvenex.zoom.ui.packages.PackagesFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A 2000dp-tall screen: a RecyclerView only has children for the rows that fit, and rows() reads
 * children, so long lists such as the ten-row search result must all be laid out.
 */
@Config(qualifiers = "h2000dp")
public class TrackActivityTest extends AppTestCase {

    private TrackActivity track;
    private void open(String number) {
        signIn();
        // A null number uses the plain intent; otherwise the number goes into the intent.
        track = launch(TrackActivity.class, number == null ? TrackActivity.createIntent(app())
                : TrackActivity.createIntentWithNumber(app(), number));
    }

    private RecyclerView list() {
        return (RecyclerView) track.findViewById(R.id.recycler_view);
    }

    /** The rows shown: the guide, a package's number and status, a history row's status, an error row. */
    private List<String> rows() {
        // idle() first so the rows reflect the latest results; a hidden list gives an empty list
        // rather than stale rows.
        idle();
        List<String> rows = new ArrayList<>();
        if (!list().isShown()) return rows;
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            // The adapter's view type is compared with R.id values, so the guide, error and
            // loading rows are told apart by their type, not by their texts.
            int type = list().getAdapter().getItemViewType(list().getChildAdapterPosition(row));
            TextView number = (TextView) row.findViewById(R.id.text_number);
            TextView status = (TextView) row.findViewById(R.id.text_status);
            // Other rows print "number status", or only the status for a history row without a
            // number view. Line breaks become " / ", so a two-line "Delivered" over "Received by:
            // ..." reads "Delivered / Received by: ...".
            rows.add(type == R.id.item_guide ? "guide" : type == R.id.item_track_error ? "error"
                    : type == R.id.item_track_loading ? "loading"
                    : ((number != null ? number.getText() + " " : "") + status.getText()).replace("\n", " / "));
        }
        return rows;
    }

    private View row(String number) {
        for (int i = 0; i < list().getChildCount(); i++) {
            TextView text = (TextView) list().getChildAt(i).findViewById(R.id.text_number);
            // The whole number text must match, so "ZM1000013" does not pick a row for
            // "ZM10000130".
            if (text != null && text.getText().toString().equals(number)) return list().getChildAt(i);
        }
        // The failure lists the rows shown, to tell a missing row from a list that has not loaded.
        throw new AssertionError("no row " + number + " in " + rows());
    }

    private String error() {
        View message = track.findViewById(R.id.text_error);
        // Null, not the old text, while the message view is hidden.
        return message.isShown() ? ((TextView) message).getText().toString() : null;
    }

    private void type(String text) {
        ((EditText) track.findViewById(R.id.text_search)).setText(text);
    }

    private void awaitError(String message) {
        try {
            await("error " + message, () -> message.equals(error()));
        } catch (AssertionError e) {
            // Reached when the wait gives up; asserting once more reports the expected and the
            // actual message rather than only the wait's label.
            assertEquals(message, error());
        }
    }

    @Test public void typingANumberListsTheMatchingPackages() {
        open(null);
        // Each prefix is set as a new text, as when typing; only the result for the last one,
        // "ZM100001", is checked.
        for (String typed : new String[]{"Z", "ZM", "ZM1", "ZM10000", "ZM100001"}) type(typed);
        await("packages listed", () -> rows().size() > 1);
        // The guide row heads the list, followed by the matching packages, newest first.
        assertEquals(Arrays.asList("guide", "ZM1000018 Pending", "ZM1000017 Picked Up", "ZM1000016 In Transit",
                "ZM1000015 Out for Delivery", "ZM1000014 On Hold", "ZM1000013 Delivered", "ZM1000012 Delivered",
                "ZM1000011 Failed Delivery", "ZM1000010 Delivered"), rows());
    }

    @Test public void expandingAPackageLoadsAndShowsItsHistory() {
        open("ZM1000013");
        // Two rows: the guide and the one package.
        await("package listed", () -> rows().size() == 2);
        click(row("ZM1000013"));
        // More than three rows means history rows have been added under the package.
        await("history shown", () -> rows().size() > 3);
        String delivered = "Delivered / Received by: Liza Go";
        assertEquals(Arrays.asList("guide", "ZM1000013 Delivered", delivered, delivered, "Out for Delivery",
                "In Transit", "Checked In", "Picked Up", "Pending"), rows());
        // A second tap on the same row collapses its history.
        click(row("ZM1000013"));
        assertEquals(Arrays.asList("guide", "ZM1000013 Delivered"), rows());
    }

    @Test public void failedHistoryShowsTheErrorRow() {
        open("ZM1000011");
        await("package listed", () -> rows().size() == 2);
        // Stopping the server only after the package is listed makes just the history call fail.
        server.stop();
        click(row("ZM1000011"));
        await("error row", () -> rows().contains("error"));
        // The package row stays, and an error row takes the place of the history.
        assertEquals(Arrays.asList("guide", "ZM1000011 Failed Delivery", "error"), rows());
    }

    @Test public void noMatchOrAFailedSearchShowsTheErrorMessage() {
        // the empty box searches for "0" at once
        open(null);
        awaitError("No packages found.");
        type("ZM1000013");
        await("listed", () -> rows().size() == 2);
        // A prefix that nothing matches gives the empty-result message.
        type("ZM9");
        awaitError("No packages found.");
        // With the server gone, the next search shows the connection message instead of the empty
        // one.
        server.stop();
        type("ZM1");
        awaitError("Failed to connect to server.");
    }

    @Test public void searchIconAndTitleOfDashboardBookingsAndPackagesOpenTrack() {
        signIn();
        MainActivity main = launch(MainActivity.class, MainActivity.newIntent(app()));
        // Each entry holds the nav item to tap, the fragment class of that tab and the id of the
        // title view that must also open Track.
        Object[][] tabs = {{R.id.nav_menu_dashboard, DashboardFragment.class, R.id.nav_text_view},
                {R.id.nav_menu_bookings, BookingsFragment.class, R.id.text_title},
                {R.id.nav_menu_packages, PackagesFragment.class, R.id.text_title}};
        for (Object[] tab : tabs) {
            click(main.findViewById((Integer) tab[0]));
            View page = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The class must match exactly, since several tab fragments sit in the manager at
                // once.
                if (f.getClass() == tab[1]) page = f.getView();
            }
            for (int id : new int[]{R.id.nav_menu_search, (Integer) tab[2]}) {
                click(page.findViewById(id));
                // Checked after each of the two taps, against the latest intent Main started.
                assertEquals(TrackActivity.class.getName(), started(main).getComponent().getClassName());
            }
        }
    }
}
