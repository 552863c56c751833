/*
 * Helpers shared by the ui/modal tests, built on AppTestCase's launch, click, await and dialog.
 * Lists are read through the recycler's child rows and their text_value labels. Item menus and
 * choice lists are material-dialog lists picked by item title. Message dialogs are read through
 * dialog(), whose text is "Title: content". Label lookups are exact, and row and choose fail with
 * an AssertionError when nothing matches.
 */
package com.dalvenex.zoom.ui.modal;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Reads and taps the lists, item menus, forms and message dialogs of the ui/modal screens. */
abstract class ModalTestCase extends AppTestCase {

    /** Signs in and opens SelectActivity in MODE (0 e-mail, 1 number, 2 address, 3 bank) until it shows rows. */
    SelectActivity select(int mode) {
        // Signs in first so the list loads the seeded account's entries; a mode with no rows would
        // time out in the wait below.
        signIn();
        SelectActivity select = launch(SelectActivity.class, SelectActivity.createIntentForMode(app(), mode));
        await("list", () -> !rows(select).isEmpty());
        return select;
    }

    /** The labels of the rows a screen's list shows. */
    static List<String> rows(Activity screen) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        // Only child views are read, that is the rows laid out, not every item of the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = (TextView) list.getChildAt(i).findViewById(R.id.text_value);
            // Children without a text_value label are skipped.
            if (label != null) rows.add(label.getText().toString());
        }
        return rows;
    }

    static View row(Activity screen, String label) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = (TextView) list.getChildAt(i).findViewById(R.id.text_value);
            // Returns the first row whose label matches exactly.
            if (text != null && text.getText().toString().equals(label)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + label + " in " + rows(screen));
    }

    /** A default entry's row is highlighted: white text. */
    static boolean highlighted(Activity screen, String label) {
        // Compares the label's current text colour; any colour other than white counts as not
        // highlighted.
        return ((TextView) row(screen, label).findViewById(R.id.text_value)).getCurrentTextColor() == Color.WHITE;
    }

    /** Opens a row's item menu and picks ITEM ("Edit", "Delete"). */
    void menu(Activity screen, String label, String item) {
        // The row's button_more opens its item menu, a list dialog that choose reads.
        click(row(screen, label).findViewById(R.id.button_more));
        choose(item);
    }

    /** Picks ITEM in the list dialog shown last. */
    void choose(String item) {
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // The dialog's list has no child views until it is measured and laid out; laying it out in
        // a 1000 by 1000 box creates the rows to search.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        for (int i = 0; i < items.getChildCount(); i++) {
            View v = items.getChildAt(i);
            // Items are matched by their md_title text.
            if (((TextView) v.findViewById(R.id.md_title)).getText().toString().equals(item)) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** Waits for the message dialog TITLE, returns its content and closes it. */
    String closeDialog(String title) {
        // Waits for a dialog whose text starts with TITLE followed by ": "; the null check covers
        // the time before any dialog is shown.
        await(title, () -> dialog() != null && dialog().startsWith(title + ": "));
        // Skips the title and the two-character separator: "Save succeed: Address added." gives
        // "Address added.".
        String content = dialog().substring(title.length() + 2);
        // Tapping the positive button closes the dialog once its content is read.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        return content;
    }

    /** The view of the dialog fragment shown under TAG. */
    static View form(FragmentActivity screen, String tag) {
        DialogFragment form = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        // The form's views live in the dialog's own window, not in the activity's.
        return form.getDialog().getWindow().getDecorView();
    }

    /**
     * Sets the text of the TextView with ID under ROOT; the cast fails for any other kind of view.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

}
