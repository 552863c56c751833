/*
 * Scroll listener that calls onLoadMore with the next page number once the user nears the end of
 * the list. On each scroll it finds visible adapter positions through an OrientationHelper,
 * subtracts the header adapter's item count, and checks how many items remain against a threshold.
 * The loading flag blocks further requests until the total item count grows past the count
 * recorded after the last load. A subclass only implements onLoadMore.
 */
package com.mikepenz.fastadapter_extensions.scroll;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

/**
 * Tiny smarter {@link RecyclerView.OnScrollListener}. Just set it up a {@link RecyclerView}, and implement
 * {@link #onLoadMore(int)} handler.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    // The total number of items in the dataset after the last load
    private int previousTotal = 0;

    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;

    /**
     * Taken from the RecyclerView on the first onScrolled, so this listener serves a single layout
     * manager.
     */
    private RecyclerView.LayoutManager layoutManager;

    /**
     * -1 means automatic: the first scroll replaces it with the visible span minus the header
     * count, and that value is kept afterwards.
     */
    private int visibleThreshold = -1;

    private int firstVisibleItem;
    private int visibleItemCount;
    private int totalItemCount;

    /**
     * Starts at 1 and is incremented before each call, so the first onLoadMore receives page 2.
     */
    private int currentPage = 1;

    private ItemAdapter headerAdapter;

    private boolean vertical;
    private OrientationHelper orientationHelper;

    public EndlessScrollListener(ItemAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
    }

    private int findFirstVisibleItemPosition(RecyclerView view) {
        View child = findOneVisibleChild(0, layoutManager.getChildCount(), false, true);
        return child == null ? -1 : view.getChildAdapterPosition(child);
    }

    private int findLastVisibleItemPosition(RecyclerView view) {
        View child = findOneVisibleChild(view.getChildCount() - 1, -1, false, true);
        return child != null ? view.getChildAdapterPosition(child) : -1;
    }

    private View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible,
                                     boolean acceptPartiallyVisible) {
        // Creates the helper on first use and again whenever the layout manager's scroll direction
        // differs from the cached one.
        if (layoutManager.canScrollVertically() != vertical || orientationHelper == null) {
            vertical = layoutManager.canScrollVertically();
            orientationHelper = vertical ? OrientationHelper.createVerticalHelper(layoutManager)
                    : OrientationHelper.createHorizontalHelper(layoutManager);
        }
        final int start = orientationHelper.getStartAfterPadding();
        final int end = orientationHelper.getEndAfterPadding();
        // Lets one loop scan forward for the first visible child or backward for the last. toIndex
        // is exclusive, which is why the backward caller passes -1.
        final int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = layoutManager.getChildAt(i);
            if (child != null) {
                final int childStart = orientationHelper.getDecoratedStart(child);
                final int childEnd = orientationHelper.getDecoratedEnd(child);
                // A child counts as visible when its decorated span overlaps the padded area
                // between start and end.
                if (childStart < end && childEnd > start) {
                    // Both callers pass false, so the first child that overlaps at all is
                    // returned. The fully-visible branch keeps the first partial child as a
                    // fallback.
                    if (completelyVisible) {
                        if (childStart >= start && childEnd <= end) {
                            return child;
                        } else if (acceptPartiallyVisible && partiallyVisible == null) {
                            partiallyVisible = child;
                        }
                    } else {
                        return child;
                    }
                }
            }
        }
        return partiallyVisible;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        if (layoutManager == null) {
            layoutManager = view.getLayoutManager();
        }

        int headerDelta = 0;
        if (headerAdapter != null) {
            headerDelta = headerAdapter.getAdapterItemCount();
        }

        final boolean autoThreshold = visibleThreshold == -1;
        if (autoThreshold) {
            int firstVisibleItem = findFirstVisibleItemPosition(view);
            int last = findLastVisibleItemPosition(view);
            // Example: first visible 0, last 9, one header item → threshold 8.
            visibleThreshold = last - firstVisibleItem - headerDelta;
        }

        visibleItemCount = view.getChildCount() - headerDelta;
        totalItemCount = layoutManager.getItemCount() - headerDelta;
        firstVisibleItem = findFirstVisibleItemPosition(view);

        // Loading starts true with previousTotal 0, so the first scroll that sees any items clears
        // it. If a load adds no items, loading stays true and no further page is requested.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 20 items total, 10 visible, first visible 5, threshold 5 → 10 <= 10, so page 2
        // is requested, and loading stays true until the total passes 20.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page);
}
