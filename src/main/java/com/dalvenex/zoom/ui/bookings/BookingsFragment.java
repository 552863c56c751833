/*
 * Shows bookings as a paged, pull-to-refresh list driven by BookingsPresenter. Loading starts only
 * when the fragment first becomes visible, and at that point it also subscribes to the event bus
 * for filter changes, new bookings and cancellations, each bound to the view's lifetime. The
 * presenter calls back through the BookingsView methods: a full list replaces the items and
 * restarts endless scrolling, a page is appended after the footer's loading row is removed, and a
 * cancellation marks the matching row in place.
 */
package com.dalvenex.zoom.ui.bookings;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.data.model.TaggedDateRange;
import com.dalvenex.zoom.ui.base.VisibilityAwareFragment;
import com.dalvenex.zoom.ui.bookings.item.BookingItem;
import com.dalvenex.zoom.ui.main.tabs.TabKey;
import com.dalvenex.zoom.ui.modal.FilterBookingsActivity;
import com.dalvenex.zoom.ui.modal.state.BookingFilterEvent;
import com.dalvenex.zoom.ui.modal.state.LongHolder;
import com.dalvenex.zoom.ui.modal.state.BookingCreatedEvent;
import com.dalvenex.zoom.ui.track.TrackActivity;
import com.dalvenex.zoom.ui.track.item.LoadingItem;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.util.RxUtils;
import com.dalvenex.zoom.util.SpacingItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class BookingsFragment extends VisibilityAwareFragment<BookingsView, BookingsPresenter>
        implements BookingsView {

    /**
     * Filled by injectDependencies, which the base class runs before createPresenter returns this
     * field for attaching.
     */
    @Inject BookingsPresenter presenter;
    @Inject RxBusWrapper eventBus;

    @BindView(R.id.state_layout) AutoStateLayout mStateLayout;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    /**
     * Holds the booking rows; footerAdapter sits after them and carries the loading row while a
     * page loads.
     */
    final com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<com.mikepenz.fastadapter.IItem> itemAdapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();
    private com.mikepenz.fastadapter.adapters.FooterAdapter<com.mikepenz.fastadapter.IItem> footerAdapter = new com.mikepenz.fastadapter.adapters.FooterAdapter<>();

    /**
     * Recreated after every full list load; null until the first one.
     */
    private com.mikepenz.fastadapter_extensions.scroll.EndlessScrollListener endlessScrollListener;

    public static BookingsFragment newInstance() {
        return new BookingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bookings;
    }

    @Override
    protected BookingsPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected BookingsView getMvpView() {
        return this;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        mStateLayout.setRefreshListener(BookingsRetryListener.create(this));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        mSwipeRefreshLayout.setOnRefreshListener(BookingsRefreshListener.create(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No item animator, so the row rebound by updateCancelledItem changes in place without an
        // animation.
        mRecyclerView.setItemAnimator(null);
        // Every edge gets item_margin except the bottom, which is zero, with item_spacing between
        // rows.
        mRecyclerView.addItemDecoration(SpacingItemDecoration
                .builder()
                .setAllMargins(getResources().getDimensionPixelSize(R.dimen.item_margin))
                .setMarginBottom(0)
                .setSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing))
                .build());

        itemAdapter.withItemEvent(new BookingItem.CancelClickEvent() {
            @Override
            public void onCancelClick(View v, com.mikepenz.fastadapter.FastAdapter<com.mikepenz.fastadapter.IItem> adapter, BookingItem item, int position) {
                // Opens CancelActivity with the clicked row's booking model.
                BookingsFragment.this.startActivity(CancelActivity.newIntent(BookingsFragment.this.getActivity(), item.getModel()));
            }
        });

        // The wrapped adapter lists footer rows after the booking rows, so the loading row appears
        // at the bottom.
        mRecyclerView.setAdapter(footerAdapter.wrap(itemAdapter));
    }

    /**
     * Retry and refresh are separate entry points, but both just call loadBookings again.
     */
    static void retryBookings(BookingsFragment fragment) {
        fragment.presenter.loadBookings();
    }

    static void refreshBookings(BookingsFragment fragment) {
        fragment.presenter.loadBookings();
    }

    @Override
    public void onBecameVisible() {
        // Runs at most once per view, so these subscriptions are made once per view and end at
        // DESTROY_VIEW.
        presenter.loadBookings();

        /**
         * Listen for date range callbacks
         */
        eventBus
                .observe(BookingFilterEvent.TYPE)
                .compose(bindUntilDestroyView())
                .subscribe(DateRangeConsumer.create(this));

        /**
         * Reload the bookings on signal
         */
        eventBus
                .observe(BookingCreatedEvent.TYPE)
                .compose(bindUntilDestroyView())
                .subscribe(BookingsReloadConsumer.create(this));

        /**
         * Mark the booking with the received id as cancelled
         */
        eventBus
                .observe(LongHolder.TYPE)
                .compose(bindUntilDestroyView())
                .subscribe(BookingCancelledConsumer.create(this));
    }

    static void applyDateRange(BookingsFragment fragment, BookingFilterEvent range) {
        // Builds a TaggedDateRange from the event's start, end and names and stores it on the
        // presenter before reloading; onClickNavMenuFilter later hands that stored filter to the
        // filter screen.
        fragment.presenter.setFilter(TaggedDateRange.builder()
                .setStartDate(range.getStart())
                .setEndDate(range.getEnd())
                .setLabels(range.getNames())
                .build());
        fragment.presenter.loadBookings();
    }

    static void reloadBookings(BookingsFragment fragment, BookingCreatedEvent signal) {
        fragment.presenter.loadBookings();
    }

    static void markBookingCancelled(BookingsFragment fragment, LongHolder holder) {
        // Only rows already in itemAdapter are searched, other item types are skipped by ofType,
        // and the first BookingItem whose booking id equals the holder's value is updated. For a
        // value of 42 the row with id 42 is flagged cancelled and redrawn.
        rx.Observable
                .from(fragment.itemAdapter.getAdapterItems())
                .ofType(BookingItem.class)
                .filter(BookingItemFilter.create(holder))
                .first()
                .subscribe(BookingItemConsumer.create(fragment));
    }

    static Boolean matchesBooking(LongHolder holder, BookingItem item) {
        return item.getModel().getId() == holder.getValue();
    }

    static void updateCancelledItem(BookingsFragment fragment, BookingItem item) {
        item.setCancelled(true);
        // The position is looked up at update time, so pages appended since the load do not make
        // it stale.
        int position = fragment.itemAdapter.getPosition(item);
        fragment.itemAdapter.notifyAdapterItemChanged(position);
    }

    @OnClick({R.id.nav_menu_search, R.id.text_title})
    public void onClickNavMenuSearch() {
        startActivity(TrackActivity.createIntent(getActivity()));
    }

    @OnClick(R.id.nav_menu_filter)
    public void onClickNavMenuFilter() {
        // Passes the filter set by applyDateRange when there is one; before any filter the plain
        // intent is used.
        if(presenter.getFilter() != null) {
            startActivity(FilterBookingsActivity.createIntentWithFilter(getActivity(), presenter.getFilter()));
        } else {
            startActivity(FilterBookingsActivity.createIntent(getActivity()));
        }
    }

    @OnClick(R.id.nav_menu_add)
    public void onClickNavMenuAdd() {
        eventBus.post(TabKey.KEY, new TabKey());
    }

    @Override
    public void showLoading() {
        // Swipe refresh already shows its own spinner, so the full-screen loading state is skipped
        // during a pull.
        if(!mSwipeRefreshLayout.isRefreshing()) {
            mStateLayout.showLoading();
        }
    }

    @Override
    public void showBookings(List<Booking> bookings) {
        // Ends a pull-to-refresh spinner if this load came from one.
        if(mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showContent();

        rx.Observable
                .from(bookings)
                .map(BookingItemMapper.getInstance())
                .compose(RxUtils.mapToItemList())
                .subscribe(BookingListConsumer.create(this));
    }

    static void setBookingItems(BookingsFragment fragment, List items) {
        // set replaces every row, so earlier pages and cancelled flags are dropped, and
        // setupLoadMore then installs a fresh scroll listener whose page count starts over.
        fragment.itemAdapter.set(items);
        fragment.setupLoadMore();
    }

    @Override
    public void showError(String error) {
        // The spinner is stopped before the error replaces the content.
        if(mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showErrorMessage(error);
    }

    @Override
    public void showLoadMoreLoading() {
        // Clearing first keeps a repeated call from stacking a second loading row.
        footerAdapter.clear();
        // A single LoadingItem row is added while a page loads. appendBookings and
        // showLoadMoreError both start with the same footerAdapter call.
        footerAdapter.add(new com.mikepenz.fastadapter.IItem[]{new LoadingItem()});
    }

    @Override
    public void appendBookings(List<Booking> bookings) {
        // Removes the loading row before the new page's items are added.
        footerAdapter.clear();
        rx.Observable
                .from(bookings)
                .map(BookingItemConverter.getInstance())
                .compose(RxUtils.mapToItemList())
                .subscribe(BookingListUpdateConsumer.create(this));

    }

    static void appendBookingItems(BookingsFragment fragment, List items) {
        // add appends after the current rows, unlike the set used for full loads.
        fragment.itemAdapter.add(items);
    }

    @Override
    public void showLoadMoreError(String error) {
        // The error text is not displayed. Only the same footerAdapter call as in appendBookings
        // runs.
        footerAdapter.clear();
    }

    final void setupLoadMore() {
        // The previous listener is removed so that only one triggers page loads after a reload.
        if(endlessScrollListener != null) {
            mRecyclerView.removeOnScrollListener(endlessScrollListener);
        }

        endlessScrollListener = new com.mikepenz.fastadapter_extensions.scroll.EndlessScrollListener(footerAdapter) {
            @Override
            public void onLoadMore(int page) {
                com.orhanobut.logger.Logger.d("Load more bookings page: %s", page);
                // The page number comes from the listener; the list itself does not change until
                // the presenter answers through appendBookings.
                presenter.loadBookingsPage(page);
            }
        };

        mRecyclerView.addOnScrollListener(endlessScrollListener);
    }
}
