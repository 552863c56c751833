/*
 * Lists the cities of one province, filters them by the search text, and posts the tapped city on
 * the bus before closing. The province id comes from the intent extra in injectDependencies, and
 * setupListeners asks the presenter to load the cities. The presenter answers through showCities,
 * which sorts the list and then calls loadCities; loadCities filters the held cities by query,
 * maps them to items and hands the item list to the adapter. The fields cities, query and
 * selectedCity are shared with the static helpers, which small listener classes call.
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
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.TimestampedName;
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.base.MvpView;
import com.dalvenex.zoom.ui.modal.item.SelectCityItem;
import com.dalvenex.zoom.ui.modal.state.CitySelectedEvent;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.util.RxUtils;
import com.dalvenex.zoom.util.SpacingItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SelectCityActivity extends MvpActivity<CityView, CityPresenter> implements CityView {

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

    @Inject
    CityPresenter presenter;
    /**
     * Stays null until injectDependencies runs; both the first load and pull-to-refresh send this
     * value to the presenter.
     */
    private Integer provinceId;

    /**
     * Holds the displayed items; addCityItems replaces its whole contents on each rebuild.
     */
    com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<com.mikepenz.fastadapter.IItem> adapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();


    // Data
    List<TimestampedName> cities;
    /**
     * Set on a tap just before the city is posted, so it holds the last city picked.
     */
    TimestampedName selectedCity;
    // Search text the list is filtered by
    String query = "";

    /**
     * Opens the city list of one province; the id goes in the "provinceID" extra that
     * injectDependencies reads.
     */
    public static Intent createIntent(Context context, int provinceId) {
        final Intent intent = new Intent(context, SelectCityActivity.class);
        intent.putExtra("provinceID", provinceId);
        return intent;
    }

    /**
     * The binding calls this and onClickNavMenuBack on the same tap, in that order.
     */
    @OnClick(R.id.nav_menu_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    protected CityView getMvpView() {
        return getViewInterface();
    }

    @Override
    protected CityPresenter createPresenter() {
        return providePresenter();
    }

    /**
     * Also copies the title into the nav bar. onCreate calls this after super.onCreate, so
     * mNavTitle must already be bound by then, or this throws NullPointerException.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mNavTitle.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity.setTitle(int) resolves the string and calls the CharSequence overload above.
        setTitle(R.string.title_select_city);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Every item gets the item margin on each side except the top, which is 0, plus the item
        // spacing between items.
        mRecyclerView.addItemDecoration(
                SpacingItemDecoration.builder()
                        .setAllMargins(getResources().getDimensionPixelSize(R.dimen.item_margin))
                        .setMarginTop(0)
                        .setSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing))
                        .build());
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        // Pulling to refresh asks the presenter to load again, through onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(SelectCityRefreshListener.create(this));

        // textChanges also emits the current text on subscribe; at that point cities is still
        // null, so the rebuild does nothing. Typing "kyo" quickly triggers one rebuild, 200 ms
        // after the last keystroke. debounce emits off the main thread, so observeOn is needed
        // before the views are touched.
        com.jakewharton.rxbinding.widget.RxTextView.textChanges(mTextSearch)
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SelectCityQueryAction.create(this));

        // Item taps go to onItemClick through this listener.
        adapter.withOnPreClickListener(SelectCityItemClickListener.create(this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    /**
     * Runs right after onClickBack on the same tap.
     */
    @OnClick(R.id.nav_menu_back)
    public void onClickNavMenuBack() {
        finish();
    }

    @Override
    public void showError(String message) {
        setDialog(createDialogBuilderWithClose()
                .title("Save failed")
                .content(message)
                .show());
    }

    @Override
    public void showCities(List<TimestampedName> cities) {
        // Observable.from with toSortedList and no scheduler runs synchronously, so the
        // sorted-list action finishes before loadCities runs.
        rx.Observable
                .from(cities)
                .toSortedList(CityCombiner.getInstance())
                .subscribe(SelectCityItemsAction.create(this));
        loadCities();
    }

    final void loadCities() {
        // Until the cities are delivered, search changes find nothing to filter and leave the list
        // unchanged.
        if (null != cities) {
            rx.Observable.from(cities)
                    .filter(SelectCityMapFunction.create(this))
                    .map(CityItemFactory.getInstance())
                    .compose(RxUtils.<com.mikepenz.fastadapter.IItem>mapToItemList())
                    .subscribe(SelectCityListAction.create(this));
        }

    }

    protected CityView getViewInterface() {
        return this;
    }


    protected CityPresenter providePresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        // Requires the extra written by createIntent; a Bundle with no "provinceID" key makes
        // getInt return 0.
        provinceId = getIntent().getExtras().getInt("provinceID");
        // Fills dataManager and presenter; providePresenter returns that field, so it is null
        // until this runs.
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void setupListeners() {
        // The first load of cities starts here.
        presenter.loadCities(provinceId);
    }


    /**
     * Pull-to-refresh: asks the presenter for the province's cities again.
     */
    static void onRefresh(SelectCityActivity activity) {
        activity.presenter.loadCities(activity.provinceId);
    }

    /**
     * The search text changed: rebuilds the list from the loaded cities.
     */
    static void onSearch(SelectCityActivity activity, CharSequence query) {
        // The query is stored before the rebuild so that the filter step reads the new text.
        activity.query = query.toString();
        activity.loadCities();
    }

    /**
     * The picked city goes out on the bus to the screen that waits for it (AddAddressActivity),
     * and this screen closes.
     */
    static boolean onItemClick(SelectCityActivity activity, View view,
            com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item,
            int position) {
        // Any item that is not a SelectCityItem throws ClassCastException here.
        activity.selectedCity = ((SelectCityItem) item).getModel();
        // Posted before finish; SelectProvinceActivity watches the same event type and closes when
        // it arrives.
        activity.dataManager.post(CitySelectedEvent.TYPE,
                new CitySelectedEvent(activity.selectedCity));
        activity.finish();
        return true;
    }

    /**
     * Orders cities by name.
     */
    static int compareCities(TimestampedName first, TimestampedName second) {
        // Case-sensitive: compareTo orders by char value, so "Zurich" sorts before "berlin"
        // because 'Z' (90) is less than 'b' (98).
        return first.getName().compareTo(second.getName());
    }

    /**
     * Keeps the cities whose name contains the search text, ignoring case.
     */
    static boolean filterCities(SelectCityActivity activity, TimestampedName city) {
        // A query of "an" keeps "Xian" and "ANSHAN"; an empty query keeps every city, because
        // contains("") is true.
        return city.getName().toLowerCase().contains(activity.query.toLowerCase());
    }

    /**
     * Shows the built items and ends the refresh indicator.
     */
    static void addCityItems(SelectCityActivity activity, List items) {
        // The refresh spinner is cleared and the content state is shown before the items are
        // swapped in.
        activity.mSwipeRefreshLayout.setRefreshing(false);
        activity.mStateLayout.showContent();
        activity.adapter.set(items);
    }
}
