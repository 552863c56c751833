/*
 * Runs the same add, edit, delete and pick flow on the mobile-number list, opened in mode 1 and
 * seeded with one number. Each step awaits the server before asserting, and the pick is collected
 * from the bus as a MobileSelectedEvent. The second test checks that a blank number is still sent,
 * refused with a dialog, and leaves both the form and the list in place.
 */
package com.dalvenex.zoom.ui.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.ui.modal.state.MobileSelectedEvent;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class SelectNumbersTest extends ModalTestCase {

    @Test public void listAddEditDeleteAndPick() {
        SelectActivity select = select(1);
        assertEquals("[09171234567]", rows(select).toString());

        click(select.findViewById(R.id.nav_menu_add));
        View form = form(select, "ADD_NUMBER_DIALOG");
        assertEquals("ADD NUMBER", text(form, R.id.text_title));
        type(form, R.id.text_field, "09181112222");
        // Saving with the default box ticked moves the highlight to the new number and off the
        // seeded one.
        form.findViewById(R.id.check_default).performClick();
        click(form.findViewById(R.id.button_right));
        // The row appears only after the server answers, hence the await.
        await("added", () -> rows(select).contains("09181112222"));
        assertTrue(highlighted(select, "09181112222"));
        assertFalse(highlighted(select, "09171234567"));

        menu(select, "09181112222", "Edit");
        View edit = form(select, "ADD_NUMBER_DIALOG");
        assertEquals("UPDATE NUMBER", text(edit, R.id.text_title));
        assertEquals("09181112222", text(edit, R.id.text_field));
        type(edit, R.id.text_field, "09183334444");
        click(edit.findViewById(R.id.button_right));
        await("edited", () -> rows(select).contains("09183334444"));

        menu(select, "09171234567", "Delete");
        // Deleting the seeded number leaves only the edited one.
        assertEquals("Mobile number deleted.", closeDialog("Delete succeed"));
        assertEquals("[09183334444]", rows(select).toString());

        List<Mobile> picked = new ArrayList<>();
        // Subscribing just before the click collects only this pick; the item is read by
        // reflection.
        app().getAppComponent().getRxBusWrapper().observe(MobileSelectedEvent.TYPE)
                .subscribe(event -> picked.add(ReflectionHelpers.getField(event, "item")));
        click(row(select, "09183334444"));
        assertEquals("09183334444", picked.get(0).mobile());
        assertTrue(select.isFinishing());
    }

    @Test public void anEmptyNumberIsSentAndRefusedWithTheFormKept() {
        SelectActivity select = select(1);
        click(select.findViewById(R.id.nav_menu_add));
        View form = form(select, "ADD_NUMBER_DIALOG");
        // The blank field is not checked on the device: the request goes out and the server's
        // refusal comes back as the message below.
        click(form.findViewById(R.id.button_right));
        assertEquals("Enter a valid mobile number.", closeDialog("Save failed"));
        assertTrue(form.isShown());
        assertEquals("[09171234567]", rows(select).toString());
    }
}
