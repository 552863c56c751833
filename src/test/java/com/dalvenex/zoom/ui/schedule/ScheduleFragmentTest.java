/*
 * Books a pick-up on Main's Schedule tab the way a user would: the date picker, the address,
 * instruction and order-number screens, then the confirm dialog, and finally checks through the
 * server's REST API what was stored. Robolectric doesn't run activities that are started, so each
 * sub-screen is launched from the intent Main started, and idle lets its result reach the tab. The
 * main and schedule fields are set by openMain, and every helper reads them, so open or openMain
 * must run first. Lists are given a fixed size and laid out before rows are read.
 */
package com.dalvenex.zoom.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.model.Remark;
import com.dalvenex.zoom.ui.bookings.BookingsFragment;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.dalvenex.zoom.ui.modal.SelectActivity;
import com.dalvenex.zoom.ui.view.FieldView;
import com.dalvenex.zoom.ui.view.ShopeeFieldView;
import com.dalvenex.zoom.util.DateFormatter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Date;
import java.util.List;

/** Booking a pick-up on Main's Schedule tab, with the screens it opens and the REST server. */
public class ScheduleFragmentTest extends AppTestCase {

    /**
     * The signed-in user's sender address as the Schedule fields and dialogs show it; the address
     * test also expects it among the listed addresses.
     */
    private static final String HOME = "Unit 5B Sunrise Tower, 88 Ayala Ave, San Lorenzo, Near Greenbelt";

    private MainActivity main;
    private ScheduleFragment schedule;

    @Test public void showsTodayAndSenderAddressWhenVisible() {
        signIn();
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        schedule = fragment(ScheduleFragment.class);
        // The date field stays empty until the tab is shown and is set to today only then.
        assertEquals("", field(R.id.field_date));
        click(main.findViewById(R.id.nav_menu_schedule));
        assertEquals(DateFormatter.format(new Date(), "MMMM d, yyyy"), field(R.id.field_date));
        assertEquals(HOME, field(R.id.field_address));
    }

    @Test public void pickedDateShowsInDateField() {
        open();
        Calendar day = pickDate(7);
        assertEquals(DateFormatter.format(day.getTime(), "MMMM d, yyyy"), field(R.id.field_date));
    }

    @Test public void pickedAddressFromServerShowsInAddressField() throws Exception {
        open();
        // The address is added straight through the API, so the selection screen must fetch it
        // from the server; its row joins street, barangay and landmark and leaves out the city.
        call("POST", "addresses", "{\"street\":\"12 Rizal St\",\"pickup_barangay\":\"Poblacion\","
                + "\"pickup_landmark\":\"By the church\",\"pickup_city\":102}");
        click(schedule.getView().findViewById(R.id.field_address));
        Intent intent = started(main);
        assertEquals(SelectActivity.class.getName(), intent.getComponent().getClassName());
        // The address field starts SelectActivity with ARG_MODE 2, the mode the title check below
        // ties to the address list.
        assertEquals(2, intent.getIntExtra(SelectActivity.ARG_MODE, -1));

        SelectActivity select = launch(SelectActivity.class, intent);
        RecyclerView list = (RecyclerView) select.findViewById(R.id.recycler_view);
        String added = "12 Rizal St, Poblacion, By the church";
        await("addresses listed", () -> row(list, added) != null);
        assertEquals("Select Address", ((TextView) select.findViewById(R.id.nav_title)).getText().toString());
        assertTrue(row(list, HOME) != null);
        click(row(list, added));
        assertTrue(select.isFinishing());
        // Picking a row finishes the screen, and the field shows the row's text with no further
        // idle.
        assertEquals(added, field(R.id.field_address));
    }

    @Test public void instructionTagsAddToMessageAndDoneReturnsIt() {
        open();
        String message = writeInstruction("This is fragile", "Handle with care");
        // Tags are appended as they are, with nothing between them.
        assertEquals("This is fragileHandle with care", message);
        assertEquals(message, field(R.id.field_instruction));

        // Editing again opens the screen on the text kept.
        click(schedule.getView().findViewById(R.id.field_instruction));
        InstructionsActivity again = launch(InstructionsActivity.class, started(main));
        assertEquals(message, ((TextView) again.findViewById(R.id.text_message)).getText().toString());
    }

