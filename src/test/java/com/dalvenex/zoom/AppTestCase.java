/*
 * Each test gets a fresh local REST server with the app pointed at it, plus a crash recorder on
 * the main thread; the @After methods undo both and fail the test on any recorded crash. The
 * helpers drive the UI the way a user would, and every wait pumps the main looper so that work
 * posted back from network threads can run.
 */
package com.dalvenex.zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.server.ZoomServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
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
        // Port 0 lets the system pick a free port, so no fixed port can clash.
        server = ZoomServer.start(0);
        // Tests may overwrite this property later; stopServer clears it either way.
        System.setProperty("zoom.api.host", server.url());
        // ButterKnife drops taps until a runnable posted on the main looper enables them again;
        // Robolectric discards that runnable between tests, so enable them here.
        java.lang.reflect.Field enabled =
                butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the instance argument is null.
        enabled.setBoolean(null, true);
    }

    /**
     * What the main thread threw that nothing caught (e.g. an Rx callback failing on the main looper,
     * which Robolectric only prints): on a device, the app's crash. Every test fails on it.
     */
    protected final List<Throwable> crashes = new ArrayList<>();

    @Before public void recordCrashes() {
        // Robolectric runs the main looper on the test thread, so this handler sees what the app's
        // main thread would throw.
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
    }

    @After public void stopRecordingCrashes() {
        // Removed before asserting, so a failing test still leaves the thread without this test's
        // handler.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNoCrash();
    }

    protected void assertNoCrash() {
        // Only the first crash becomes the cause; any later ones stay in the list.
        if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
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
        // subscribe only starts the call; completion is detected by polling getUser.
        repository().login(EMAIL, PASSWORD).subscribe();
        await("signed in", () -> repository().getUser() != null);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected void await(String what, Callable<Boolean> condition) {
        // Each round idles the looper, checks the condition, then sleeps 10 ms, so the 10 000 ms
        // deadline allows about a thousand checks; the sleep gives other threads time to post
        // their results back.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // An exception from the condition, or an interrupted sleep, fails with the wait's name
            // and that cause.
            throw new AssertionError(what, e);
        }
        fail("timed out waiting: " + what);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the views are laid out
        // before the test touches them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected void click(View view) {
        assertTrue("not shown: " + view, view.isShown());
        // performClick answers true only when a click listener ran, so a view without one fails
        // here.
        assertTrue(view.performClick());
        idle();
    }

    /** The next activity that this one started, as its intent. */
    /** The text of the TextView with this id under root. */
    protected static String text(View root, int id) {
        // A missing id gives NullPointerException, and a view that is not a TextView gives
        // ClassCastException.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a box (a CheckBox has no click listener, so performClick answers false). */
    protected void tick(android.widget.CheckBox box) {
        assertTrue("not shown: " + box, box.isShown());
        boolean was = box.isChecked();
        box.performClick();
        idle();
        org.junit.Assert.assertEquals(!was, box.isChecked());
    }

    protected Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk the queue
        // and give null once it is empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the activity has started another, which must be a TYPE; its intent. */
    protected Intent awaitStarted(Activity activity, Class<? extends Activity> type) {
        // peek leaves the intent queued, so that started can take it next.
        await(type.getSimpleName() + " started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = started(activity);
        // Compares full class names, so a different activity fails even though one was started.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The dialog (MaterialDialog) shown last, as "title: content"; null if none is showing. */
    protected String dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A dismissed dialog, or one that is not a MaterialDialog, reads as null.
        if (!(dialog instanceof MaterialDialog) || !dialog.isShowing()) return null;
        MaterialDialog shown = (MaterialDialog) dialog;
        return shown.getTitleView().getText() + ": " + shown.getContentView().getText();
    }

    /** The page of this type among the activity's fragments (e.g. one of Main's tabs). */
    protected static <T extends android.support.v4.app.Fragment> T fragment(
            android.support.v4.app.FragmentActivity activity, Class<T> type) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the field that opens a DATE_PICKER, picks today plus DAYS there and taps OK; that day. */
    protected java.util.Calendar pickDate(Activity activity, View field, int days) {
        click(field);
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker =
                (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) activity.getFragmentManager().findFragmentByTag("DATE_PICKER");
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, days);
        // Calendar.MONTH is zero-based, as the picker expects: with days 3 on January 30, 2017,
        // this selects February 2.
        picker.onDayOfMonthSelected(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        return day;
    }

    /** A finger drags the list under a SwipeRefreshLayout down from its top and lets go. */
    protected static void pull(android.support.v4.widget.SwipeRefreshLayout swipe) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // Down at y 10, then 30 moves from 30 to 610 in 20-pixel steps, then up at 610, all with
        // one timestamp: a 600-pixel pull.
        swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 610; y += 20) {
            swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, 610, 0));
        // Refreshing starts only if the pull passed the layout's trigger distance before release.
        assertTrue("spinner let go", swipe.isRefreshing());
        // The spinner tells the layout to notify its listener when its animation ends, a callback
        // that only a drawn frame makes and Robolectric never draws: end it as that frame would.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            View child = swipe.getChildAt(i);
            if (child.getClass().getSimpleName().equals("CircleImageView")) {
                // onAnimationEnd is a protected method declared on View, so it is looked up there
                // and opened with setAccessible.
                java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(child);
            }
        }
    }
}
