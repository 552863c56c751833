/*
 * Switches a frame between four child views, content, loading, error and empty, so that only the
 * one matching an integer state is visible. For each view, XML attributes name either an existing
 * child id or a layout to inflate. Once inflation finishes, each view is resolved, with built-in
 * fallback layouts for loading, error and empty, and then the default state is applied. Callers
 * then move between states with setState or the show methods. A registered RefreshListener is
 * called when the frame is tapped in a non-content state, and registering it also reveals the hint
 * texts in the error and empty layouts.
 */
package com.dalvenex.zoom.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvenex.zoom.R;

public class AutoStateLayout extends FrameLayout {

    /**
     * Starts at -1, which matches no view, so the first setState with any state from 0 to 3 passes
     * the equality check and sets every visibility.
     */
    int state = -1;

    /**
     * Falls back to 0, the content state, when the attribute is unset; it is applied in
     * onFinishInflate.
     */
    private int defaultState;

    /**
     * Ids of children already declared inside this layout; each takes priority over the matching
     * layout id below.
     */
    private int contentId;
    private int loadingId;
    private int errorId;
    private int emptyId;

    /**
     * Layouts inflated and added as new children when no child id is given.
     */
    private int contentLayoutId;
    private int loadingLayoutId;
    private int errorLayoutId;
    private int emptyLayoutId;

    private View contentView;
    private View loadingView;
    private View errorView;
    private View emptyView;

    RefreshListener refreshListener;

    public AutoStateLayout(Context context) {
        this(context, null);
    }

    public AutoStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Indices 0 to 8 follow the order of R.styleable.AutoStateLayout. An unset reference reads
        // as 0, which findOrInflateView treats as absent.
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.AutoStateLayout,
                defStyleAttr,
                0
        );
        try {
            defaultState = a.getInt(
                    R.styleable.AutoStateLayout_asl_a_defaultState,
                    0
            );
            contentId = a.getResourceId(
                    R.styleable.AutoStateLayout_asl_b_contentId,
                    0
            );
            loadingId = a.getResourceId(
                    R.styleable.AutoStateLayout_asl_c_loadingId,
                    0
            );
            errorId = a.getResourceId(
                    R.styleable.AutoStateLayout_asl_d_errorId,
                    0
            );
            emptyId = a.getResourceId(
                    R.styleable.AutoStateLayout_asl_e_emptyId,
                    0
            );
            contentLayoutId = a.getResourceId(
                    R.styleable.AutoStateLayout_asl_f_contentLayout,
                    0
            );
            loadingLayoutId = a.getResourceId(
                    R.styleable.AutoStateLayout_asl_g_loadingLayout,
                    0
            );
            errorLayoutId = a.getResourceId(
                    R.styleable.AutoStateLayout_asl_h_errorLayout,
                    0
            );
            emptyLayoutId = a.getResourceId(
                    R.styleable.AutoStateLayout_asl_i_emptyLayout,
                    0
            );
        } finally {
            a.recycle();
        }

        // A tap while in the error, empty or other non-content state asks the listener to refresh
        setOnClickListener(view -> {
            if ((state == 3 || state == 2 || state == 4) && refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs here rather than in the constructor because only now have the XML children been
        // added, so findViewById can locate them. Content passes 0 as its fallback layout, unlike
        // the other three.
        contentView = findOrInflateView(contentId, contentLayoutId, 0);
        loadingView = findOrInflateView(loadingId, loadingLayoutId, R.layout.view_loading);
        errorView = findOrInflateView(errorId, errorLayoutId, R.layout.view_error);
        emptyView = findOrInflateView(emptyId, emptyLayoutId, R.layout.view_empty);
        setState(defaultState);
        // Both hints start hidden; setRefreshListener shows them again.
        setErrorHintVisible(false);
        setEmptyTextVisible(false);
    }

    /**
     * Resolution order is child id, then custom layout, then fallback layout. Inflated views get a
     * null root and are added as new children, and only the fallback gets explicit match-parent
     * sizing. Example: with loadingId 0 and loadingLayoutId 0, R.layout.view_loading is inflated.
     */
    private View findOrInflateView(int id, int layoutId, int defaultLayoutId) {
        View foundView;
        if(id > 0) {
            foundView = findViewById(id);
        } else if(layoutId > 0) {
            foundView = inflate(getContext(), layoutId, null);
            addView(foundView);
        } else {
            foundView = inflate(getContext(), defaultLayoutId, null);
            addView(foundView, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            ));
        }

        return foundView;
    }

    /**
     * Null views are skipped, since findViewById returns null when an id is not in the subtree.
     */
    private void setViewVisibility(View view, boolean visible) {
        if(view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /* Public Interface */

    public int getState() {
        return state;
    }

    /**
     * 0 shows content, 1 loading, 2 error and 3 empty; any other value hides all four. Repeating
     * the current state does nothing.
     */
    public void setState(int state) {
        if(this.state != state) {
            this.state = state;
            setViewVisibility(contentView, state == 0);
            setViewVisibility(loadingView, state == 1);
            setViewVisibility(errorView, state == 2);
            setViewVisibility(emptyView, state == 3);
        }
    }

    public void showContent() {
        setState(0);
    }

    public void showLoading() {
        setState(1);
    }

    public void showError() {
        setState(2);
    }

    public void setEmptyTextVisible(boolean visible) {
        // Looked up across the whole subtree on each call. A layout without this id is skipped
        // without error.
        TextView message = (TextView) findViewById(R.id.text_empty2);
        if(message != null) {
            message.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void showErrorMessage(String errorMessage) {

        // The state changes before the text is written, so the error view is already visible when
        // the message appears.
        showError();

        TextView messageTextView = (TextView) findViewById(R.id.text_error);
        if(messageTextView != null) {
            messageTextView.setText(errorMessage);
        }
    }

    public void setErrorHintVisible(boolean visible) {
        TextView message = (TextView) findViewById(R.id.text_error2);
        if(message != null) {
            message.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Reveals the empty and error hints, because from now on a tap can trigger a refresh.
     */
    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        setEmptyTextVisible(true);
        setErrorHintVisible(true);
    }

    /* Interface Definitions */

    public interface RefreshListener {

        void onRefresh();

    }

}