    @Test public void orderNumbersAreAddedKeptReturnedAndCleared() {
        open();
        PartnerActivity partners = openPartners();
        RecyclerView rows = (RecyclerView) partners.findViewById(R.id.recycler_view);
        click(partners.findViewById(R.id.button_add));
        // The screen starts with one blank row, and Add does nothing while the last row is blank,
        // so each Add here follows a typed number.
        assertEquals("Add on a blank last row adds nothing", 1, rowCount(rows));
        type(rows, 0, "SO-1");
        click(partners.findViewById(R.id.button_add));
        type(rows, 1, "SO-2");
        click(partners.findViewById(R.id.button_add));
        // Two typed rows and the new blank one.
        assertEquals(3, rowCount(rows));
        assertEquals("SO-1", rowText(rows, 0));
        assertEquals("SO-2", rowText(rows, 1));
        click(partners.findViewById(R.id.nav_menu_done));
        assertTrue(partners.isFinishing());
        idle();
        // After Done the field shows a fixed label, not the numbers themselves.
        assertEquals("SHOPEE", shopee().getValue());

        // Reopening shows the numbers kept, the blank row left out.
        Intent intent = openShopee();
        // The kept numbers go back to PartnerActivity as Remark parcelables in EXTRA_VALUES; there
        // are two because the trailing blank row is dropped.
        List<Remark> kept = intent.getParcelableArrayListExtra("EXTRA_VALUES");
        assertEquals(2, kept.size());
        RecyclerView reopened = (RecyclerView) launch(PartnerActivity.class, intent).findViewById(R.id.recycler_view);
        assertEquals(2, rowCount(reopened));
        assertEquals("SO-2", rowText(reopened, 1));

        // The left button clears them: the next edit starts from one blank row.
        click(shopee().findViewById(R.id.button_left));
        assertNull(shopee().getValue());
        // With nothing kept, the intent has no EXTRA_VALUES, so PartnerActivity starts from the
        // single blank row that openPartners expects.
        assertFalse(openShopee().hasExtra("EXTRA_VALUES"));
    }

    @Test public void confirmSendsScheduleShowsSuccessAndDoneOpensBookingsWithIt() throws Exception {
        open();
        Calendar day = pickDate(2);
        String message = writeInstruction("Electronic device");
        PartnerActivity partners = openPartners();
        RecyclerView rows = (RecyclerView) partners.findViewById(R.id.recycler_view);
        type(rows, 0, "SO-1");
        click(partners.findViewById(R.id.button_add));
        type(rows, 1, "SO-2");
        click(partners.findViewById(R.id.nav_menu_done));
        idle();

        MaterialDialog confirm = confirm();
        assertEquals("CONFIRM PICKUP: Would you like to confirm pick-up at " + HOME + "?", dialog());
        click(confirm.getActionButton(DialogAction.POSITIVE));
        // The booking is sent asynchronously, and the success dialog fragment appears once the
        // server answers.
        await("booking success", () -> successDialog() != null);

        JsonObject booking = newestBooking();
        // Only the first ten characters of pickup_date, the yyyy-MM-dd part, are compared, so
        // whatever follows the date doesn't matter.
        assertEquals(DateFormatter.format(day.getTime(), "yyyy-MM-dd"), booking.get("pickup_date").getAsString().substring(0, 10));
        assertEquals(repository().getUser().senderAddress().getId(), booking.getAsJsonObject("sender_address").get("id").getAsLong());
        assertEquals(message, booking.get("message").getAsString());
        // The order numbers are joined with commas in the order they were typed, and shopee is 1;
        // the next test shows "" and 0 when none are given.
        assertEquals("SO-1,SO-2", booking.get("order_id").getAsString());
        assertEquals(1, booking.get("shopee").getAsInt());
        JsonArray packages = call("POST", "packages/filter", null).getAsJsonArray("data");
        // Each order number becomes a package whose reciever_address reads "Order " plus the
        // number; the two are compared as a set because the test doesn't fix their order.
        assertEquals(new HashSet<>(Arrays.asList("Order SO-1", "Order SO-2")), new HashSet<>(Arrays.asList(
                packages.get(0).getAsJsonObject().get("reciever_address").getAsString(),
                packages.get(1).getAsJsonObject().get("reciever_address").getAsString())));

        View success = successDialog().getView();
        assertEquals(DateFormatter.format(day.getTime(), "MMMM d, yyyy"), text(success, R.id.text_date));
        assertEquals(HOME, text(success, R.id.text_address));
        click(success.findViewById(R.id.button_done));
        idle();
        // Done in the success dialog switches the pager to item 2, where the bookings list must
        // show the new booking's id in its first row.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView bookings = (RecyclerView) fragment(BookingsFragment.class).getView().findViewById(R.id.recycler_view);
        String id = booking.get("id").getAsString();
        await("new booking listed", () -> rowCount(bookings) > 0 && id.equals(text(bookings.getChildAt(0), R.id.text_number)));
    }

