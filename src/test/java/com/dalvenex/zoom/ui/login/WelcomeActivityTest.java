/*
 * Checks the welcome screen's two buttons and the way back from each target. Every hop starts the
 * next screen and finishes the current one, so going back starts WelcomeActivity again.
 */
package com.dalvenex.zoom.ui.login;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;

import org.junit.Test;

public class WelcomeActivityTest extends AppTestCase {

    @Test public void loginOpensLoginAndItsBackButtonReturnsToWelcome() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        click(welcome.findViewById(R.id.button_login));
        Intent next = awaitStarted(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());

        LoginActivity login = launch(LoginActivity.class, next);
        click(login.findViewById(R.id.nav_menu_back));
        awaitStarted(login, WelcomeActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test public void registerOpensRegisterAndBackReturnsToWelcome() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        click(welcome.findViewById(R.id.button_register));
        Intent next = awaitStarted(welcome, RegisterActivity.class);
        assertTrue(welcome.isFinishing());

        RegisterActivity register = launch(RegisterActivity.class, next);
        // Register's way back is the system back key, where login uses its back menu view.
        register.onBackPressed();
        awaitStarted(register, WelcomeActivity.class);
        assertTrue(register.isFinishing());
    }
}
