/*
 * Runs the main screen as a ViewPager of five fragment pages, one per nav menu view. Page index i
 * and menu index i refer to the same tab, because mNavMenus and the id array given to
 * MainPagerAdapter list the menus in the same order. Menu clicks and event-bus messages call
 * selectTab, which turns a menu id into a page index. The pager's page-selection stream then
 * restyles every menu through NavMenuStateSetter. MainPresenter calls navigateToLogin, which
 * replaces this screen with the login screen.
 */
package com.dalvenex.zoom.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.orhanobut.logger.Logger;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.base.MvpRxFragment;
import com.dalvenex.zoom.ui.base.MvpView;
import com.dalvenex.zoom.ui.base.Presenter;
import com.dalvenex.zoom.ui.bookings.BookingsFragment;
import com.dalvenex.zoom.ui.dashboard.DashboardFragment;
import com.dalvenex.zoom.ui.login.LoginActivity;
import com.dalvenex.zoom.ui.main.tabs.TabKey;
import com.dalvenex.zoom.ui.modal.state.BookingCreatedEvent;
import com.dalvenex.zoom.ui.packages.PackagesFragment;
import com.dalvenex.zoom.ui.schedule.ScheduleFragment;
import com.dalvenex.zoom.ui.settings.SettingsFragment;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

public class MainActivity extends MvpActivity implements MainView {

    /**
     * One setter object is shared by every ButterKnife.apply call below; it holds no per-call
     * state.
     */
    static final ButterKnife.Setter<View, Integer> navMenuSetter = NavMenuStateSetter.getInstance();
    /**
     * Order matters: position i of this list is treated as pager page i, both in the
     * page-selection subscriber and in selectTab.
     */
    @BindViews({R.id.nav_menu_dashboard, R.id.nav_menu_schedule, R.id.nav_menu_bookings,
            R.id.nav_menu_packages, R.id.nav_menu_settings}) List<View> mNavMenus;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    @Inject RxBusWrapper eventBus;
    @Inject MainPresenter presenter;

    private MainPagerAdapter pagerAdapter;

    @Override
    protected MvpView getMvpView() {
        return getView();
    }

    /**
     * Returns the injected field rather than building a presenter, so it yields null if asked
     * before injectDependencies has filled the field.
     */
    @Override
    protected Presenter createPresenter() {
        return getPresenter();
    }

    /**
     * Builds a plain launching Intent with no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    protected MainView getView() {
        return this;
    }

    protected MainPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields eventBus and presenter, which setupListeners and
        // createPresenter then read.
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        // The ids are listed in the same order as @BindViews, so page i shows the fragment for
        // mNavMenus.get(i).
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), new int[]{
                R.id.nav_menu_dashboard, R.id.nav_menu_schedule, R.id.nav_menu_bookings,
                R.id.nav_menu_packages, R.id.nav_menu_settings
        });
        mViewPager.setAdapter(pagerAdapter);
        // Keeps every page alive: with 5 pages the limit is 4, so switching tabs never tears down
        // a fragment.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        // Each selected position is mapped back to its menu view's id, and apply then highlights
        // that one menu and dims the rest. For example, position 2 gives nav_menu_bookings. The
        // subscription ends at DESTROY.
        com.jakewharton.rxbinding.support.v4.view.RxViewPager.pageSelections(mViewPager)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(position -> {
                    int selectedMenuId = mNavMenus.get(position).getId();
                    ButterKnife.apply(mNavMenus, navMenuSetter, selectedMenuId);
                });
    }

    @Override
    protected void setupListeners() {
        // Any TabKey.KEY event switches to the schedule tab, whatever its payload; both
        // subscriptions end when the activity is destroyed.
        eventBus.observe(TabKey.KEY)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(items -> selectTab(R.id.nav_menu_schedule));

        // Any BookingCreatedEvent jumps to the bookings tab; the payload is ignored.
        eventBus.observe(BookingCreatedEvent.TYPE)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(items -> selectTab(R.id.nav_menu_bookings));
    }

    @OnClick({R.id.nav_menu_dashboard, R.id.nav_menu_schedule, R.id.nav_menu_bookings,
            R.id.nav_menu_packages, R.id.nav_menu_settings})
    public void onClickNavMenu(View v) {
        // Tapping the tab that is already current only logs and leaves the pager alone.
        if (v.isSelected()) {
            Logger.d("Item already selected");
            return;
        }

        int menuId = v.getId();
        selectTab(menuId);
    }

    @Override
    public void navigateToLogin() {
        startActivity(LoginActivity.createIntent(this));
        // finish removes this activity, so pressing back from login does not return to the main
        // screen.
        finish();
    }

    /**
     * Does a linear search by id, and an id that is not in mNavMenus leaves the page unchanged.
     * smoothScroll false jumps without animation; when the page changes, the page-selection stream
     * updates the highlight.
     */
    private void selectTab(int menuId) {
        for (View view : mNavMenus) {
            if (view.getId() == menuId) {
                int index = mNavMenus.indexOf(view);
                mViewPager.setCurrentItem(index, false);
                break;
            }
        }
    }

    /**
     * Creates one fragment per menu id in array order, so the page count equals the array length.
     */
    private static class MainPagerAdapter extends FragmentPagerAdapter {

        private final int[] menuIds;

        public MainPagerAdapter(FragmentManager fm, int[] menuIds) {
            super(fm);
            this.menuIds = menuIds;
        }

        @Override
        public Fragment getItem(int position) {
            MvpRxFragment fragment;
            // Switches on the id at this position; any id outside the five menus throws.
            switch (menuIds[position]) {
                case R.id.nav_menu_dashboard:
                    fragment = DashboardFragment.newInstance();
                    break;

                case R.id.nav_menu_schedule:
                    fragment = ScheduleFragment.newInstance();
                    break;

                case R.id.nav_menu_bookings:
                    fragment = BookingsFragment.newInstance();
                    break;

                case R.id.nav_menu_packages:
                    fragment = PackagesFragment.newInstance();
                    break;

                case R.id.nav_menu_settings:
                    fragment = SettingsFragment.newInstance();
                    break;

                default:
                    throw new RuntimeException("Invalid nav menu id");
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return menuIds.length;
        }
    }
}