    @Test public void withoutPickedDateTodayIsSentAndNoOrderNumbers() throws Exception {
        open();
        // Confirming right after opening, with no date picked, sends today's date and no order
        // numbers.
        click(confirm().getActionButton(DialogAction.POSITIVE));
        await("booking success", () -> successDialog() != null);
        JsonObject booking = newestBooking();
        assertEquals(DateFormatter.format(new Date(), "yyyy-MM-dd"), booking.get("pickup_date").getAsString().substring(0, 10));
        assertEquals("", booking.get("order_id").getAsString());
        assertEquals(0, booking.get("shopee").getAsInt());
    }

    @Test public void withoutAddressConfirmThrowsAndSendsNothing() throws Exception {
        // A Facebook sign-up has no address, so the sender address is null.
        repository().loginWithFacebook("fb-ben-token").subscribe();
        await("signed up", () -> repository().getUser() != null);
        openMain();
        assertEquals("", field(R.id.field_address));
        MaterialDialog confirm = confirm();
        try {
            // The click is expected to throw NullPointerException straight out of the confirm
            // handler; the count at the end checks that no booking reached the server.
            confirm.getActionButton(DialogAction.POSITIVE).performClick();
            fail("confirm went on without an address");
        } catch (NullPointerException expected) {
            // SchedulePresenter reads the address id unchecked.
        }
        idle();
        assertEquals(0, call("GET", "bookings", null).getAsJsonArray("data").size());
    }

    @Test public void serverRefusalIsShown() {
        open();
        // Yesterday, a date the server refuses; the refusal shows as a dialog and no success
        // dialog is added.
        pickDate(-1);
        click(confirm().getActionButton(DialogAction.POSITIVE));
        await("failure shown", () -> "Schedule failed: The pick-up date has passed.".equals(dialog()));
        assertNull(successDialog());
    }

    // ---- the app's screens, as a user reaches them

    private void open() {
        signIn();
        openMain();
    }

