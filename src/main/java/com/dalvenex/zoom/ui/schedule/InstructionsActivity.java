/*
 * Screen for editing a free-text instruction. It opens with the text passed in the intent, and
 * tapping one of three preset tags appends that tag's text. On Done it posts the edited text on
 * the event bus under TextHolder.TYPE and closes. onCreate binds the views and injects the bus
 * before anything uses them, then wires a flowing tag list whose clicks reach onTagClick through
 * InstructionsTagClickListener.
 */
package com.dalvenex.zoom.ui.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.ui.base.BaseActivity;
import com.dalvenex.zoom.ui.modal.item.TagItem;
import com.dalvenex.zoom.ui.modal.state.TextHolder;
import com.dalvenex.zoom.util.FlowSpacingItemDecoration;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import javax.inject.Inject;

public class InstructionsActivity extends BaseActivity {

    @BindView(R.id.nav_title)
    TextView mNavTitle;
    @BindView(R.id.recycler_tags)
    RecyclerView mTagsRecyclerView;
    @BindView(R.id.text_message)
    TextView mTextMessage;

    @Inject RxBusWrapper eventBus;

    /**
     * Holds the preset TagItems; it is created with the activity, so it exists before onCreate
     * attaches it to the RecyclerView.
     */
    private com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<TagItem> adapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, InstructionsActivity.class);
    }

    /**
     * The value is stored under EXTRA_VALUE, the key populateMessage reads back; a null value
     * leaves the message view empty.
     */
    public static Intent createIntentWithValue(Context context, String value) {
        Intent intent = createIntent(context);
        intent.putExtra("EXTRA_VALUE", value);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
        // Binding must come before setTitle, because the overridden setTitle writes into
        // mNavTitle.
        ButterKnife.bind(this);

        getActivityComponent().inject(this);
        setTitle(R.string.title_instruction);

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        // Auto-measure lets the tag list size itself to the wrapped rows of tags.
        layoutManager.setAutoMeasureEnabled(true);

        mTagsRecyclerView.addItemDecoration(FlowSpacingItemDecoration.builder()
                .setSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing))
                .build());
        mTagsRecyclerView.setLayoutManager(layoutManager);
        mTagsRecyclerView.setAdapter(adapter);
        adapter.withOnClickListener(InstructionsTagClickListener.create(this));
        adapter.add(new TagItem("This is fragile"));
        adapter.add(new TagItem("Electronic device"));
        adapter.add(new TagItem("Handle with care"));
        populateMessage();
    }

    // Appends the clicked tag's text to the message.
    static boolean onTagClick(InstructionsActivity activity, View view, com.mikepenz.fastadapter.IAdapter adapter, TagItem item,
            int position) {
        // append keeps the existing text and adds no separator, so tapping "This is fragile" twice
        // gives "This is fragileThis is fragile". Returning true marks the click as consumed.
        activity.mTextMessage.append(item.getModel());
        return true;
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
        String text = mTextMessage.getText().toString();
        // Posts whatever the message view holds, including an empty string.
        eventBus.post(TextHolder.TYPE, new TextHolder(text));
        finish();
    }

    private void populateMessage() {
        String message = getIntent().getStringExtra("EXTRA_VALUE");
        mTextMessage.setText(message);
    }
}
