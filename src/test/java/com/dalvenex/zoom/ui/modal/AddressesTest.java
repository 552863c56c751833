/*
 * Tests the address mode of SelectActivity: the seeded address listed, adding one through
 * AddAddressActivity and the province and city pickers, editing, deleting, and the form's
 * refusals. Rows are found by their exact label. A new or changed address is awaited in the list
 * by the label it should have, which joins the filled fields with ", ".
 */
package com.dalvenex.zoom.ui.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvenex.zoom.R;

import org.junit.Test;

public class AddressesTest extends ModalTestCase {

    /**
     * Label of the seeded address row, used to find it for editing.
     */
    static final String HOME = "Unit 5B Sunrise Tower, 88 Ayala Ave, San Lorenzo, Near Greenbelt";

    AddAddressActivity openForm(SelectActivity select) {
        AddAddressActivity form = launch(AddAddressActivity.class, awaitStarted(select, AddAddressActivity.class));
        // The form's provinces must be loaded before its city field is used.
        await("provinces", () -> form.provinces != null);
        return form;
    }

    /** Picks PROVINCE, then CITY among the cities the server lists for it, from the city field of FORM. */
    void pickCity(AddAddressActivity form, String province, String city) {
        click(form.findViewById(R.id.text_city));
        SelectProvinceActivity provinces = launch(SelectProvinceActivity.class,
                awaitStarted(form, SelectProvinceActivity.class));
        await("provinces", () -> !rows(provinces).isEmpty());
        // The exact list also checks the order the provinces are shown in.
        assertEquals("[Cebu, Davao del Sur, Metro Manila]", rows(provinces).toString());
        click(row(provinces, province));
        SelectCityActivity cities = launch(SelectCityActivity.class, awaitStarted(provinces, SelectCityActivity.class));
        await("cities", () -> !rows(cities).isEmpty());
        // On failure the message lists the cities shown.
        assertTrue(rows(cities).toString(), rows(cities).contains(city));
        click(row(cities, city));
        // Picking a city finishes both pickers, returning to the form.
        assertTrue(cities.isFinishing());
        assertTrue(provinces.isFinishing());
    }

    @Test public void listAddEditAndDelete() {
        SelectActivity select = select(2);
        assertEquals("[" + HOME + "]", rows(select).toString());

        click(select.findViewById(R.id.nav_menu_add));
        AddAddressActivity add = openForm(select);
        View form = add.getWindow().getDecorView();
        type(form, R.id.text_building, "Blk 2");
        type(form, R.id.text_address_1, "9 Shaw Blvd");
        type(form, R.id.text_address_2, "Wack-Wack");
        type(form, R.id.text_landmark, "Near the mall");
        pickCity(add, "Metro Manila", "Pasig");
        assertEquals("Pasig", text(form, R.id.text_city));
        click(form.findViewById(R.id.nav_menu_done));
        // Done shows a "Save succeed" dialog; closeDialog returns its message and taps OK.
        assertEquals("Address added.", closeDialog("Save succeed"));
        assertTrue(add.isFinishing());
        // The new row joins building, street, second line and landmark with ", ".
        String added = "Blk 2, 9 Shaw Blvd, Wack-Wack, Near the mall";
        await("added", () -> rows(select).contains(added));

        // Editing opens with the address's fields and its city preselected (Makati, from the seed).
        menu(select, HOME, "Edit");
        AddAddressActivity update = openForm(select);
        View edit = update.getWindow().getDecorView();
        // Waits for the city to be preselected, which happens after the form opens.
        await("city preselected", () -> "Makati".equals(text(edit, R.id.text_city)));
        assertNull(dialog());
        // The seed keeps the building text inside the street line, and the building field stays
        // hidden while editing.
        assertEquals("Unit 5B Sunrise Tower, 88 Ayala Ave", text(edit, R.id.text_address_1));
        assertFalse(edit.findViewById(R.id.text_building).isShown());
        type(edit, R.id.text_address_1, "90 Ayala Ave");
        click(edit.findViewById(R.id.nav_menu_done));
        assertEquals("Address updated.", closeDialog("Save succeed"));
        // Street "90 Ayala Ave", second line "San Lorenzo" and landmark "Near Greenbelt" make this
        // label.
        String edited = "90 Ayala Ave, San Lorenzo, Near Greenbelt";
        await("edited", () -> rows(select).contains(edited));

        menu(select, edited, "Delete");
        assertEquals("Address deleted.", closeDialog("Delete succeed"));
        // Only the added address remains after the delete.
        assertEquals("[" + added + "]", rows(select).toString());
    }

    @Test public void withoutACityDoneDoesNothingAndAnEmptyStreetIsRefused() {
        SelectActivity select = select(2);
        click(select.findViewById(R.id.nav_menu_add));
        AddAddressActivity add = openForm(select);
        View form = add.getWindow().getDecorView();
        type(form, R.id.text_address_1, "9 Shaw Blvd");
        // No city is picked yet, so Done shows no dialog and the form stays open.
        click(form.findViewById(R.id.nav_menu_done));
        assertNull(dialog());
        assertFalse(add.isFinishing());

        type(form, R.id.text_address_1, "");
        // The street is emptied and then a city is picked, so Done gets past the city check and is
        // refused for the empty street.
        pickCity(add, "Cebu", "Mandaue");
        click(form.findViewById(R.id.nav_menu_done));
        assertEquals("Enter the street address.", closeDialog("Save failed"));
        assertFalse(add.isFinishing());
    }
}
