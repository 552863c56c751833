/*
 * Checks where SplashActivity sends the user. With no session it starts WalkthroughActivity; after
 * signIn it starts MainActivity; in both cases it finishes itself. The second test then launches
 * Main from that very intent and expects five tab fragments, with the Dashboard first.
 */
package com.dalvenex.zoom.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.ui.dashboard.DashboardFragment;
import com.dalvenex.zoom.ui.login.WalkthroughActivity;
import com.dalvenex.zoom.ui.main.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SplashActivityTest extends AppTestCase {

    @Test public void withoutSessionOpensWalkthroughAndFinishes() {
        SplashActivity splash = launch(SplashActivity.class, null);
        idle();
        // idle() comes first, so the check sees the intent the splash starts once its queued work
        // has run.
        Intent next = started(splash);
        assertEquals(WalkthroughActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test public void withSessionOpensMainWithItsFiveTabs() {
        signIn();
        SplashActivity splash = launch(SplashActivity.class, null);
        idle();
        Intent next = started(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Main is launched with the splash's own intent, so whatever the splash put in it reaches
        // Main.
        MainActivity main = launch(MainActivity.class, next);
        idle();
        List<String> tabs = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tabs.add(fragment.getClass().getSimpleName());
        }
        // Five tab fragments, and the first one in the manager's list must be the Dashboard.
        assertEquals(5, tabs.size());
        assertEquals(DashboardFragment.class.getSimpleName(), tabs.get(0));
    }
}
