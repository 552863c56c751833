package com.dalvenex.zoom.ui.modal;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.TimestampedName;
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.base.MvpView;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.util.RxUtils;
import com.dalvenex.zoom.util.SpacingItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Lists the cities of one province. The province id comes from the launching intent, and the list
 * comes from CityPresenter.
 */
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
     * Set in injectDependencies. It is 0 when the intent has extras but no "provinceID" key.
     */
    private Integer provinceId;

    com.mikepenz.a.b.a.a_2<com.mikepenz.a.h> adapter = new com.mikepenz.a.b.a.a_2<>();


    // Data
    List<TimestampedName> cities;
    TimestampedName selectedCity;

    @OnClick(R.id.nav_menu_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    protected MvpView getMvpView() {
        return getViewInterface();
    }

    @Override
    protected CityPresenter createPresenter() {
        return providePresenter();
    }

    /**
     * mNavTitle must already be bound, otherwise this throws a NullPointerException.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mNavTitle.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.title_select_city);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.a(
                SpacingItemDecoration.builder()
                        .marginLeft(getResources().getDimensionPixelSize(R.dimen.item_margin))
                        .marginTop(0)
                        .spacing(getResources().getDimensionPixelSize(R.dimen.item_spacing))
                        .build());
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        mSwipeRefreshLayout.setOnRefreshListener(SelectCityRefreshListener.create(this));

        com.c.a.c.a_2.a(mTextSearch)
                .a(200L, TimeUnit.MILLISECONDS)
                .a(rx.a.b.a_2.a())
                .a(bindUntilDetach())
                .b(SelectCityQueryAction.create(this));

        adapter.b(SelectCityItemClickListener.create(this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @OnClick(R.id.nav_menu_back)
    public void onClickNavMenuBack() {
        finish();
    }

    @Override
    public void showError(String message) {
        setDialog(createDialogBuilderWithClose()
                .a("Save failed")
                .b(message)
                .c());
    }

    @Override
    public void showCities(List<TimestampedName> cities) {
        // Cities pass through CityCombiner before SelectCityItemsAction. loadCities then builds
        // the list from the cities field.
        rx.d_2
                .a(cities)
                .a(CityCombiner.getInstance())
                .b(SelectCityItemsAction.create(this));
        loadCities();
    }

    final void loadCities() {
        // Does nothing until the cities field has been set.
        if (null != cities) {
            rx.d_2.a(cities)
                    .b(SelectCityMapFunction.create(this))
                    .d(CityItemFactory.getInstance())
                    .a(RxUtils.<com.mikepenz.a.h>mapToItemList())
                    .b(SelectCityListAction.create(this));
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
        // The key must match exactly. getExtras() returns null for an intent without extras, which
        // makes this line throw.
        provinceId = getIntent().getExtras().getInt("provinceID");
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void setupListeners() {
        // Starts loading with the province id read in injectDependencies.
        presenter.loadCities(provinceId);
    }

}
