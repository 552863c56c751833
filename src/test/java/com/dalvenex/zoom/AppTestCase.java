package com.dalvenex.zoom;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.server.ZoomServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * Base of the tests that run the app: a fresh REST server from stubs/ (seed data) for each test,
 * the app's API setting pointed at it, and waits that run the main looper while the app's network
 * calls finish on their own threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The seed account of stubs/com/dalvenex/zoom/server/seed.json. */
    protected static final String EMAIL = "ana@example.com";
    protected static final String PASSWORD = "secret123";

    protected ZoomServer server;

    @Before public void startServer() throws Exception {
        server = ZoomServer.start(0);
        System.setProperty("zoom.api.host", server.url());
        // ButterKnife drops taps until a runnable posted on the main looper enables them again;
        // Robolectric discards that runnable between tests, so enable them here.
        java.lang.reflect.Field enabled =
                butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After public void stopServer() {
        server.stop();
        System.clearProperty("zoom.api.host");
    }

    protected ZoomApplication app() {
        return (ZoomApplication) RuntimeEnvironment.getApplication();
    }

    protected AccountRepository repository() {
        return app().getAppComponent().getDataManager();
    }

    /** Signs the seed account in through the app's repository, so that a session is stored. */
    protected void signIn() {
        repository().login(EMAIL, PASSWORD).subscribe();
        await("signed in", () -> repository().getUser() != null);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected void await(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting: " + what);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected void click(View view) {
        assertTrue("not shown: " + view, view.isShown());
        assertTrue(view.performClick());
        idle();
    }

    /** The next activity that this one started, as its intent. */
    protected Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
