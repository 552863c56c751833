/*
 * Acts as the PackageView for PackagesPresenter. Swipes, retries, filter events and scrolling call
 * refreshPackages or loadMorePackages, and the presenter answers through showLoading,
 * showPackages, showError and the load-more callbacks. Package rows live in itemAdapter and the
 * loading row in footerAdapter, which wraps itemAdapter as the list's adapter, so clearing the
 * footer leaves the package rows alone. Each full result replaces all rows and installs a fresh
 * EndlessScrollListener.
 */
package com.dalvenex.zoom.ui.packages;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.DateRange;
import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.ui.base.BasePresenter;
import com.dalvenex.zoom.ui.base.MvpView;
import com.dalvenex.zoom.ui.base.VisibilityAwareFragment;
import com.dalvenex.zoom.ui.main.tabs.TabKey;
import com.dalvenex.zoom.ui.modal.FilterPackagesActivity;
import com.dalvenex.zoom.ui.modal.state.PackageFilterEvent;
import com.dalvenex.zoom.ui.track.TrackActivity;
import com.dalvenex.zoom.ui.track.item.LoadingItem;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.util.RxUtils;
import com.dalvenex.zoom.util.SpacingItemDecoration;

import java.util.List;

/**
 * Shows the account's packages page by page. A full refresh runs on becoming visible, on swipe, on
 * the state layout's retry, and on a filter change; further pages load while scrolling.
 * PackagesFragmentInjector sets presenter and eventBus.
 */
