/*
 * Drives the onboarding pager with Robolectric's fake drags. drag moves the pager in ten small
 * steps, and swipe adds a release and drawn frames so the pager can settle. selectedIndicator and
 * page read the indicator dots and the page views. Every test calls open() first, which sets the
 * walkthrough and pager fields all the helpers use.
 */
package com.dalvenex.zoom.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.R;

import org.junit.Test;

import java.time.Duration;

public class WalkthroughActivityTest extends AppTestCase {

    /**
     * One view per page, in page order, so an index here matches the pager's item position.
     */
    private static final int[] INDICATORS = {
            R.id.view_indicator_1, R.id.view_indicator_2, R.id.view_indicator_3, R.id.view_indicator_4};

    private WalkthroughActivity walkthrough;
    private ViewPager pager;

    private void open() {
        walkthrough = launch(WalkthroughActivity.class, null);
        pager = (ViewPager) walkthrough.findViewById(R.id.view_pager);
    }

    /** Drags the pager by FRACTION of its width (negative: towards the next page), not letting go. */
    private void drag(float fraction) {
        for (int step = 0; step < 10; step++) {
            // Each step moves a tenth of the distance, then advances the clock one 16 ms frame;
            // with fraction -0.25 on a pager 480 px wide, that is ten moves of -12 px.
            pager.fakeDragBy(fraction * pager.getWidth() / 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** A swipe of two thirds of the pager's width towards the next page (+1) or the previous (-1), let go and settled. */
    private void swipe(int towards) {
        assertTrue(pager.beginFakeDrag());
        // For towards = +1 this is -2/3 of the width, a leftward drag past the halfway point, so
        // the release snaps to the next page; 3f keeps the division in floating point.
        drag(-towards * 2 / 3f);
        pager.endFakeDrag();
        // Let the pager settle: Robolectric draws no frames itself, and a pager scrolls on draw.
        View screen = walkthrough.getWindow().getDecorView();
        // An off-screen canvas the size of the window, only for the draws below.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty 16 ms frames, about a second of clock, each followed by a draw that lets the
        // scroll advance.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    /** The one indicator that is selected; fails unless exactly one is. */
    private int selectedIndicator() {
        // Stays -1 when no indicator is selected, which then fails the caller's expected index.
        int selected = -1;
        for (int i = 0; i < INDICATORS.length; i++) {
            if (walkthrough.findViewById(INDICATORS[i]).isSelected()) {
                // A second selected indicator fails here, since selected was already set.
                assertEquals("two indicators selected", -1, selected);
                selected = i;
            }
        }
        return selected;
    }

    private View page(int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:" + pager id + ":" + position,
        // so this finds the fragment for POSITION.
        return walkthrough.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
    }

    @Test public void fourPagesSwipeWithTheirIndicatorAndGetStartedOpensWelcome() {
        open();
        assertEquals(0, selectedIndicator());
        for (int next = 1; next < 4; next++) {
            swipe(+1);
            assertEquals(next, pager.getCurrentItem());
            assertEquals(next, selectedIndicator());
        }
        click(walkthrough.findViewById(R.id.button_get_started));
        awaitStarted(walkthrough, WelcomeActivity.class);
        assertTrue(walkthrough.isFinishing());
    }

    @Test public void swipingStopsAtBothEndsAndBackMovesTheIndicatorBack() {
        open();
        // A backward swipe from the first page leaves it on the first page.
        swipe(-1);
        assertEquals(0, selectedIndicator());
        // Four forward swipes from page 0 end on page 3: the fourth has no page to go to.
        for (int i = 0; i < 4; i++) swipe(+1);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, selectedIndicator());
        swipe(-1);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, selectedIndicator());
    }

    @Test public void pagesFadeAsTheyLeaveTheCentre() {
        open();
        assertEquals(1f, page(0).getAlpha(), 0f);
        assertTrue(pager.beginFakeDrag());
        // A quarter-width drag towards page 1, not released: page 0 is expected at alpha 0.75 and
        // page 1 at 0.25, within 0.05, so the fade follows the offset.
        drag(-0.25f);
        assertEquals(0.75f, page(0).getAlpha(), 0.05f);
        assertEquals(0.25f, page(1).getAlpha(), 0.05f);
        pager.endFakeDrag();
    }
}
