/*
 * Robolectric tests of Main's Settings tab, run through the app's repository against the server.
 * settings() builds and resumes MainActivity, taps the Settings nav item and waits until the
 * SettingsFragment has filled in the name and the bank. Every test must therefore have a session
 * first, either from signIn or from a Facebook sign-in. The tests check the shown texts, then
 * prove each reload path by renaming the user through the repository, out of the screen's sight,
 * and waiting for the new name to appear. The reload paths are pull-to-refresh, the state layout's
 * retry, every change event on the RxBusWrapper and saving in UpdateProfileActivity. The last test
 * drives the change-password dialog and checks the new password at the server with fresh logins.
 */
package com.dalvenex.zoom.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.remote.model.ProfileUpdateRequest;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.dalvenex.zoom.ui.modal.state.AddressUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.BankUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.EmailUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.MobileAddedEvent;
import com.dalvenex.zoom.ui.modal.state.AddressAddedEvent;
import com.dalvenex.zoom.ui.modal.state.MobileUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.ProfileUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.BankAddedEvent;
import com.dalvenex.zoom.ui.modal.state.EmailAddedEvent;
import com.dalvenex.zoom.ui.view.ProfileFieldView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class SettingsProfileTest extends AppTestCase {

    /**
     * Kept beside main so a test can drive Main's lifecycle, as updateProfileSendsTheSenderName
     * pauses it; settings() is the only place that sets either field, so both stay null until it
     * has run.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> mainController;
    private MainActivity main;

    /** The Settings tab of Main, once it shows the profile of the signed-in user. */
    private View settings() {
        // A null intent and setup() take Main through create, start and resume, so its tabs exist
        // before the nav item is tapped.
        mainController = org.robolectric.Robolectric.buildActivity(MainActivity.class, null).setup();
        main = mainController.get();
        click(main.findViewById(R.id.nav_menu_settings));
        // Several tab fragments can sit in the fragment manager at once, so the Settings one is
        // picked by its type rather than by its position.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof SettingsFragment) {
                View view = tab.getView();
                // Both texts must be filled: the wait ends only once the name is non-empty and the
                // bank field no longer reads "...", so no assertion sees a half-loaded profile.
                await("profile", () -> !text(view, R.id.text_name).isEmpty()
                        && !"...".equals(text(view, R.id.field_bank)));
                return view;
            }
        }
        // Reached when tapping the nav item left no SettingsFragment in the manager.
        throw new AssertionError("no Settings tab");
    }

    /**
     * ProfileFieldView rows are read through getValue; any other id must name a TextView, or the
     * cast throws ClassCastException.
     */
    protected static String text(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof ProfileFieldView ? ((ProfileFieldView) view).getValue()
                : ((TextView) view).getText().toString();
    }

    /** Renames the user on the server, behind the screen's back. */
    private void rename(String name) {
        // A one-element array, because the lambda may only capture effectively final locals yet
        // must set the flag.
        boolean[] done = {false};
        // Only the success callback sets the flag, so a refused or failed update leaves it false
        // and the wait below runs out.
        repository().updateProfile(ProfileUpdateRequest.builder().name(name).build())
                .subscribe(response -> done[0] = true);
        await("renamed", () -> done[0]);
    }

    private void closeDialog() {
        // Assumes the latest dialog is a MaterialDialog; tapping its positive button closes it.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    @Test public void showsTheProfileFromTheServer() {
        signIn();
        View settings = settings();
        assertEquals("Ana Santos", text(settings, R.id.text_name));
        assertEquals("Sender ID: ZS-00001", text(settings, R.id.text_sender_id));
        assertEquals("CORPORATE", text(settings, R.id.text_type));
        assertEquals("09171234567", text(settings, R.id.field_contact));
        assertEquals("ana@example.com", text(settings, R.id.field_email));
        assertEquals("Unit 5B Sunrise Tower, 88 Ayala Ave, San Lorenzo, Near Greenbelt",
                text(settings, R.id.field_address));
        assertEquals("BDO\nAna Santos - Savings\n001234567890", text(settings, R.id.field_bank));
    }

    @Test public void showsTheEmptyTextsOfANewAccount() {
        // A Facebook sign-in instead of signIn(): the account it yields has no mobile, address or
        // bank, so those fields show their empty texts. The wait on getUser keeps settings() from
        // opening Main before the session exists.
        repository().loginWithFacebook("fb-ben-token").subscribe();
        await("signed up", () -> repository().getUser() != null);
        View settings = settings();
        assertEquals("Ben Reyes", text(settings, R.id.text_name));
        assertEquals("ben@example.com", text(settings, R.id.field_email));
        assertEquals("No Mobile", text(settings, R.id.field_contact));
        assertEquals("No Address", text(settings, R.id.field_address));
        assertEquals("No Bank", text(settings, R.id.field_bank));
    }

    @Test public void pullToRefreshAndRetryReloadIt() {
        signIn();
        View settings = settings();
        rename("Ana Pulled");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) settings.findViewById(R.id.swipe_refresh_layout);
        // The spinner is turned on first, so the check after the reload proves that the fragment
        // itself turned it off.
        swipe.setRefreshing(true);
        // No swipe gesture is simulated: the listener the fragment registered is read from
        // SwipeRefreshLayout's private mListener field and called directly.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        await("pulled", () -> text(settings, R.id.text_name).equals("Ana Pulled"));
        assertTrue(!swipe.isRefreshing());

        // The state layout retries on a tap in its error state (Settings itself never shows it).
        rename("Ana Retried");
        com.dalvenex.zoom.ui.view.AutoStateLayout state =
                (com.dalvenex.zoom.ui.view.AutoStateLayout) settings.findViewById(R.id.state_layout);
        // Forcing the error state makes the following tap count as a retry.
        state.showError();
        click(state);
        await("retried", () -> text(settings, R.id.text_name).equals("Ana Retried"));
    }

    @Test public void eachChangeEventReloadsIt() {
        signIn();
        View settings = settings();
        RxBusWrapper bus = app().getAppComponent().getRxBusWrapper();
        // Nine events, each for an added or updated item or for the profile itself; the updated
        // ones carry a null payload, since only the reload is checked.
        Runnable[] changes = {
                () -> bus.post(EmailAddedEvent.TYPE, new EmailAddedEvent()), () -> bus.post(MobileAddedEvent.TYPE, new MobileAddedEvent()),
                () -> bus.post(AddressAddedEvent.TYPE, new AddressAddedEvent()), () -> bus.post(BankAddedEvent.TYPE, new BankAddedEvent()),
                () -> bus.post(ProfileUpdatedEvent.TYPE, new ProfileUpdatedEvent()),
                () -> bus.post(EmailUpdatedEvent.TYPE, new EmailUpdatedEvent(null)),
                () -> bus.post(MobileUpdatedEvent.TYPE, new MobileUpdatedEvent(null)),
                () -> bus.post(AddressUpdatedEvent.TYPE, new AddressUpdatedEvent(null)),
                () -> bus.post(BankUpdatedEvent.TYPE, new BankUpdatedEvent(null))};
        for (int i = 0; i < changes.length; i++) {
            // The name ends in the loop index (index 3 posts BankAddedEvent), so each wait can
            // pass only through the reload that this event caused, never through an earlier one.
            String name = "Ana Event" + i;
            rename(name);
            changes[i].run();
            await(name, () -> text(settings, R.id.text_name).equals(name));
        }
    }

    @Test public void updateProfileSendsTheSenderName() {
        signIn();
        View settings = settings();
        click(settings.findViewById(R.id.button_update_profile));
        // launch is given the intent Main started, so the update screen under test is the one the
        // button opened.
        UpdateProfileActivity update = launch(UpdateProfileActivity.class,
                awaitStarted(main, UpdateProfileActivity.class));
        // The screen opened over Main pauses it, as on a device.
        mainController.pause();
        TextView name = (TextView) update.findViewById(R.id.text_name);
        assertEquals("Ana Santos", name.getText().toString());

        // An empty sender name must be refused with a dialog while the screen stays open.
        name.setText("");
        click(update.findViewById(R.id.nav_menu_done));
        await("refused", () -> "Save failed: Enter the sender name.".equals(dialog()));
        closeDialog();
        assertTrue(!update.isFinishing());

        name.setText("Ana Dela Cruz");
        click(update.findViewById(R.id.nav_menu_done));
        await("saved", () -> "Save succeed: Update successful".equals(dialog()));
        // Settings must show the new name while Main is still paused.
        await("Settings shows it", () -> text(settings, R.id.text_name).equals("Ana Dela Cruz"));
        closeDialog();
        // The update screen finishes only once the success dialog has been closed.
        assertTrue(update.isFinishing());
    }

    @Test public void changePasswordSendsCurrentAndNew() {
        signIn();
        View settings = settings();
        click(settings.findViewById(R.id.button_reset_password));
        // The form is a DialogFragment found by its tag; its fields live in the dialog window's
        // decor view, not in Main's view tree.
        DialogFragment form = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("UPDATE_PASSWORD_DIALOG");
        View view = form.getDialog().getWindow().getDecorView();
        TextView current = (TextView) view.findViewById(R.id.text_password_1);
        TextView next = (TextView) view.findViewById(R.id.text_password_2);

        current.setText("wrong-one");
        next.setText("newsecret1");
        click(view.findViewById(R.id.button_right));
        await("refused", () -> "Save failed: The current password is incorrect.".equals(dialog()));
        closeDialog();
        // A wrong current password leaves the form showing so it can be tried again.
        assertTrue(form.getDialog().isShowing());

        // Only the current password is retyped; the new one entered earlier is still in its field.
        current.setText(PASSWORD);
        click(view.findViewById(R.id.button_right));
        await("changed", () -> "Save successful: Password changed.".equals(dialog()));
        closeDialog();
        // After success the DialogFragment is dismissed, so it no longer holds a Dialog.
        assertNull(form.getDialog());

        // Zero marks a login that has not been answered yet, so each wait ends once the server
        // replies with any code.
        int[] codes = new int[2];
        repository().login(EMAIL, PASSWORD).subscribe(r -> codes[0] = r.getCode());
        await("old password answered", () -> codes[0] != 0);
        repository().login(EMAIL, "newsecret1").subscribe(r -> codes[1] = r.getCode());
        await("new password answered", () -> codes[1] != 0);
        // The old password now gets 401 and the new one 200, which proves the server stored the
        // change and the form did more than close.
        assertEquals(401, codes[0]);
        assertEquals(200, codes[1]);
    }
}
