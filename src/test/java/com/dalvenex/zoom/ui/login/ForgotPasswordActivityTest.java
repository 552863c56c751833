/*
 * Drives the password-reset screen against the test server: it reaches the screen from the login
 * link, submits an e-mail by typing it and tapping the send button, and reads the dialog that
 * answers. Each test launches its own activities, and request can be called repeatedly on one
 * screen.
 */
package com.dalvenex.zoom.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;

import org.junit.Test;

public class ForgotPasswordActivityTest extends AppTestCase {

    /**
     * Fills the e-mail field, taps the button and waits until the dialog stops showing the
     * progress text beginning "Requesting"; the dialog then shown, as "Title: message", is the
     * answer.
     */
    private String request(ForgotPasswordActivity forgot, String email) {
        ((TextView) forgot.findViewById(R.id.text_email)).setText(email);
        click(forgot.findViewById(R.id.button_login));
        await("answer", () -> !dialog().startsWith("Requesting"));
        return dialog();
    }

    @Test public void forgotPasswordSendsTheEmailAndShowsTheAnswer() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login.findViewById(R.id.text_forgot));
        Intent next = awaitStarted(login, ForgotPasswordActivity.class);
        assertTrue(login.isFinishing());

        // Launching with the intent the login screen started keeps the test on the path a user
        // takes.
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class, next);
        assertEquals("Request successful: We sent password reset instructions to ana@example.com.",
                request(forgot, EMAIL));
    }

    @Test public void refusedRequestsShowTheServersMessage() {
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class, null);
        assertEquals("Request failed: No account uses that e-mail.", request(forgot, "nobody@example.com"));
        // The same screen takes a second request: an empty e-mail is sent as typed and refused.
        assertEquals("Request failed: Enter a valid e-mail address.", request(forgot, ""));
    }

    @Test public void backReturnsToLogin() {
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class, null);
        click(forgot.findViewById(R.id.nav_menu_back));
        awaitStarted(forgot, LoginActivity.class);
        assertTrue(forgot.isFinishing());
    }
}
