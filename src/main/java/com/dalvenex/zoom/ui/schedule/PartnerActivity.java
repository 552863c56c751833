/*
 * Screen holding one editable PartnerItem row per partner. Rows are seeded from the Remarks in the
 * intent, or a single empty row is added when there are none. Add looks only at the last row and
 * appends a blank one after it has text. Done runs the rows through an RxJava chain: it keeps
 * PartnerItems, drops empty ones through PartnerNameFilter, maps each with PartnerItemMapper, and
 * collects them into a list that PartnerListConsumer receives. The static helpers are the bodies
 * these small function objects call.
 */
package com.dalvenex.zoom.ui.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.Remark;
import com.dalvenex.zoom.ui.base.BaseActivity;
import com.dalvenex.zoom.ui.modal.item.PartnerItem;
import com.dalvenex.zoom.ui.modal.state.RemarkListHolder;
import com.dalvenex.zoom.util.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits a list of partner rows. Done posts their texts as Remarks under RemarkListHolder.TYPE,
 * which ScheduleFragment stores as its partners list.
 */
public class PartnerActivity extends BaseActivity {

    @BindView(R.id.nav_title)
    TextView mNavTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject RxBusWrapper eventBus;

    /**
     * It is typed with IItem so it can hold any item kind, which is why the Done and Add chains
     * select PartnerItems with ofType.
     */
    com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<com.mikepenz.fastadapter.IItem> adapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, PartnerActivity.class);
    }

    public static Intent createIntentWithRemarks(Context context, List<Remark> remarks) {
        Intent intent = createIntent(context);
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // ArrayList; a null list throws NullPointerException here.
        intent.putParcelableArrayListExtra("EXTRA_VALUES", new ArrayList<Remark>(remarks));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner);
        ButterKnife.bind(this);

        getActivityComponent().inject(this);
        setTitle(R.string.title_partner);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(SpacingItemDecoration.builder()
                .setMarginLeft(getResources().getDimensionPixelSize(R.dimen.item_margin))
                .setMarginTop(0)
                .setMarginRight(0)
                .setMarginBottom(getResources().getDimensionPixelSize(R.dimen.item_margin_half))
                .setSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing))
                .build());
        mRecyclerView.setAdapter(adapter);
        populateItems();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mNavTitle.setText(title);
    }

    @OnClick(R.id.nav_menu_back)
    public void onClickNavMenuBack() {
        finish();
    }

    @OnClick(R.id.nav_menu_done)
    public void onClickNavMenuDone() {
        // Rows with null or empty text are dropped, so ten rows with three filled yield a list of
        // three Remarks; toList still emits an empty list when every row is blank.
        rx.Observable.from(adapter.getAdapterItems())
                .ofType(PartnerItem.class)
                .filter(PartnerNameFilter.getInstance())
                .map(PartnerItemMapper.getInstance())
                .toList()
                .subscribe(PartnerListConsumer.create(this));
    }

    /**
     * Returns Boolean because it serves as the filter predicate; TextUtils.isEmpty treats null and
     * "" alike.
     */
    static Boolean hasText(PartnerItem item) {
        return !TextUtils.isEmpty(item.getText());
    }

    static Remark toRemark(PartnerItem item) {
        return Remark.builder().setText(item.getText()).build();
    }

    // Publishes the collected partners and closes the screen.
    static void onPartnersCollected(PartnerActivity activity, List list) {
        // The list is raw here; ScheduleFragment reads it back through
        // RemarkListHolder.getItems.
        activity.eventBus.post(RemarkListHolder.TYPE, new RemarkListHolder(list));
        activity.finish();
    }

    @OnClick(R.id.button_add)
    public void onClickButtonAdd() {
        // last emits only the final PartnerItem, so Add inspects a single row however many exist.
        rx.Observable.from(adapter.getAdapterItems())
                .ofType(PartnerItem.class)
                .last()
                .subscribe(PartnerItemConsumer.create(this));
    }

    // Adds a new empty row only when the last row has been filled in.
    static void onLastItem(PartnerActivity activity, PartnerItem item) {
        // With rows "A" and "" pressing Add does nothing; once the blank row gets text, Add
        // appends another.
        if (!TextUtils.isEmpty(item.getText())) {
            activity.adapter.add(new PartnerItem());
        }
    }

    private void populateItems() {
        List<Remark> remarks = getIntent().getParcelableArrayListExtra("EXTRA_VALUES");

        // The size check covers an empty list, so either branch leaves the screen with at least
        // one row.
        if (remarks == null || remarks.size() <= 0) {
            adapter.add(new PartnerItem());
        } else {
            for (Remark remark : remarks) {
                // Each Remark's text becomes one row, in list order.
                adapter.add(new PartnerItem().setText(remark.text()));
            }
        }
    }
}