    private void openMain() {
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        click(main.findViewById(R.id.nav_menu_schedule));
        // The pager must be on item 1 before the fragment is looked up, so the tab has been shown
        // and has filled its fields.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        schedule = fragment(ScheduleFragment.class);
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Returns the first fragment of the given type in Main's support fragment manager and
        // fails with an AssertionError naming the type if none is there.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the date picker, picks today plus the given days and taps OK. */
    private Calendar pickDate(int days) {
        click(schedule.getView().findViewById(R.id.field_date));
        // The date picker lives in the framework fragment manager, not the support one, under the
        // tag DATE_PICKER.
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("DATE_PICKER");
        Calendar day = Calendar.getInstance();
        // The picker must open on today's day; the day is then shifted and chosen through
        // onDayOfMonthSelected, not by touching the calendar view, and OK commits it. Calendar.add
        // carries over month ends, so on the 28th of a 30-day month, 7 days gives the 5th of the
        // next month.
        assertEquals(day.get(Calendar.DAY_OF_MONTH), picker.getSelectedDay().getDay());
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        return day;
    }

    /** Opens InstructionsActivity, taps the tags, taps Done; returns the message it had. */
    private String writeInstruction(String... tags) {
        click(schedule.getView().findViewById(R.id.field_instruction));
        Intent intent = started(main);
        assertEquals(InstructionsActivity.class.getName(), intent.getComponent().getClassName());
        InstructionsActivity instructions = launch(InstructionsActivity.class, intent);
        RecyclerView list = (RecyclerView) instructions.findViewById(R.id.recycler_tags);
        // Each tag row is found by its text and tapped, and each tap appends that tag to the
        // message field.
        for (String tag : tags) click(row(list, tag));
        String message = ((TextView) instructions.findViewById(R.id.text_message)).getText().toString();
        click(instructions.findViewById(R.id.nav_menu_done));
        assertTrue(instructions.isFinishing());
        idle();
        return message;
    }

    private PartnerActivity openPartners() {
        PartnerActivity partners = launch(PartnerActivity.class, openShopee());
        // A fresh PartnerActivity with nothing kept shows exactly one blank row.
        assertEquals(1, rowCount((RecyclerView) partners.findViewById(R.id.recycler_view)));
        return partners;
    }

    private Intent openShopee() {
        click(shopee().findViewById(R.id.button_right));
        Intent intent = started(main);
        assertEquals(PartnerActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private MaterialDialog confirm() {
        click(schedule.getView().findViewById(R.id.nav_menu_confirm));
        assertTrue(dialog().startsWith("CONFIRM PICKUP: "));
        // The latest dialog shown, which the assertion above has already tied to the confirm
        // prompt.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private Fragment successDialog() {
        return main.getSupportFragmentManager().findFragmentByTag("BOOKING_SUCCESS_DIALOG");
    }

    private ShopeeFieldView shopee() {
        return (ShopeeFieldView) schedule.getView().findViewById(R.id.field_shopee);
    }

    private String field(int id) {
        return ((FieldView) schedule.getView().findViewById(id)).getValue();
    }


    // ---- lists

    private static void layout(RecyclerView list) {
        // Measures and lays out the list at a fixed 480 by 1600 pixels, so the RecyclerView binds
        // its rows before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    private static int rowCount(RecyclerView list) {
        // Counts laid-out children, not adapter items, so it matches the item count only while
        // every row fits in 1600 pixels.
        layout(list);
        return list.getChildCount();
    }

    /** The row whose texts include the given one, or null. */
    private static View row(RecyclerView list, String text) {
        // Matches any TextView in the row, nested ones included, by its whole text; a partial
        // match doesn't count.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            if (texts.contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static void texts(View view, List<String> into) {
        // Collects texts depth-first, the view itself first and then its children in order.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static void type(RecyclerView rows, int row, String text) {
        // Without the layout the row isn't bound and getChildAt returns null; the order field's
        // text is set directly, with no key events.
        layout(rows);
        ((TextView) rows.getChildAt(row).findViewById(R.id.text_order)).setText(text);
    }

    private static String rowText(RecyclerView rows, int row) {
        layout(rows);
        return text(rows.getChildAt(row), R.id.text_order);
    }

    // ---- the server's state, read through its API

    private JsonObject newestBooking() throws Exception {
        // The newest booking is taken to be the first item the bookings list returns.
        return call("GET", "bookings", null).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private JsonObject call(String method, String path, String body) throws Exception {
        // The API token of the signed-in user goes in the query string, so call needs a user
        // signed in.
        URL url = new URL(server.url() + "/api/v1/" + path + "?token=" + repository().getUser().mobileApiToken());
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setRequestMethod(method);
        // A body is written only when one is given, and setDoOutput must come before
        // getOutputStream; a POST with a null body, such as the packages filter, sends nothing.
        if (body != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws on an HTTP error status, so that fails the test; otherwise the
        // reply's own code must be 200, and the whole reply is the failure message.
        try (Reader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = new JsonParser().parse(in).getAsJsonObject();
            assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
            return answer;
        }
    }
}
