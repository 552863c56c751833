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
import com.dalvenex.zoom.data.model.BookingFilter;
import com.dalvenex.zoom.ui.base.VisibilityAwareFragment;
import com.dalvenex.zoom.ui.bookings.item.BookingItem;
import com.dalvenex.zoom.ui.main.tabs.TabKey;
import com.dalvenex.zoom.ui.modal.FilterBookingsActivity;
import com.dalvenex.zoom.ui.modal.state.DateRange;
import com.dalvenex.zoom.ui.modal.state.LongHolder;
import com.dalvenex.zoom.ui.modal.state.Signal;
import com.dalvenex.zoom.ui.track.TrackActivity;
import com.dalvenex.zoom.ui.track.item.LoadingItem;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.util.RxUtils;
import com.dalvenex.zoom.util.SpacingItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Bookings tab. Loading starts only once the tab becomes visible, and bus listeners live as long
 * as the view.
 */
public class BookingsFragment extends VisibilityAwareFragment<BookingsView, BookingsPresenter>
        implements BookingsView {

    @Inject BookingsPresenter presenter;
    @Inject RxBusWrapper eventBus;

    @BindView(R.id.state_layout) AutoStateLayout mStateLayout;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    /**
     * Package-private so the static helpers below can reach it.
     */
    final com.mikepenz.a.b.a.a_2<com.mikepenz.a.h> itemAdapter = new com.mikepenz.a.b.a.a_2<>();
    private com.mikepenz.a.a.a_2<com.mikepenz.a.h> fastAdapter = new com.mikepenz.a.a.a_2<>();

    private com.mikepenz.b.a.a_2 endlessScrollListener;

    public static BookingsFragment newInstance() {
        return new BookingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bookings;
    }

    @Override
    protected BookingsPresenter createPresenter() {
        // Returns the injected field, so injectDependencies must have run first.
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

        mRecyclerView.setLayoutManager(new LinearLayoutManager(k()));
        // Without an item animator, in-place changes such as marking a booking cancelled redraw
        // without animation.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.a(SpacingItemDecoration
                .builder()
                .marginLeft(l().getDimensionPixelSize(R.dimen.item_margin))
                .marginBottom(0)
                .spacing(l().getDimensionPixelSize(R.dimen.item_spacing))
                .build());

        itemAdapter.a(new BookingItem.CancelClickEvent() {
            @Override
            public void onCancelClick(View v, com.mikepenz.a.b_2<com.mikepenz.a.h> adapter, BookingItem item, int position) {
                // Opens the cancel screen for the tapped booking. The result comes back later as a
                // LongHolder on the bus.
                BookingsFragment.this.a(CancelActivity.newIntent(BookingsFragment.this.k(), item.getBooking()));
            }
        });

        mRecyclerView.setAdapter(fastAdapter.a(itemAdapter));
    }

    /**
     * Retry and swipe refresh are separate entry points that both simply reload.
     */
    static void retryBookings(BookingsFragment fragment) {
        fragment.presenter.loadBookings();
    }

    static void refreshBookings(BookingsFragment fragment) {
        fragment.presenter.loadBookings();
    }

    @Override
    public void onBecameVisible() {
        // Each call loads bookings and adds three more bus listeners, each ending only when the
        // view is destroyed.
        presenter.loadBookings();

        /**
         * Listen for date range callbacks
         */
        eventBus
                .observe(DateRange.TYPE)
                .a(bindUntilDestroyView())
                .b(BookingUpdateConsumer.create(this));

        /**
         * Reload the bookings on signal
         */
        eventBus
                .observe(Signal.TYPE)
                .a(bindUntilDestroyView())
                .b(BookingCancelConsumer.create(this));

        /**
         * Mark the booking with the received id as cancelled
         */
        eventBus
                .observe(LongHolder.TYPE)
                .a(bindUntilDestroyView())
                .b(BookingDeleteConsumer.create(this));
    }

    static void applyDateRange(BookingsFragment fragment, DateRange range) {
        // The filter is replaced wholesale from the range, so any earlier filter values are lost,
        // and then the list reloads.
        fragment.presenter.setFilter(BookingFilter.builder()
                .startDate(range.getStartDate())
                .endDate(range.getEndDate())
                .type(range.getType())
                .build());
        fragment.presenter.loadBookings();
    }

    static void reloadBookings(BookingsFragment fragment, Signal signal) {
        fragment.presenter.loadBookings();
    }

    static void markBookingCancelled(BookingsFragment fragment, LongHolder holder) {
        // Scans the current items and keeps the BookingItems whose booking id equals the received
        // value.
        rx.d_2
                .a(fragment.itemAdapter.k())
                .b(BookingItem.class)
                .b(BookingIdMatcher.create(holder))
                .d()
                .b(CancelledItemConsumer.create(fragment));
    }

    static Boolean matchesBooking(LongHolder holder, BookingItem item) {
        return item.getBooking().getId() == holder.getValue();
    }

    static void updateCancelledItem(BookingsFragment fragment, BookingItem item) {
        // The flag is set on the item in place, then the item's position is looked up and handed
        // to the adapter.
        item.setCancelled(true);
        int position = fragment.itemAdapter.b(item);
        fragment.itemAdapter.p(position);
    }

    @OnClick({R.id.nav_menu_search, R.id.text_title})
    public void onClickNavMenuSearch() {
        a(TrackActivity.createIntent(k()));
    }

    @OnClick(R.id.nav_menu_filter)
    public void onClickNavMenuFilter() {
        // A null filter means none has been applied yet. Otherwise the filter screen opens with
        // the current filter.
        if(presenter.getFilter() != null) {
            a(FilterBookingsActivity.createIntentWithFilter(k(), presenter.getFilter()));
        } else {
            a(FilterBookingsActivity.createIntent(k()));
        }
    }

    @OnClick(R.id.nav_menu_add)
    public void onClickNavMenuAdd() {
        // Switching tabs is left to whoever listens for TabKey on the bus.
        eventBus.post(TabKey.KEY, new TabKey());
    }

    @Override
    public void showLoading() {
        if(!mSwipeRefreshLayout.b()) {
            mStateLayout.showLoading();
        }
    }

    @Override
    public void showBookings(List<Booking> bookings) {
        // Stops the swipe refresh indicator before showing content. showError does the same reset.
        if(mSwipeRefreshLayout.b()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showContent();

        // The mapped list reaches setBookingItems, which also replaces the endless scroll
        // listener.
        rx.d_2
                .a(bookings)
                .d(BookingItemMapper.getInstance())
                .a(RxUtils.mapToItemList())
                .b(BookingListConsumer.create(this));
    }

    static void setBookingItems(BookingsFragment fragment, List items) {
        fragment.itemAdapter.a(items);
        // A fresh scroll listener is set up after every full load, so paging begins again for the
        // new list.
        fragment.setupLoadMore();
    }

    @Override
    public void showError(String error) {
        if(mSwipeRefreshLayout.b()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showErrorMessage(error);
    }

    @Override
    public void showLoadMoreLoading() {
        fastAdapter.g();
        // A single LoadingItem row is added while a page loads. appendBookings and
        // showLoadMoreError both start with the same fastAdapter call.
        fastAdapter.a(new com.mikepenz.a.h[]{new LoadingItem()});
    }

    @Override
    public void appendBookings(List<Booking> bookings) {
        fastAdapter.g();
        rx.d_2
                .a(bookings)
                .d(BookingItemConverter.getInstance())
                .a(RxUtils.mapToItemList())
                .b(BookingListUpdateConsumer.create(this));

    }

    static void appendBookingItems(BookingsFragment fragment, List items) {
        fragment.itemAdapter.b(items);
    }

    @Override
    public void showLoadMoreError(String error) {
        // The error text is not displayed. Only the same fastAdapter call as in appendBookings
        // runs.
        fastAdapter.g();
    }

    final void setupLoadMore() {
        // The previous listener, if any, is passed to the recycler view before being replaced, so
        // listeners do not accumulate across reloads.
        if(endlessScrollListener != null) {
            mRecyclerView.b(endlessScrollListener);
        }

        endlessScrollListener = new com.mikepenz.b.a.a_2(fastAdapter) {
            @Override
            public void a(int page) {
                com.d.a.e_2.a("Load more bookings page: %s", page);
                // The page number comes from the scroll listener and is passed to the presenter
                // unchanged.
                presenter.loadBookingsPage(page);
            }
        };

        mRecyclerView.a(endlessScrollListener);
    }
}
