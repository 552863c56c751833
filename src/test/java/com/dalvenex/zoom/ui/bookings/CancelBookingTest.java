/*
 * Cancels bookings from the Bookings tab. The cancel button on a row starts `CancelActivity`; its
 * message field and reason tags build the reason, and its done button sends the cancellation to
 * the REST server. `open()` signs in and waits for the seed's 7 rows. `openCancel()` then launches
 * the `CancelActivity` intent that the main activity started. After a successful cancel the test
 * reads the stored booking back with a plain HTTP GET, to check what the server kept rather than
 * what the list shows. A failed cancel must leave both the activity and the row unchanged.
 */
package com.dalvenex.zoom.ui.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Cancelling a new booking from the Bookings tab through CancelActivity and the REST server. */
public class CancelBookingTest extends AppTestCase {

    private MainActivity main;
    private BookingsFragment tab;

    @Test public void cancelSendsTheReasonAndTheListShowsItCancelled() throws Exception {
        open();
        // Row 6 is the last of the seed's 7 rows, a booking in status "new", the only kind that
        // can be cancelled.
        View row = row(6);
        String number = text(row, R.id.text_number);
        assertEquals("new", text(row, R.id.text_status));

        CancelActivity cancel = openCancel(row);
        TextView message = (TextView) cancel.findViewById(R.id.text_message);
        // The tag tapped next is appended to whatever the message already holds, so starting with
        // "Sorry. " gives "Sorry. Wrong pick-up date".
        message.setText("Sorry. ");
        click(tag(cancel, "Wrong pick-up date"));
        assertEquals("Sorry. Wrong pick-up date", message.getText().toString());

        click(cancel.findViewById(R.id.nav_menu_done));
        // The activity finishes only once the server has accepted the cancellation.
        await("cancelled", cancel::isFinishing);
        // Lets the list reload after `CancelActivity` finishes before the row is read again.
        idle();
        row = row(6);
        assertEquals("Cancelled", text(row, R.id.text_status));
        assertEquals(View.GONE, row.findViewById(R.id.button_cancel).getVisibility());
        assertNoCrash();

        // The row's number text is the booking id the server uses, so it picks the stored booking
        // out of the GET answer.
        JsonObject stored = booking(Long.parseLong(number));
        // The server keeps the cancellation as status id 5 together with the full reason text.
        assertEquals(5, stored.get("bookingstatus_id").getAsInt());
        assertEquals("Sorry. Wrong pick-up date", stored.get("cancel_reason").getAsString());
    }

    @Test public void cancelButtonShowsOnlyForNewBookings() {
        open();
        int shown = 0;
        for (int i = 0; i < 7; i++) {
            View row = row(i);
            boolean isNew = text(row, R.id.text_status).equals("new");
            assertEquals("row " + i, isNew, row.findViewById(R.id.button_cancel).getVisibility() == View.VISIBLE);
            if (isNew) shown++;
        }
        // The seed has exactly two bookings in status "new", rows 5 and 6; every other row must
        // hide the button.
        assertEquals(2, shown);
    }

    @Test public void failedCancelShowsTheErrorAndStays() {
        open();
        CancelActivity cancel = openCancel(row(5));
        click(tag(cancel, "Item/s not ready"));
        // The server is stopped after a tag is chosen but before done is tapped, so the cancel
        // request itself is the call that fails.
        server.stop();
        click(cancel.findViewById(R.id.nav_menu_done));
        await("failure shown", () -> dialog() != null && dialog().startsWith("Cancel failed"));
        assertEquals("Cancel failed: Failed to connect to server.", dialog());
        // On failure the activity stays open with the dialog, keeping the chosen reason for
        // another try.
        assertFalse(cancel.isFinishing());
        idle();
        View row = row(5);
        assertEquals("new", text(row, R.id.text_status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.button_cancel).getVisibility());
    }

    private void open() {
        signIn();
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        tab = fragment(main, BookingsFragment.class);
        click(main.findViewById(R.id.nav_menu_bookings));
        await("bookings listed", () -> tab.mRecyclerView.getAdapter().getItemCount() == 7);
    }

    /** The row at POSITION, scrolled into view. */
    private View row(int position) {
        // The holder for a position exists only once it is laid out, so the list is scrolled there
        // and the loop run idle before the lookup.
        tab.mRecyclerView.scrollToPosition(position);
        idle();
        // Returns null for a position not yet laid out, and the next line would then throw.
        RecyclerView.ViewHolder holder = tab.mRecyclerView.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    private CancelActivity openCancel(View row) {
        click(row.findViewById(R.id.button_cancel));
        Intent intent = started(main);
        assertEquals(CancelActivity.class.getName(), intent.getComponent().getClassName());
        return launch(CancelActivity.class, intent);
    }

    private static View tag(CancelActivity cancel, String text) {
        RecyclerView tags = (RecyclerView) cancel.findViewById(R.id.recycler_tags);
        // Only tags currently laid out are searched, so a tag outside the visible area is reported
        // as missing.
        for (int i = 0; i < tags.getChildCount(); i++) {
            View tag = tags.getChildAt(i);
            if (text.equals(text(tag, R.id.text_value))) return tag;
        }
        throw new AssertionError("no tag " + text);
    }

    /** The booking as the server keeps it (GET bookings). */
    private JsonObject booking(long id) throws Exception {
        // The same token the app holds authorises the request, so the answer lists the signed-in
        // account's bookings under `data`.
        URL url = new URL(server.url() + "/api/v1/bookings?token=" + repository().getUser().mobileApiToken());
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement b : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("data")) {
                if (b.getAsJsonObject().get("id").getAsLong() == id) return b.getAsJsonObject();
            }
        }
        throw new AssertionError("no booking " + id);
    }
}
