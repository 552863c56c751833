package com.dalvenex.zoom.ui.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.ui.modal.state.EmailHolder;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectEmailsTest extends AppTestCase {

    SelectActivity open(int mode) {
        signIn();
        SelectActivity a = launch(SelectActivity.class, SelectActivity.createIntentForMode(app(), mode));
        await("list", () -> rows(a).size() > 0);
        return a;
    }

    static List<String> rows(SelectActivity a) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.text_value);
            if (t != null) rows.add(t.getText().toString());
        }
        return rows;
    }

    View row(SelectActivity a, String label) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.text_value);
            if (t != null && t.getText().toString().equals(label)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + label + " in " + rows(a));
    }

    static MaterialDialog md() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    void choose(String item) {
        RecyclerView items = md().getRecyclerView();
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        for (int i = 0; i < items.getChildCount(); i++) {
            View v = items.getChildAt(i);
            if (v.toString() != null && ((TextView) v.findViewById(R.id.md_title)).getText().toString().equals(item)) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    View form(SelectActivity a, String tag) {
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        return f.getDialog().findViewById(R.id.text_field).getRootView();
    }

    @Test public void addEditDeleteAndPick() {
        SelectActivity a = open(0);
        assertEquals("[ana@example.com, orders@anastore.example]", rows(a).toString());
        // add, as the default
        click(a.findViewById(R.id.nav_menu_add));
        View f = form(a, "ADD_EMAIL_DIALOG");
        ((TextView) f.findViewById(R.id.text_field)).setText("shop@ana.example");
        f.findViewById(R.id.check_default).performClick();
        click(f.findViewById(R.id.button_right));
        await("added", () -> rows(a).contains("shop@ana.example"));
        System.out.println("ROWS " + rows(a));
        // edit
        click(row(a, "shop@ana.example").findViewById(R.id.button_more));
        choose("Edit");
        f = form(a, "ADD_EMAIL_DIALOG");
        assertEquals("shop@ana.example", ((TextView) f.findViewById(R.id.text_field)).getText().toString());
        ((TextView) f.findViewById(R.id.text_field)).setText("hello@ana.example");
        click(f.findViewById(R.id.button_right));
        await("edited", () -> rows(a).contains("hello@ana.example"));
        // delete
        click(row(a, "orders@anastore.example").findViewById(R.id.button_more));
        choose("Delete");
        await("deleted", () -> "Delete succeed".equals(md().getTitleView().getText().toString()));
        click(md().getActionButton(DialogAction.POSITIVE));
        assertEquals("[hello@ana.example, ana@example.com]", rows(a).toString());
        // pick
        List<Email> picked = new ArrayList<>();
        app().getAppComponent().getPreferences().observe(EmailHolder.TYPE)
                .subscribe(h -> picked.add(org.robolectric.util.ReflectionHelpers.getField(h, "item")));
        click(row(a, "ana@example.com"));
        assertEquals("ana@example.com", picked.get(0).email());
        assertTrue(a.isFinishing());
    }
}
