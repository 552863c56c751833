package com.dalvenex.zoom.ui.settings;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.dalvenex.zoom.ui.view.ProfileFieldView;

import org.junit.Test;

public class SettingsProfileTest extends AppTestCase {

    private View settings() {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        click(main.findViewById(R.id.nav_menu_settings));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) return f.getView();
        }
        throw new AssertionError("no settings tab");
    }

    private static String text(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof ProfileFieldView ? ((ProfileFieldView) v).getValue() : ((TextView) v).getText().toString();
    }

    @Test public void showsTheProfileFromTheServer() {
        View s = settings();
        await("profile", () -> !text(s, R.id.text_name).isEmpty());
        await("sections", () -> !"...".equals(text(s, R.id.field_bank)));
        assertEquals("Ana Santos", text(s, R.id.text_name));
        assertEquals("Sender ID: ZS-00001", text(s, R.id.text_sender_id));
        assertEquals("CORPORATE", text(s, R.id.text_type));
        assertEquals("09171234567", text(s, R.id.field_contact));
        assertEquals("ana@example.com", text(s, R.id.field_email));
        assertEquals("", text(s, R.id.field_address));
        assertEquals("", text(s, R.id.field_bank));
    }
}
