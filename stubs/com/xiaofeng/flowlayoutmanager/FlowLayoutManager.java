// Stand-in for com.xiaofeng.flowlayoutmanager.FlowLayoutManager (the FlowLayoutManager library; not
// served by any registry). A RecyclerView.LayoutManager that lays its children out left to right and
// starts a new row when the next child no longer fits the width; the rows scroll vertically.
package com.xiaofeng.flowlayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** How far the rows are scrolled up, in pixels. */
    private int scrollOffset;

    /** Height of all rows together, as found by the last layout pass. */
    private int contentHeight;

    public FlowLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);

        final int rowStart = getPaddingLeft();
        final int rowEnd = getWidth() - getPaddingRight();
        int left = rowStart;
        int top = getPaddingTop() - scrollOffset;
        int rowHeight = 0;

        for (int position = 0; position < state.getItemCount(); position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;

            // Wrap to the next row, unless the child is the first of its row (a child wider than
            // the whole row then gets a row of its own).
            if (left + width > rowEnd && left > rowStart) {
                top += rowHeight;
                left = rowStart;
                rowHeight = 0;
            }

            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }

        contentHeight = top + rowHeight + scrollOffset - getPaddingTop();

        // After a change of items or size, keep the offset within what can still be scrolled.
        int maxOffset = Math.max(0, contentHeight - getVisibleHeight());
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset);
            scrollOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getVisibleHeight());
        int target = Math.min(Math.max(scrollOffset + dy, 0), maxOffset);
        int scrolled = target - scrollOffset;
        offsetChildrenVertical(-scrolled);
        scrollOffset = target;
        return scrolled;
    }

    private int getVisibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
