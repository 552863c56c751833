/*
 * Checks the three ways a session ends: the logout item of Settings, an invalid-token answer while
 * MainActivity loads, and one arriving during a Settings pull-to-refresh. restartServer makes the
 * stored token invalid by starting a new server on the same port, so the app still reaches it
 * while its sessions are gone. Each case expects LoginActivity started, Main finishing, and no
 * user or login left in the repository.
 */
package com.dalvenex.zoom.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.server.ZoomServer;
import com.dalvenex.zoom.ui.login.LoginActivity;
import com.dalvenex.zoom.ui.settings.SettingsFragment;

import org.junit.Test;

import java.net.URI;

public class SignOutTest extends AppTestCase {

    private void assertSignedOut() {
        assertNull(repository().getUser());
        assertFalse(repository().isLoggedIn().toBlocking().first());
    }

    /** Opens Main's Settings tab and waits until it shows the profile. */
    private SettingsFragment settingsShown(MainActivity main) {
        click(main.findViewById(R.id.nav_menu_settings));
        SettingsFragment settings = fragment(main, SettingsFragment.class);
        // Settings counts as shown only once its name field has text, meaning the profile has
        // loaded.
        await("profile shown", () -> text(settings.getView(), R.id.text_name).length() > 0);
        return settings;
    }

    /** The server restarts and forgets its sessions: the stored token is no longer valid. */
    private void restartServer() throws Exception {
        // The port comes from the running server's URL, so the new server answers at the same
        // address.
        int port = URI.create(server.url()).getPort();
        server.stop();
        // Reassigns the shared server field, so later uses of server refer to the new instance.
        server = ZoomServer.start(port);
    }

    @Test public void signOutFromSettingsClearsTheSessionAndOpensLogin() {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        // signs out once the profile is shown, as a user would
        SettingsFragment settings = settingsShown(main);
        click(settings.getView().findViewById(R.id.nav_menu_logout));
        awaitStarted(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertSignedOut();
    }

    @Test public void aCallAnsweredInvalidTokenSignsOutAndMainOpensLogin() throws Exception {
        signIn();
        // Restarted before MainActivity is launched, so its first call already carries a token the
        // server no longer knows.
        restartServer();

        MainActivity main = launch(MainActivity.class, null);
        awaitStarted(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertSignedOut();
    }

    @Test public void anInvalidTokenAnswerOnSettingsSignsOutWithoutACrash() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        SettingsFragment settings = settingsShown(main);
        // Restarted after the profile is shown, so only the pull below meets the invalid token.
        restartServer();

        pull((android.support.v4.widget.SwipeRefreshLayout) settings.getView().findViewById(R.id.swipe_refresh_layout));
        awaitStarted(main, LoginActivity.class);
        // Runs the work still queued after Login starts, so a crash in it would show in
        // assertNoCrash.
        idle();
        assertNoCrash();
        assertSignedOut();
    }
}
