/*
 * Checks that MainActivity's bottom menus and its event-bus messages switch the pager to the
 * matching page and highlight only that menu. shown() reduces the screen to one string, so each
 * assertion checks page and highlight together.
 */
package com.dalvenex.zoom.ui.main;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.main.tabs.TabKey;
import com.dalvenex.zoom.ui.modal.state.BookingCreatedEvent;

import org.junit.Test;

public class MainActivityTest extends AppTestCase {

    /**
     * MENUS and PAGES are parallel: index i names the menu view and the fragment class it shows.
     */
    private static final int[] MENUS = {R.id.nav_menu_dashboard, R.id.nav_menu_schedule,
            R.id.nav_menu_bookings, R.id.nav_menu_packages, R.id.nav_menu_settings};
    private static final String[] PAGES = {"DashboardFragment", "ScheduleFragment",
            "BookingsFragment", "PackagesFragment", "SettingsFragment"};

    private MainActivity main;

    private MainActivity open() {
        signIn();
        // Signs in first so MainActivity opens with a session.
        return main = launch(MainActivity.class, MainActivity.newIntent(app()));
    }

    /** The page shown (the pager's visible fragment) and the highlighted menus, as "Page: menu…". */
    private String shown() {
        String page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The fragment with the user-visible hint set is taken as the page on screen; if none
            // has it, page stays null and the string begins "null:".
            if (f.getUserVisibleHint()) page = f.getClass().getSimpleName();
        }
        StringBuilder highlighted = new StringBuilder(page + ":");
        for (int i = 0; i < MENUS.length; i++) {
            View menu = main.findViewById(MENUS[i]);
            // A menu counts only when selected and fully opaque; after tapping Bookings the result
            // is "BookingsFragment: BookingsFragment".
            if (menu.isSelected() && menu.getAlpha() == 1f) highlighted.append(' ').append(PAGES[i]);
        }
        return highlighted.toString();
    }

    @Test public void navMenusShowTheirPagesAndHighlightTheSelectedOne() {
        open();
        assertEquals("DashboardFragment: DashboardFragment", shown());
        // Visits each tab once and ends back on the dashboard; the extra dashboard tap then checks
        // that tapping the current menu keeps it.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            click(main.findViewById(MENUS[i]));
            assertEquals(PAGES[i] + ": " + PAGES[i], shown());
        }
        click(main.findViewById(R.id.nav_menu_dashboard));
        assertEquals("DashboardFragment: DashboardFragment", shown());
    }

    @Test public void busEventsSelectScheduleAndBookings() {
        open();
        main.eventBus.post(TabKey.KEY, new TabKey());
        // Runs the main-looper work the posted event leads to before shown() reads the screen.
        idle();
        assertEquals("ScheduleFragment: ScheduleFragment", shown());
        main.eventBus.post(BookingCreatedEvent.TYPE, new BookingCreatedEvent());
        idle();
        assertEquals("BookingsFragment: BookingsFragment", shown());
    }
}
