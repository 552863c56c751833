/*
 * Screen for cancelling one booking. The booking arrives as a parcelable intent extra, and the
 * user builds a reason by typing or tapping preset tags. Done sends the booking and reason to
 * CancelPresenter. The presenter calls back through CancelView to show a blocking progress dialog
 * or an error dialog. On success the screen posts the booking id on the event bus and closes.
 * presenter and eventBus are filled during injectDependencies, so they are null before that step.
 */
package com.dalvenex.zoom.ui.bookings;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.Booking;
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.base.MvpView;
import com.dalvenex.zoom.ui.base.Presenter;
import com.dalvenex.zoom.ui.modal.item.TagItem;
import com.dalvenex.zoom.ui.modal.state.LongHolder;
import com.dalvenex.zoom.util.FlowSpacingItemDecoration;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

public class CancelActivity extends MvpActivity implements CancelView {

    @BindView(R.id.nav_title) TextView mNavTitle;
    @BindView(R.id.recycler_tags) RecyclerView mTagsRecyclerView;
    @BindView(R.id.text_message) TextView mTextMessage;

    private com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<TagItem> tagAdapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();

    CancelPresenter presenter;
    RxBusWrapper eventBus;

    private Booking booking;

    @Override
    protected MvpView getMvpView() {
        return getView();
    }

    /**
     * Returns the injected field, so it yields null if called before injectDependencies.
     */
    @Override
    protected Presenter createPresenter() {
        return getPresenter();
    }

    /**
     * The extra key must match the one injectDependencies reads back with getParcelableExtra.
     */
    public static Intent newIntent(Context context, Booking booking) {
        Intent intent = new Intent(context, CancelActivity.class);

        intent.putExtra("BOOKING", booking);

        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel;
    }

    protected CancelView getView() {
        return this;
    }

    protected CancelPresenter getPresenter() {
        return presenter;
    }

    /**
     * The booking is read before component injection, and both must be done before any click can
     * reach onClickNavMenuDone.
     */
    @Override
    protected void injectDependencies() {
        booking = getIntent().getParcelableExtra("BOOKING");

        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        setTitle(R.string.title_cancel);

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);

        mTagsRecyclerView.addItemDecoration(
                FlowSpacingItemDecoration.builder()
                .setSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing))
                .build());
        mTagsRecyclerView.setLayoutManager(layoutManager);
        mTagsRecyclerView.setAdapter(tagAdapter);
        // Tag clicks go through CancelTagClickListener to onTagClick, and the four preset reasons
        // below are added in display order.
        tagAdapter.withOnClickListener(CancelTagClickListener.create(this));
        tagAdapter.add(new TagItem("Wrong pick-up date"));
        tagAdapter.add(new TagItem("Item/s not ready"));
        tagAdapter.add(new TagItem("Wrong pick-up address"));
        tagAdapter.add(new TagItem("I’m not ready to see a booking"));
    }

    /**
     * Appends the tag text with no separator, so tapping "Wrong pick-up date" then "Item/s not
     * ready" gives one run-on string. Returning true reports the click as handled.
     */
    static boolean onTagClick(CancelActivity activity, View view, com.mikepenz.fastadapter.IAdapter adapter, TagItem item, int position) {
        activity.mTextMessage.append(item.getModel());

        return true;
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        mNavTitle.setText(title);
    }

    @OnClick(R.id.nav_menu_back) public void onClickNavMenuBack() {
        onBackPressed();
    }

    /**
     * Whatever text the message field holds is sent as the cancel reason, including an empty
     * string.
     */
    @OnClick(R.id.nav_menu_done) public void onClickNavMenuDone() {
        String reason = mTextMessage.getText().toString();

        presenter.cancelBooking(booking, reason);
    }

    @Override
    public void showLoading() {
        setDialog(createNonCancelableDialogBuilder()
                .title("Cancelling")
                .content("Please wait...")
                .show());
    }

    /**
     * The id is wrapped in a LongHolder and posted under LongHolder.TYPE, so subscribers keyed on
     * that type learn which booking was cancelled. finish then closes the screen.
     */
    @Override
    public void onCancelSuccess(long id) {
        eventBus.post(LongHolder.TYPE, new LongHolder(id));

        finish();
    }

    /**
     * Uses a dialog with a close action, unlike the non-cancelable progress dialog from
     * showLoading.
     */
    @Override
    public void showCancelError(String message) {
        setDialog(createDialogBuilderWithClose()
                .title("Cancel failed")
                .content(message)
                .show());
    }
}
