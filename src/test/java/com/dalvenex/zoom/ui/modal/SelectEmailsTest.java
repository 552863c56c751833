/*
 * Drives the e-mail selection screen through the ModalTestCase helpers: a list seeded with two
 * addresses, a form dialog used for both add and update, row menus for edit and delete, and a pick
 * that posts an event on the app's bus and closes the screen. The first test walks one screen
 * through add, edit, delete and pick in that order, so each step starts from the list the step
 * before left. The second test checks that refusals come back as dialogs and leave the list as it
 * was.
 */
package com.dalvenex.zoom.ui.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.ui.modal.state.EmailSelectedEvent;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class SelectEmailsTest extends ModalTestCase {

    @Test public void listAddEditDeleteAndPick() {
        SelectActivity select = select(0);
        assertEquals("[ana@example.com, orders@anastore.example]", rows(select).toString());
        assertTrue(highlighted(select, "ana@example.com"));

        click(select.findViewById(R.id.nav_menu_add));
        View form = form(select, "ADD_EMAIL_DIALOG");
        assertEquals("ADD EMAIL ADDRESS", text(form, R.id.text_title));
        type(form, R.id.text_field, "shop@ana.example");
        // Ticking the default box before saving moves the highlight from the first address to the
        // new one, as the two asserts after the await check.
        form.findViewById(R.id.check_default).performClick();
        click(form.findViewById(R.id.button_right));
        // The save goes to the server, so the new row shows up later and is awaited rather than
        // asserted at once.
        await("added", () -> rows(select).contains("shop@ana.example"));
        assertTrue(highlighted(select, "shop@ana.example"));
        assertFalse(highlighted(select, "ana@example.com"));

        menu(select, "shop@ana.example", "Edit");
        View edit = form(select, "ADD_EMAIL_DIALOG");
        assertEquals("UPDATE EMAIL ADDRESS", text(edit, R.id.text_title));
        assertEquals("shop@ana.example", text(edit, R.id.text_field));
        type(edit, R.id.text_field, "hello@ana.example");
        click(edit.findViewById(R.id.button_right));
        await("edited", () -> rows(select).contains("hello@ana.example"));

        menu(select, "orders@anastore.example", "Delete");
        // closeDialog takes the dialog title and returns its message text.
        assertEquals("E-mail deleted.", closeDialog("Delete succeed"));
        assertEquals("[ana@example.com, hello@ana.example]", rows(select).toString());

        List<Email> picked = new ArrayList<>();
        // The subscription is made just before the click, so it collects only the pick; the
        // event's item field is read by reflection.
        app().getAppComponent().getRxBusWrapper().observe(EmailSelectedEvent.TYPE)
                .subscribe(event -> picked.add(ReflectionHelpers.getField(event, "item")));
        click(row(select, "hello@ana.example"));
        assertEquals("hello@ana.example", picked.get(0).email());
        assertTrue(select.isFinishing());
    }

    @Test public void emptyAddressAndServerRefusalsAreShown() {
        SelectActivity select = select(0);
        click(select.findViewById(R.id.nav_menu_add));
        View form = form(select, "ADD_EMAIL_DIALOG");
        // A blank address is sent, refused with a message, and the form stays open for another
        // try.
        click(form.findViewById(R.id.button_right));
        assertEquals("Enter a valid e-mail address.", closeDialog("Save failed"));
        assertTrue(form.isShown());

        // The sign-in address can't be deleted, so the list keeps the same two rows it started
        // with.
        menu(select, "ana@example.com", "Delete");
        assertEquals("The sign-in e-mail can't be deleted.", closeDialog("Delete failed"));
        assertEquals("[ana@example.com, orders@anastore.example]", rows(select).toString());
    }
}
