/*
 * Four-page intro pager. The adapter builds one LayoutFragment per entry of layoutIds, and the
 * page transformer fades pages by their distance from the center. Every page selection is pushed
 * to indicatorSelector, which marks only the matching one of the four indicator views as selected.
 * The get-started button replaces this screen with the welcome screen.
 */
package com.dalvenex.zoom.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.base.BaseActivity;

import java.util.List;

public class WalkthroughActivity extends BaseActivity {

    // Selects only the indicator whose index equals the given page
    public static ButterKnife.Setter<View, Integer> indicatorSelector =
            (view, value, index) -> view.setSelected(value.intValue() == index);

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Order matters: ButterKnife.apply passes each view's list index to the setter, so indicator_1
     * has index 0 and is selected for page 0.
     */
    @BindViews({
        R.id.view_indicator_1, 
        R.id.view_indicator_2, 
        R.id.view_indicator_3,
        R.id.view_indicator_4})
    List<View> mViewIndicators;

    public static Intent createIntent(Context context) {
        return new Intent(context, WalkthroughActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkthrough);
        ButterKnife.bind(this);

        mViewPager.setAdapter(new WalkthroughPagerAdapter(getSupportFragmentManager()));
        // Fades pages out as they move away from the center
        mViewPager.setPageTransformer(true, (page, position) -> {
            // Example: position 0.25 gives alpha 0.75 and -0.6 gives 0.4; a page at or beyond a
            // full page width on either side is fully transparent.
            if (position <= -1.0F || position >= 1.0F) {
                page.setAlpha(0.0F);
            } else if (position == 0.0F) {
                page.setAlpha(1.0F);
            } else {
                page.setAlpha(1.0F - Math.abs(position));
            }
        });
        // compose(bindToLifecycle()) ties the subscription to the activity lifecycle, so
        // selections stop being delivered once the activity ends.
        com.jakewharton.rxbinding.support.v4.view.RxViewPager.pageSelections(mViewPager).compose(bindToLifecycle())
                .subscribe(position -> ButterKnife.apply(mViewIndicators, indicatorSelector, position));
    }

    @OnClick(R.id.button_get_started)
    public void onClickGetStarted() {
        startActivity(WelcomeActivity.createIntent(this));
        finish();
    }

    public static class WalkthroughPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public static int[] layoutIds = {
            R.layout.walkthrough_1,
            R.layout.walkthrough_2,
            R.layout.walkthrough_3,
            R.layout.walkthrough_4
        };

        public WalkthroughPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // getCount limits the positions getItem sees to 0 through 3, so layoutIds[position]
            // stays in range.
            return layoutIds.length;
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            return LayoutFragment.newInstance(layoutIds[position]);
        }
    }
}
