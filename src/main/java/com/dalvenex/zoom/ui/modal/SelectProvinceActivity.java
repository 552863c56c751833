package com.dalvenex.zoom.ui.modal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.Setting;
import com.dalvenex.zoom.ui.base.BaseActivity;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.util.RxUtils;
import com.dalvenex.zoom.util.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Lets the user pick a province from a list the caller passes in. It reuses the city screen's
 * layout.
 */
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

    private List<Setting> provinces;

    com.mikepenz.a.b.a.a_2<com.mikepenz.a.h> adapter = new com.mikepenz.a.b.a.a_2<>();

    // Data
    Setting selectedProvince;

    /**
     * The list is copied into an ArrayList because this extra requires one. A null list throws
     * here.
     */
    public static Intent createIntent(Context context, List<Setting> provinces) {
        final Intent intent = new Intent(context, SelectProvinceActivity.class);
        intent.putParcelableArrayListExtra("PROVINCES", new ArrayList<>(provinces));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set and bound before setTitle runs, because setTitle writes to
        // mNavTitle.
        setContentView(R.layout.activity_select_city);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setTitle(R.string.title_select_province);

        // Uses the same key as createIntent. It is null if the activity was started without that
        // extra.
        provinces = getIntent().getParcelableArrayListExtra("PROVINCES");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.a(
                SpacingItemDecoration.builder()
                        .marginLeft(getResources().getDimensionPixelSize(R.dimen.item_margin))
                        .marginTop(0)
                        .spacing(getResources().getDimensionPixelSize(R.dimen.item_spacing))
                        .build());
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
        mSwipeRefreshLayout.setOnRefreshListener(SelectProvinceRefreshListener.create(this));

        adapter.b(SelectProvinceItemClickListener.create(this));

        com.c.a.c.a_2.a(mTextSearch)
                .a(200L, TimeUnit.MILLISECONDS)
                .a(rx.a.b.a_2.a())
                .a(bindUntilDetach())
                .b(SelectProvinceSearchAction.create(this));
    }

    @Override
    public void setTitle(CharSequence title) {
        // mNavTitle must already be bound, otherwise this throws a NullPointerException.
        super.setTitle(title);
        mNavTitle.setText(title);
    }

    @OnClick(R.id.nav_menu_back)
    public void onClickBack() {
        onBackPressed();
    }

    final void loadProvinces() {
        // Builds items from the provinces read in onCreate, so it depends on onCreate having run.
        rx.d_2.a(provinces)
                .b(SelectProvinceMapFunction.create(this))
                .d(SelectProvinceItemFactory.getInstance())
                .a(RxUtils.<com.mikepenz.a.h>mapToItemList())
                .b(SelectProvinceListAction.create(this));
    }
}