public class PackagesFragment extends VisibilityAwareFragment implements PackageView {
    /**
     * Package-private so PackagesFragmentInjector, in the same package, can assign it. Every
     * listener set up in setupViews calls through it, so it must be injected before any of them
     * fires.
     */
    PackagesPresenter presenter;
    /**
     * Also assigned by the injector. onBecameVisible observes PackageFilterEvent on it, and
     * onClickNavMenuAdd posts a TabKey to it.
     */
    RxBusWrapper eventBus;
    /**
     * Created with the fragment rather than with its view, and holds only PackageItem rows.
     * showPackages replaces the whole list, and appendPackages adds a page at the end.
     */
    final com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<com.mikepenz.fastadapter.IItem> itemAdapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.state_layout)
    AutoStateLayout mStateLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Carries at most one LoadingItem, because showLoadMoreLoading clears it before adding and
     * every load-more outcome clears it.
     */
    private com.mikepenz.fastadapter.adapters.FooterAdapter<com.mikepenz.fastadapter.IItem> footerAdapter = new com.mikepenz.fastadapter.adapters.FooterAdapter<>();
    /**
     * Null until the first showPackages. After that it holds the listener currently registered on
     * mRecyclerView.
     */
    private com.mikepenz.fastadapter_extensions.scroll.EndlessScrollListener loadMoreListener;

    public static PackagesFragment newInstance() {
        return new PackagesFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_packages;
    }

    protected PackagesPresenter getPresenter() {
        return presenter;
    }

    protected PackageView getViewInterface() {
        return this;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        // The state layout's retry and the swipe gesture both run a full refresh, which requests
        // without a page number, unlike scrolling to the end.
        mStateLayout.setRefreshListener(new AutoStateLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshPackages();
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshPackages();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, replacing every row on refresh or appending a page redraws at
        // once instead of animating each change.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.addItemDecoration(SpacingItemDecoration.builder()
                .setAllMargins(getResources().getDimensionPixelSize(R.dimen.item_margin))
                .setMarginBottom(0)
                .setSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing))
                .build());

        itemAdapter
                .withOnClickListener(new com.mikepenz.fastadapter.FastAdapter.OnClickListener() {
                    @Override
                    public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
                        // Returns true only for a PackageItem, after opening TrackActivity with
                        // that row's tracking number. Any other row type returns false, so the
                        // click counts as unhandled.
                        boolean b = false;
                        if (item instanceof PackageItem) {
                            String number = ((PackageItem) item).getModel().trackingNumber();
                            PackagesFragment.this.startActivity(TrackActivity.createIntentWithNumber(PackagesFragment.this.getActivity(), number));
                            b = true;
                        }
                        return b;
                    }
                });

        // wrap places footerAdapter's rows after itemAdapter's, and the result is what the
        // RecyclerView shows, so package rows and the loading row share one list.
        mRecyclerView.setAdapter(footerAdapter.wrap(itemAdapter));
    }

    @Override
    protected BasePresenter createPresenter() {
        // Hands the base class the injected presenter instead of building one, so it returns null
        // if asked before injection.
        return getPresenter();
    }

    @Override
    protected MvpView getMvpView() {
        return getViewInterface();
    }

    /**
     * Every time the fragment becomes visible it refreshes and then subscribes to PackageFilterEvent bus
     * events, bound with bindUntilDestroyView.
     */
    @Override
    public void onBecameVisible() {
        presenter.refreshPackages();

        eventBus.observe(PackageFilterEvent.TYPE)
                .compose(bindUntilDestroyView())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        // The event's names become the tags, and its start and end become the date
                        // range. setFilter runs first so the refresh below already sends the new
                        // filter.
                        PackageFilterEvent dateRange = (PackageFilterEvent) o;
                        presenter.setFilter(DateRange.builder()
                                .setTags(dateRange.getNames())
                                .setStartDate(dateRange.getStart())
                                .setEndDate(dateRange.getEnd())
                                .build());
                        presenter.refreshPackages();
                    }
                });
    }

    @OnClick({R.id.nav_menu_search, R.id.text_title})
    public void onClickNavMenuSearch() {
        // Bound to both the search icon and the title; either one opens TrackActivity without a
        // tracking number.
        startActivity(TrackActivity.createIntent(getActivity()));
    }

    @OnClick(R.id.nav_menu_filter)
    public void onClickNavMenuFilter() {
        // getFilter() is null until setFilter has been called, and in that case the intent carries
        // no filter.
        if (presenter.getFilter() != null) {
            startActivity(FilterPackagesActivity.createIntent(getActivity(), presenter.getFilter()));
        } else {
            startActivity(FilterPackagesActivity.createIntent(getActivity()));
        }
    }

    @OnClick(R.id.nav_menu_add)
    public void onClickNavMenuAdd() {
        eventBus.post(TabKey.KEY, new TabKey());
    }

    @Override
    public void showLoading() {
        // During a swipe refresh the spinner already shows progress, so the state layout is not
        // switched to its loading view.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mStateLayout.showLoading();
        }
    }

    @Override
    public void showPackages(List<PackageDetails> packages) {
        // Stops the swipe spinner only when this result ends a swipe refresh, then switches the
        // state layout to the list content.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mStateLayout.showContent();
        // Wraps each PackageDetails in a PackageItem, hands the list to itemAdapter.set, then builds
        // a fresh load-more listener.
        rx.Observable.from(packages)
                .map(new rx.functions.Func1() {
                    @Override
                    public Object call(Object o) {
                        return new PackageItem((PackageDetails) o);
                    }
                })
                .compose(RxUtils.mapToItemList())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        // set replaces every row, so a refresh drops all pages appended before it.
                        itemAdapter.set((List) o);
                        // A new listener follows every full result so page counting restarts from
                        // the new first page. The old listener would carry on from its earlier
                        // count.
                        attachLoadMoreListener();
                    }
                });
    }

    @Override
    public void showError(String message) {
        // Ends the swipe spinner the same way as showPackages. The state layout's retry then leads
        // back to refreshPackages.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mStateLayout.showErrorMessage(message);
    }

    /**
     * Called by loadMorePackages before its request; it adds a LoadingItem row after
     * footerAdapter.clear().
     */
    @Override
    public void showLoadMoreLoading() {
        // Clearing first keeps the footer to a single LoadingItem even if another page request
        // starts before the previous one ends.
        footerAdapter.clear();
        footerAdapter.add(new LoadingItem());
    }

    /**
     * Receives a later page from loadMorePackages; its items go to itemAdapter.add(List).
     */
    @Override
    public void appendPackages(List<PackageDetails> packages) {
        footerAdapter.clear();
        rx.Observable.from(packages)
                .map(new rx.functions.Func1() {
                    @Override
                    public Object call(Object o) {
                        return new PackageItem((PackageDetails) o);
                    }
                })
                .compose(RxUtils.mapToItemList())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        // add appends after the existing rows, so earlier pages stay in place.
                        itemAdapter.add((List) o);
                    }
                });
    }

    /**
     * Used for failed or empty later pages. The message is not shown; only footerAdapter.clear() runs.
     */
    @Override
    public void showLoadMoreError(String message) {
        footerAdapter.clear();
    }

    /**
     * Keeps one listener in loadMoreListener. Any previous one is passed to mRecyclerView.removeOnScrollListener before
     * the new one is passed to mRecyclerView.addOnScrollListener, so repeated refreshes do not register extra page
     * callbacks.
     */
    final void attachLoadMoreListener() {
        if (loadMoreListener != null) {
            mRecyclerView.removeOnScrollListener(loadMoreListener);
        }

        loadMoreListener = new com.mikepenz.fastadapter_extensions.scroll.EndlessScrollListener(footerAdapter) {
            @Override
            public void onLoadMore(int currentPage) {
                com.orhanobut.logger.Logger.d("Load more packages page: %s", currentPage);
                presenter.loadMorePackages(currentPage);
            }
        };

        mRecyclerView.addOnScrollListener(loadMoreListener);
    }
}
