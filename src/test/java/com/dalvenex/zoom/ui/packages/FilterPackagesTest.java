/*
 * Each test signs in, opens Main, switches to the Packages tab, waits for the first page of ten,
 * and opens the filter screen from the intent the tab starts. Ticking status boxes and picking a
 * from-date, then tapping Done, closes the filter, and the tab reloads from the server, so row
 * counts are awaited rather than asserted. The main and tab fields are set by openFilter, and
 * reopen and rows need them already set.
 */
package com.dalvenex.zoom.ui.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.dalvenex.zoom.ui.modal.FilterPackagesActivity;
import com.dalvenex.zoom.util.DateFormatter;

import org.junit.Test;

import java.util.Calendar;

/** FilterPackagesActivity opened from the Packages tab: its boxes and dates filter the list on the server. */
public class FilterPackagesTest extends AppTestCase {

    /**
     * Checkbox ids in screen order: index 0 is the box that ticks all the others, as the second
     * test shows, and index 6 is labelled Delivered.
     */
    private static final int[] BOXES = {R.id.check_1, R.id.check_2, R.id.check_3, R.id.check_4,
            R.id.check_5, R.id.check_6, R.id.check_7, R.id.check_8, R.id.check_9, R.id.check_10,
            R.id.check_11, R.id.check_12, R.id.check_13};

    private MainActivity main;
    private PackagesFragment tab;

    @Test public void doneReloadsTheListWithTheChosenStatusesAndDates() {
        FilterPackagesActivity filter = openFilter();
        assertEquals("Delivered", box(filter, 6).getText().toString());
        tick(box(filter, 6));
        // delivered, and created in the last 100 days: ZM1000013, ZM1000012, ZM1000010
        Calendar from = pickDate(filter, filter.findViewById(R.id.text_from), -100);
        // The from field shows the picked day in "MMM. d yyyy" form, here 100 days back from
        // today.
        assertEquals(DateFormatter.format(from.getTime(), "MMM. d yyyy"), text(filter, R.id.text_from));

        click(filter.findViewById(R.id.nav_menu_done));
        assertTrue(filter.isFinishing());
        // Both the adapter count and laid-out children are awaited, since the number and status
        // are read from child 0 next.
        await("filtered", () -> rows() == 3 && tab.mRecyclerView.getChildCount() > 0);
        assertEquals("ZM1000013", text(tab.mRecyclerView.getChildAt(0), R.id.text_number));
        assertEquals("Delivered", text(tab.mRecyclerView.getChildAt(0), R.id.text_status));
    }

    @Test public void allBoxTicksEveryStatusAndFollowsThem() {
        FilterPackagesActivity filter = openFilter();
        tick(box(filter, 0));
        for (int i = 0; i < BOXES.length; i++) assertTrue("box " + i, box(filter, i).isChecked());
        // Unticking the last status clears the all box but leaves the other statuses ticked;
        // ticking it again sets the all box back.
        tick(box(filter, 12));
        assertFalse("all cleared", box(filter, 0).isChecked());
        assertTrue(box(filter, 11).isChecked());
        tick(box(filter, 12));
        assertTrue("all ticked again", box(filter, 0).isChecked());

        // today only: the package created today
        click(filter.findViewById(R.id.nav_menu_done));
        // Exactly one row and one child view, so the list holds only that package with no extra
        // row.
        await("today's package", () -> rows() == 1 && tab.mRecyclerView.getChildCount() == 1);
        assertEquals("ZM1000018", text(tab.mRecyclerView.getChildAt(0), R.id.text_number));
    }

    @Test public void filterReopensWithTheFilterInUse() {
        FilterPackagesActivity filter = openFilter();
        tick(box(filter, 1));
        tick(box(filter, 2));
        Calendar from = pickDate(filter, filter.findViewById(R.id.text_from), -3);
        click(filter.findViewById(R.id.nav_menu_done));
        // Two statuses created in the last three days leave two rows.
        await("filtered", () -> rows() == 2);

        // The filter opened again from the tab shows the boxes and date that were in use.
        filter = reopen();
        assertTrue(box(filter, 1).isChecked());
        assertTrue(box(filter, 2).isChecked());
        assertFalse(box(filter, 0).isChecked());
        assertFalse(box(filter, 3).isChecked());
        assertEquals(DateFormatter.format(from.getTime(), "MMM. d yyyy"), text(filter, R.id.text_from));
    }

    private FilterPackagesActivity openFilter() {
        signIn();
        main = launch(MainActivity.class, MainActivity.newIntent(app()));
        tab = fragment(main, PackagesFragment.class);
        click(main.findViewById(R.id.nav_menu_packages));
        // Ten is the size of the first page, the same count PackagesFragmentTest awaits.
        await("packages listed", () -> rows() == 10);
        return reopen();
    }

    private FilterPackagesActivity reopen() {
        click(tab.getView().findViewById(R.id.nav_menu_filter));
        // started returns the intent the click asked Main to start; the test launches it itself
        // and checks its target class first.
        Intent intent = started(main);
        assertEquals(FilterPackagesActivity.class.getName(), intent.getComponent().getClassName());
        return launch(FilterPackagesActivity.class, intent);
    }

    private int rows() {
        return tab.mRecyclerView.getAdapter().getItemCount();
    }

    private static CheckBox box(FilterPackagesActivity filter, int index) {
        return (CheckBox) filter.findViewById(BOXES[index]);
    }

    private static String text(FilterPackagesActivity filter, int id) {
        return ((TextView) filter.findViewById(id)).getText().toString();
    }
}
