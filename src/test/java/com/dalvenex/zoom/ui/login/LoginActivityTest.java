/*
 * Checks signing in from the login screen, with e-mail and password and with Facebook, against the
 * test server and the app's repository. E-mail sign-in goes through signInWith, which relaunches
 * the screen each time. Facebook sign-in taps the button, captures the SDK activity's intent with
 * tapFacebook, then feeds a made-up result back with receiveResult. Success means MainActivity
 * started and the session's e-mail stored in the repository. Refusal means the dialog text, no
 * activity started and no stored session.
 */
package com.dalvenex.zoom.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.facebook.FacebookActivity;
import com.facebook.login.FacebookActivityResults;

import org.junit.Test;

public class LoginActivityTest extends AppTestCase {

    /**
     * The screen of the current test; set by signInWith or launched directly, and read by the
     * assertions after it.
     */
    private LoginActivity login;

    /**
     * Launches a fresh login screen, so each call starts from empty fields, and taps Log in
     * without waiting for the answer.
     */
    private void signInWith(String email, String password) {
        login = launch(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.text_email)).setText(email);
        ((TextView) login.findViewById(R.id.text_password)).setText(password);
        click(login.findViewById(R.id.button_login));
    }

    /** Taps the Facebook button of ACTIVITY; the intent of the SDK's FacebookActivity it starts. */
    static Intent tapFacebook(Activity activity) {
        assertTrue(activity.findViewById(R.id.button_facebook).performClick());
        // Runs the click's queued main-looper work so the started activity is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        return facebook;
    }

    /**
     * The e-mail of the stored session, or null when the repository's first logged-in value is
     * false; it blocks until that first value arrives.
     */
    private String storedEmail() {
        return repository().isLoggedIn().toBlocking().first() ? repository().getUser().email() : null;
    }

    @Test public void signInWithEmailStoresTheSessionAndOpensMain() {
        signInWith(EMAIL, PASSWORD);
        // The progress dialog is checked straight after the tap, before the server's answer
        // replaces it.
        assertEquals("Logging in: Please wait...", dialog());
        awaitStarted(login, MainActivity.class);
        assertEquals(EMAIL, storedEmail());
        assertTrue(login.isFinishing());
    }

    @Test public void refusedSignInsShowTheServersMessageAndStay() {
        // A wrong password, and empty fields: the screen sends them as typed, the server refuses.
        for (String[] typed : new String[][]{{EMAIL, "wrong-password"}, {"", PASSWORD}, {EMAIL, ""}}) {
            signInWith(typed[0], typed[1]);
            // Waits past the progress dialog, which the exact assertion below would otherwise
            // catch.
            await("refusal", () -> dialog().startsWith("Login failed"));
            assertEquals("Login failed: Invalid e-mail or password.", dialog());
            assertNull(started(login));
            assertFalse(login.isFinishing());
        }
        // Checked after all three attempts: none of them left a session behind.
        assertNull(storedEmail());
    }

    @Test public void facebookSignInSendsItsAccessTokenStoresTheSessionAndOpensMain() {
        login = launch(LoginActivity.class, null);
        Intent facebook = tapFacebook(login);
        // Delivers a signed-in result to the login screen as if the SDK activity had returned; for
        // this token the stored e-mail is expected to be EMAIL.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK,
                FacebookActivityResults.signedIn(facebook, "fb-ana-token"));
        awaitStarted(login, MainActivity.class);
        assertEquals(EMAIL, storedEmail());
    }

    @Test public void facebookCancelErrorAndUnknownTokenStayOnLogin() {
        login = launch(LoginActivity.class, null);
        Intent facebook = tapFacebook(login);
        // A cancelled result, once the looper is idled, leaves no dialog at all.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_CANCELED, FacebookActivityResults.cancelled(facebook));
        idle();
        assertNull(dialog());

        facebook = tapFacebook(login);
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK,
                FacebookActivityResults.failed(facebook, "Facebook is unreachable."));
        // A failed result is read at once, without await, and its message is shown after the
        // "Login failed: " title.
        assertEquals("Login failed: Facebook is unreachable.", dialog());

        facebook = tapFacebook(login);
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK,
                FacebookActivityResults.signedIn(facebook, "fb-unknown-token"));
        // An unknown token is sent on, so the test waits for the progress dialog to be replaced by
        // the refusal.
        await("refusal", () -> !dialog().startsWith("Logging in"));
        assertEquals("Login failed: Facebook sign-in failed: unknown access token.", dialog());
        assertNull(started(login));
        assertNull(storedEmail());
    }
}
