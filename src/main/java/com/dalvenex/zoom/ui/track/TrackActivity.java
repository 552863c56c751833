/*
 * Package tracking screen: the search field's text, debounced, or a pull-to-refresh sends a
 * keyword to TrackPresenter, and the presenter answers through the TrackView methods here. Those
 * methods show loading, a list of packages or an error. Tapping a collapsed package row asks the
 * presenter for its history. The loading, error or history rows are then attached as sub-items
 * under every row whose package id matches. A fixed guide item sits in a header adapter above the
 * results. A tracking number can arrive as an intent extra and is placed into the search field,
 * which both search paths read.
 */
package com.dalvenex.zoom.ui.track;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.model.History;
import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.data.model.PackageItem;
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.base.MvpView;
import com.dalvenex.zoom.ui.base.Presenter;
import com.dalvenex.zoom.ui.track.item.ErrorItem;
import com.dalvenex.zoom.ui.track.item.TrackBaseItem;
import com.dalvenex.zoom.ui.track.item.TrackGuideItem;
import com.dalvenex.zoom.ui.track.item.TrackHistoryItem;
import com.dalvenex.zoom.ui.track.item.TrackItem;
import com.dalvenex.zoom.ui.track.item.TrackLoadingItem;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.util.RxUtils;
import com.dalvenex.zoom.util.SpacingItemDecoration;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TrackActivity extends MvpActivity implements TrackView {


    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.state_layout) AutoStateLayout mStateLayout;
    @BindView(R.id.nav_title) TextView mNavTitle;
    @BindView(R.id.text_search) TextView mTextSearch;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    /**
     * Filled by the activity component in injectDependencies, and handed back by getTrackPresenter
     * and createPresenter.
     */
    TrackPresenter presenter;

    @Override
    protected MvpView getMvpView() {
        return getTrackView();
    }

    @Override
    protected Presenter createPresenter() {
        return getTrackPresenter();
    }

    /**
     * Holds only the guide item; setupViews wraps fastAdapter with it, so header rows come before
     * result rows.
     */
    ItemAdapter<IItem> headerAdapter = new HeaderAdapter<>();

    /**
     * Holds the TrackItem rows, which showTracks replaces wholesale; history rows hang off these
     * items as sub-items.
     */
    FastItemAdapter<IItem> fastAdapter = new FastItemAdapter<>();

    /**
     * Optional preset keyword from the intent; it is null when the screen was opened through
     * createIntent.
     */
    private String trackingNumber;

    public static Intent createIntent(Context context) {
        return new Intent(context, TrackActivity.class);
    }

    /**
     * The "TRACKING_NUMBER" key must match the key read in injectDependencies.
     */
    public static Intent createIntentWithNumber(Context context, String trackingNumber) {
        Intent intent = createIntent(context);
        intent.putExtra("TRACKING_NUMBER", trackingNumber);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_track;
    }

    /**
     * getMvpView returns whatever this returns, so a subclass can supply a different view.
     */
    protected TrackView getTrackView() {
        return this;
    }

    protected TrackPresenter getTrackPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        // getStringExtra returns null when the extra is absent, which setupListeners checks for.
        trackingNumber = getIntent().getStringExtra("TRACKING_NUMBER");
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        setTitle(R.string.title_track);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, changing a row's sub-items redraws it without change animations.
        mRecyclerView.setItemAnimator(null);
        // Adds item_margin on the left and right only; there is no vertical gap between rows.
        mRecyclerView.addItemDecoration(
                SpacingItemDecoration.builder()
                        .setMarginLeft(getResources().getDimensionPixelSize(R.dimen.item_margin))
                        .setMarginRight(getResources().getDimensionPixelSize(R.dimen.item_margin))
                        .setMarginTop(0)
                        .setMarginBottom(0)
                        .setSpacing(0)
                        .build()
        );
        // headerAdapter wraps fastAdapter, so fastAdapter positions must be converted with
        // getGlobalPosition before notifying the RecyclerView.
        mRecyclerView.setAdapter(headerAdapter.wrap(fastAdapter));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                String s = mTextSearch.getText().toString();
                // An empty field is searched as the keyword "0", the same rule the text watcher
                // applies, so the presenter never receives an empty keyword.
                if (TextUtils.isEmpty(s)) s = "0";
                presenter.searchPackages(s);
            }
        });

        // Returning false leaves the click to the adapter's own handling. History is requested
        // only while the row is collapsed, so tapping an expanded row does not fetch again.
        fastAdapter.withOnPreClickListener(new FastAdapter.OnClickListener<IItem>() {
            @Override
            public boolean onClick(View v, IAdapter<IItem> adapter, IItem item, int position) {
                if (item instanceof TrackItem) {
                    TrackItem trackItem = (TrackItem) item;
                    if (!trackItem.isExpanded()) {
                        presenter.loadPackageHistory(trackItem.getModel());
                    }
                }
                return false;
            }
        });

        // The guide item is added once and stays above every result list.
        headerAdapter.add(new TrackGuideItem());

        // RxBinding's textChanges emits the current text on subscribe and on every edit. Debounce
        // waits for a 250 ms pause, so typing "AB12" quickly yields one search for "AB12".
        // Debounce emits on a background scheduler, which is why observeOn returns to the main
        // thread before the presenter updates views.
        RxTextView.textChanges(mTextSearch)
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence s) {
                        String p = s.toString();
                        if (TextUtils.isEmpty(p)) p = "0";
                        presenter.searchPackages(p);
                    }
                });
    }

    @Override
    protected void setupListeners() {
        // Putting the number into the search field makes it the keyword used by both typing and
        // pull-to-refresh, since both read this field.
        if (trackingNumber != null) {
            mTextSearch.setText(trackingNumber);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mNavTitle.setText(title);
    }

    @OnClick(R.id.nav_menu_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full-screen
        // loading state is skipped.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mStateLayout.showLoading();
        }
    }

    @Override
    public void showTracks(List<PackageDetails> trackList) {
        // Every result path stops the refresh spinner, so the next swipe can start a new refresh.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mStateLayout.showContent();

        // Each PackageDetails is wrapped in a TrackItem and collected into one list.
        // fastAdapter.set then replaces all rows, which also drops any history that was shown
        // under the old rows.
        Observable.from(trackList)
                .map(new Func1<PackageDetails, TrackItem>() {
                    @Override
                    public TrackItem call(PackageDetails packageDetails) {
                        return new TrackItem(packageDetails);
                    }
                })
                .compose(RxUtils.<TrackItem>mapToItemList())
                .subscribe(new Action1<List<IItem>>() {
                    @Override
                    public void call(List<IItem> items) {
                        fastAdapter.set(items);
                    }
                });
    }

    @Override
    public void showError(String message) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        mStateLayout.showErrorMessage(message);
    }

    @Override
    public void showHistoryLoading(final PackageDetails trackDetail) {
        // Matches rows by package id rather than by object, so a row whose model is a different
        // instance of the same package is still found.
        Observable.from(fastAdapter.getAdapterItems())
                .ofType(TrackItem.class)
                .filter(new Func1<TrackItem, Boolean>() {
                    @Override
                    public Boolean call(TrackItem trackItem) {
                        PackageDetails details = trackItem.getModel();
                        return details.id() == trackDetail.id();
                    }
                })
                .subscribe(new Action1<TrackItem>() {
                    @Override
                    public void call(TrackItem trackItem) {
                        int position = fastAdapter.getPosition(trackItem);
                        // Header rows shift global positions: with the single guide header,
                        // fastAdapter position 2 becomes global position 3.
                        int appAdapterPosition = fastAdapter.getGlobalPosition(position);
                        // Replaces any earlier children with a single loading row until history or
                        // an error arrives.
                        trackItem.withSubItems(Arrays.<TrackBaseItem>asList(new TrackLoadingItem()));
                        fastAdapter.notifyItemChanged(appAdapterPosition);
                    }
                });
    }

    @Override
    public void showHistoryError(final PackageDetails trackDetail, String error) {
        // Iterates over a copy, because updating sub-items can change the adapter's item list
        // while the loop runs.
        Observable.from(new ArrayList<>(fastAdapter.getAdapterItems()))
                .ofType(TrackItem.class)
                .filter(new Func1<TrackItem, Boolean>() {
                    @Override
                    public Boolean call(TrackItem trackItem) {
                        PackageDetails details = trackItem.getModel();
                        return details.id() == trackDetail.id();
                    }
                })
                .subscribe(new Action1<TrackItem>() {
                    @Override
                    public void call(TrackItem trackItem) {
                        int position = fastAdapter.getAdapterPosition(trackItem);
                        int appAdapterPosition = fastAdapter.getGlobalPosition(position);
                        trackItem.withSubItems(Arrays.<TrackBaseItem>asList(new ErrorItem()));
                        // Refreshes the row's child rows, not just the row itself, so the error
                        // row replaces the loading row.
                        fastAdapter.notifyAdapterSubItemsChanged(appAdapterPosition);
                    }
                });
    }

    @Override
    public void showHistory(final PackageDetails trackDetail, final History history) {
        Observable.from(new ArrayList<>(fastAdapter.getAdapterItems()))
                .ofType(TrackItem.class)
                .filter(new Func1<TrackItem, Boolean>() {
                    @Override
                    public Boolean call(TrackItem trackItem) {
                        PackageDetails details = trackItem.getModel();
                        return details.id() == trackDetail.id();
                    }
                })
                .subscribe(new Action1<TrackItem>() {
                    @Override
                    public void call(final TrackItem trackItem) {
                        int position = fastAdapter.getAdapterPosition(trackItem);
                        final int appAdapterPosition = fastAdapter.getGlobalPosition(position);
                        // A successful response with no history entries is shown with the same
                        // error row as a failed request.
                        if (history.packages().size() == 0) {
                            trackItem.withSubItems(Arrays.<TrackBaseItem>asList(new ErrorItem()));
                            fastAdapter.notifyAdapterSubItemsChanged(appAdapterPosition);
                        } else {
                            // lastPackage leads and every entry of packages() follows it, so three
                            // entries produce four history rows.
                            List<PackageItem> packages = new ArrayList<>();
                            packages.add(history.lastPackage());
                            packages.addAll(history.packages());
                            Observable.from(packages)
                                    .map(new Func1<PackageItem, TrackHistoryItem>() {
                                        @Override
                                        public TrackHistoryItem call(PackageItem packageItem) {
                                            return new TrackHistoryItem()
                                                    .setHistory(packageItem);
                                        }
                                    })
                                    .cast(TrackBaseItem.class)
                                    .toList()
                                    .subscribe(new Action1<List<TrackBaseItem>>() {
                                        @Override
                                        public void call(List<TrackBaseItem> items) {
                                            trackItem.withSubItems(items);
                                            fastAdapter.notifyAdapterSubItemsChanged(appAdapterPosition);
                                        }
                                    });
                        }
                    }
                });
    }
}
