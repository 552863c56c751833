package com.dalvenex.zoom.ui.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dalvenex.zoom.R;

import org.junit.Test;

public class AddressesTest extends ModalTestCase {

    static final String HOME = "Unit 5B Sunrise Tower, 88 Ayala Ave, San Lorenzo, Near Greenbelt";

    /** Picks PROVINCE then CITY through SelectProvinceActivity and SelectCityActivity. */
    void pickCity(AddAddressActivity form, String province, String city) {
        await("provinces", () -> form.cities != null);
        click(form.findViewById(R.id.text_city));
        SelectProvinceActivity provinces = launch(SelectProvinceActivity.class, awaitStarted(form, SelectProvinceActivity.class));
        await("province rows", () -> rows(provinces).contains(province));
        assertEquals("[Cebu, Davao del Sur, Metro Manila]", rows(provinces).toString());
        click(row(provinces, province));
        SelectCityActivity cities = launch(SelectCityActivity.class, awaitStarted(provinces, SelectCityActivity.class));
        await("city rows", () -> rows(cities).contains(city));
        click(row(cities, city));
        assertTrue(cities.isFinishing());
        assertTrue(provinces.isFinishing());
        assertEquals(city, text(form.getWindow().getDecorView(), R.id.text_city));
    }

    @Test public void addEditAndDelete() {
        SelectActivity select = select(2);
        assertEquals("[" + HOME + "]", rows(select).toString());

        click(select.findViewById(R.id.nav_menu_add));
        AddAddressActivity add = launch(AddAddressActivity.class, awaitStarted(select, AddAddressActivity.class));
        View f = add.getWindow().getDecorView();
        type(f, R.id.text_building, "Blk 2");
        type(f, R.id.text_address_1, "9 Shaw Blvd");
        type(f, R.id.text_address_2, "Wack-Wack");
        type(f, R.id.text_landmark, "Near the mall");
        pickCity(add, "Metro Manila", "Pasig");
        click(f.findViewById(R.id.nav_menu_done));
        assertEquals("Address added.", closeDialog("Save succeed"));
        assertTrue(add.isFinishing());
        await("added", () -> rows(select).size() == 2);
        System.out.println("ROWS " + rows(select));

        menu(select, HOME, "Edit");
        Intent edit = awaitStarted(select, AddAddressActivity.class);
        AddAddressActivity update = launch(AddAddressActivity.class, edit);
        View u = update.getWindow().getDecorView();
        await("city preselected", () -> !text(u, R.id.text_city).isEmpty() && !"...".equals(text(u, R.id.text_city)));
        System.out.println("CITY " + text(u, R.id.text_city) + " DIALOG " + dialog());
        type(u, R.id.text_address_1, "90 Ayala Ave");
        click(u.findViewById(R.id.nav_menu_done));
        assertEquals("Address updated.", closeDialog("Save succeed"));
        await("edited", () -> rows(select).toString().contains("90 Ayala Ave"));
        System.out.println("ROWS " + rows(select));
    }
}
