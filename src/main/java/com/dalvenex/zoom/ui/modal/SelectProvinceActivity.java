/*
 * Shows a searchable list of the provinces passed in the intent. Tapping a province opens
 * SelectCityActivity for that province, and this screen stays underneath. When a CitySelectedEvent
 * appears on the bus, this screen finishes too, so both lists close once a city is picked. There
 * is no presenter: search and refresh rebuild the list from the provinces that were passed in.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.Province;
import com.dalvenex.zoom.ui.base.BaseActivity;
import com.dalvenex.zoom.ui.modal.item.SelectProvinceItem;
import com.dalvenex.zoom.ui.modal.state.CitySelectedEvent;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.util.RxUtils;
import com.dalvenex.zoom.util.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SelectProvinceActivity extends BaseActivity {

    @BindView(R.id.nav_title)
    TextView mNavTitle;
    @BindView(R.id.state_layout)
    AutoStateLayout mStateLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_search)
    TextView mTextSearch;

    @Inject
    RxBusWrapper dataManager;

    /**
     * Read from the "PROVINCES" extra in onCreate before any listener that rebuilds the list is
     * registered.
     */
    private List<Province> provinces;

    com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<com.mikepenz.fastadapter.IItem> adapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();

    // Data
    Province selectedProvince;
    // Search text the list is filtered by
    String query = "";

    /**
     * The list is copied into an ArrayList because putParcelableArrayListExtra accepts only that
     * type; Province must be Parcelable.
     */
    public static Intent createIntent(Context context, List<Province> provinces) {
        final Intent intent = new Intent(context, SelectProvinceActivity.class);
        intent.putParcelableArrayListExtra("PROVINCES", new ArrayList<>(provinces));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the city screen's layout, so the binding finds the same view ids.
        setContentView(R.layout.activity_select_city);
        // Injection fills dataManager, which the bus subscription at the end of onCreate uses;
        // binding fills the views before setTitle writes to mNavTitle.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setTitle(R.string.title_select_province);

        provinces = getIntent().getParcelableArrayListExtra("PROVINCES");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(
                SpacingItemDecoration.builder()
                        .setAllMargins(getResources().getDimensionPixelSize(R.dimen.item_margin))
                        .setMarginTop(0)
                        .setSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing))
                        .build());
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        // A refresh rebuilds the list from the same provinces; it fetches nothing new.
        mSwipeRefreshLayout.setOnRefreshListener(SelectProvinceRefreshListener.create(this));

        adapter.withOnPreClickListener(SelectProvinceItemClickListener.create(this));

        // There is no other first load: the list first appears when textChanges emits the initial
        // text on subscribe, about 200 ms later because of the debounce. observeOn brings the
        // debounced events back to the main thread.
        com.jakewharton.rxbinding.widget.RxTextView.textChanges(mTextSearch)
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SelectProvinceSearchAction.create(this));

        // The city picked after a province (SelectCityActivity) closes this list too.
        dataManager.observe(CitySelectedEvent.TYPE)
                .compose(bindToLifecycle())
                .subscribe(holder -> finish());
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

    /**
     * Filters by query, maps each province to an item, collects the items into a list, and hands
     * the list to the adapter.
     */
    final void loadProvinces() {
        rx.Observable.from(provinces)
                .filter(SelectProvinceMapFunction.create(this))
                .map(SelectProvinceItemFactory.getInstance())
                .compose(RxUtils.<com.mikepenz.fastadapter.IItem>mapToItemList())
                .subscribe(SelectProvinceListAction.create(this));
    }

    /**
     * Pull-to-refresh: rebuilds the list from the provinces passed in.
     */
    static void onRefresh(SelectProvinceActivity activity) {
        activity.loadProvinces();
    }

    /**
     * The search text changed (also once with the initial text): rebuilds the list.
     */
    static void onSearch(SelectProvinceActivity activity, CharSequence query) {
        activity.query = query.toString();
        activity.loadProvinces();
    }

    /**
     * Keeps the provinces whose name contains the search text, ignoring case.
     */
    static boolean filterProvinces(SelectProvinceActivity activity, Province province) {
        // With a query of "he", both "Hebei" and "Zhejiang" stay in the list; an empty query keeps
        // every province.
        return province.name().toLowerCase().contains(activity.query.toLowerCase());
    }

    /**
     * Shows the built items and ends the refresh indicator.
     */
    static void addProvinceItems(SelectProvinceActivity activity, List items) {
        activity.mSwipeRefreshLayout.setRefreshing(false);
        activity.mStateLayout.showContent();
        activity.adapter.set(items);
    }

    /**
     * A picked province opens its city list; the city picked there is the result.
     */
    static boolean onItemClick(SelectProvinceActivity activity, View view,
            com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item,
            int position) {
        // Any item that is not a SelectProvinceItem throws ClassCastException here.
        activity.selectedProvince = ((SelectProvinceItem) item).getModel();
        activity.startActivity(
                SelectCityActivity.createIntent(activity, activity.selectedProvince.id()));
        // Returning true reports the tap as handled.
        return true;
    }
}
