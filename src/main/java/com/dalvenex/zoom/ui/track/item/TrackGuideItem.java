/*
 * Expandable row with no model data that only supplies a layout, a view type and holders built
 * through GuideViewHolder.CREATOR. Like LoadingItem, it does not extend TrackBaseItem, so bindView
 * sets no background based on a parent.
 */
package com.dalvenex.zoom.ui.track.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvenex.zoom.R;

import java.util.List;

public class TrackGuideItem extends com.mikepenz.fastadapter.commons.items.AbstractExpandableItem<TrackGuideItem, TrackGuideItem.GuideViewHolder,
    TrackHistoryItem> {

  @Override
  public com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends GuideViewHolder> getFactory() {
    return GuideViewHolder.CREATOR;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_guide;
  }

  @Override
  public int getType() {
    return R.id.item_guide;
  }

  @Override
  public void bindView(GuideViewHolder holder, List<Object> payloads) {
    // Only the base binding runs; nothing in the holder is filled from data.
    super.bindView(holder, payloads);
  }

  public static class GuideViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared factory that getFactory passes to the adapter for creating GuideViewHolder instances.
     */
    public static final com.mikepenz.fastadapter.utils.ViewHolderFactory<GuideViewHolder> CREATOR = GuideViewHolderFactory.getInstance();

    public GuideViewHolder(View view) {
      super(view);
    }
  }
}
