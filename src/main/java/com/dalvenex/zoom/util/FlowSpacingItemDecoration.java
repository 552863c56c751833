/*
 * Gives every RecyclerView item the same gap on its right and bottom edges and leaves left and top
 * as the superclass sets them. Instances are built through builder(), which returns the generated
 * value class's Builder.
 */
package com.dalvenex.zoom.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FlowSpacingItemDecoration extends RecyclerView.ItemDecoration {

  public abstract int getSpacing();

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    // Applied to every position, including the last, so the last item also gets trailing space on
    // both edges.
    outRect.right = getSpacing();
    outRect.bottom = getSpacing();
  }

  public static abstract class Builder {
    public abstract Builder setSpacing(int spacing);

    public abstract FlowSpacingItemDecoration build();
  }

  public static Builder builder() {
    return new AutoValue_FlowSpacingItemDecoration.Builder();
  }
}
