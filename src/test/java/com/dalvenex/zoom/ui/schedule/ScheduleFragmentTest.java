package com.dalvenex.zoom.ui.schedule;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.dalvenex.zoom.ui.view.FieldView;
import com.dalvenex.zoom.util.DateFormatter;

import org.junit.Test;

import java.util.Date;

public class ScheduleFragmentTest extends AppTestCase {

    private MainActivity main;

    /** Signs in, opens Main and taps the Schedule tab, as a user would. */
    private ScheduleFragment openSchedule() {
        signIn();
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        click(main.findViewById(R.id.nav_menu_schedule));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScheduleFragment) return (ScheduleFragment) f;
        }
        throw new AssertionError("no ScheduleFragment");
    }

    private String field(ScheduleFragment f, int id) {
        return ((FieldView) f.getView().findViewById(id)).getValue();
    }

    @Test public void showsTodayAndSenderAddressWhenVisible() {
        ScheduleFragment schedule = openSchedule();
        assertEquals(DateFormatter.format(new Date(), "MMMM d, yyyy"), field(schedule, R.id.field_date));
        assertEquals("Unit 5B Sunrise Tower, 88 Ayala Ave, Makati, Metro Manila", field(schedule, R.id.field_address));
    }
}
