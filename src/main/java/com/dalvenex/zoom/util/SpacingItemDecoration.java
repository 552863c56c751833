/*
 * Spaces RecyclerView items by position. Every item gets the left and right margins. The first
 * item gets marginTop above it and every later item gets spacing above it. Only the last item gets
 * marginBottom below it. Values come from the generated value class via builder().
 */
package com.dalvenex.zoom.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class SpacingItemDecoration extends RecyclerView.ItemDecoration {

  public abstract int getMarginLeft();

  public abstract int getMarginTop();

  public abstract int getMarginRight();

  public abstract int getMarginBottom();

  public abstract int getSpacing();

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    final int position = parent.getChildLayoutPosition(view);
    outRect.left = getMarginLeft();
    outRect.right = getMarginRight();

    // Example with 3 items: position 0 gets marginTop above and 0 below, position 1 gets spacing
    // above and 0 below, and position 2 gets spacing above and marginBottom below.
    if (position == 0) {
      outRect.top = getMarginTop();
    } else {
      outRect.top = getSpacing();
    }

    // Only the item at state.getItemCount() - 1 gets marginBottom; the others get 0, so spacing is never
    // doubled.
    if (position == state.getItemCount() - 1) {
      outRect.bottom = getMarginBottom();
    } else {
      outRect.bottom = 0;
    }
  }

  public static abstract class Builder {
    public abstract Builder setMarginLeft(int marginLeft);

    public abstract Builder setMarginTop(int marginTop);

    public abstract Builder setMarginRight(int marginRight);

    public abstract Builder setMarginBottom(int marginBottom);

    public abstract Builder setSpacing(int spacing);

    public abstract SpacingItemDecoration build();

    /**
     * Sets the four margins to one value but leaves spacing alone, so setSpacing must still be
     * called before build.
     */
    public Builder setAllMargins(int margin) {
      this.setMarginLeft(margin);
      this.setMarginTop(margin);
      this.setMarginRight(margin);
      this.setMarginBottom(margin);
      return this;
    }
  }

  public static Builder builder() {
    return new AutoValue_SpacingItemDecoration.Builder();
  }
}
