/*
 * Checks the registration screen: a form sign-up against the test server followed by an e-mail
 * sign-in with the new account, refusals for bad input, and a Facebook sign-up with a token that
 * creates a new user. The stored session is read back from the repository through storedUser,
 * which yields null when the repository reports no login. The register helper fills the form and
 * returns the answer dialog.
 */
package com.dalvenex.zoom.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.model.UserProfile;
import com.dalvenex.zoom.ui.main.MainActivity;
import com.facebook.login.FacebookActivityResults;

import org.junit.Test;

public class RegisterActivityTest extends AppTestCase {

    private void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    /** Fills the form, taps Register and waits for the answer; the dialog shown. */
    private String register(RegisterActivity register, String name, String email, String password) {
        type(register, R.id.text_name, name);
        type(register, R.id.text_email, email);
        type(register, R.id.text_password, password);
        click(register.findViewById(R.id.button_register));
        // The progress dialog starts "Register: "; the answers start "Register successful: " or
        // "Register failed: ", so either one ends the wait.
        await("answer", () -> !dialog().startsWith("Register: "));
        return dialog();
    }

    private UserProfile storedUser() {
        return repository().isLoggedIn().toBlocking().first() ? repository().getUser() : null;
    }

    @Test public void registeringKeepsTheAccountWhichThenSignsIn() {
        RegisterActivity register = launch(RegisterActivity.class, null);
        // Typed before register fills the rest, and later comes back as the stored user's sender
        // mobile.
        type(register, R.id.text_number, "09281234567");
        assertEquals("Register successful: Registration successful. You can now log in.",
                register(register, "Carla Cruz", "carla@example.com", "carla-pass"));
        // A successful registration stays on this screen; no session exists until the login screen
        // is used.
        assertNull(started(register));

        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.text_email, "carla@example.com");
        type(login, R.id.text_password, "carla-pass");
        click(login.findViewById(R.id.button_login));
        awaitStarted(login, MainActivity.class);
        assertEquals("Carla Cruz", storedUser().fullName());
        assertEquals("09281234567", storedUser().senderMobile().mobile());
    }

    @Test public void refusedRegistrationsShowTheServersMessage() {
        RegisterActivity register = launch(RegisterActivity.class, null);
        // Each of the three refusals has one bad field: an e-mail already registered, an empty
        // name, and a three-character password against the six-character minimum.
        assertEquals("Register failed: That e-mail is already registered.",
                register(register, "Ana Again", EMAIL, "another-pass"));
        assertEquals("Register failed: Enter your name.", register(register, "", "dan@example.com", "dan-pass"));
        assertEquals("Register failed: The password needs at least 6 characters.",
                register(register, "Dan Lim", "dan@example.com", "dan"));
        assertNull(started(register));
        assertNull(storedUser());
    }

    @Test public void facebookSignUpCreatesTheUserAndOpensMain() {
        RegisterActivity register = launch(RegisterActivity.class, null);
        // Reuses the login test's helper, since this screen's Facebook button starts the same SDK
        // activity.
        Intent facebook = LoginActivityTest.tapFacebook(register);
        shadowOf(register).receiveResult(facebook, Activity.RESULT_OK,
                FacebookActivityResults.signedIn(facebook, "fb-ben-token"));
        awaitStarted(register, MainActivity.class);
        assertEquals("ben@example.com", storedUser().email());
        assertEquals("Ben Reyes", storedUser().fullName());
    }
}
