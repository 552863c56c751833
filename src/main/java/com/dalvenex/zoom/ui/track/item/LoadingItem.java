/*
 * Expandable row with no model data: it supplies its layout and view type and builds holders
 * through LoadingViewHolder.CREATOR. Its type parameters name itself and TrackHistoryItem rather
 * than TrackItem, so it reads no parent and sets no position-based background.
 */
package com.dalvenex.zoom.ui.track.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvenex.zoom.R;

import java.util.List;

public class LoadingItem extends com.mikepenz.fastadapter.commons.items.AbstractExpandableItem<LoadingItem, LoadingItem.LoadingViewHolder,
    TrackHistoryItem> {

  @Override
  public com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends LoadingViewHolder> getFactory() {
    return LoadingViewHolder.CREATOR;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_loading;
  }

  @Override
  public int getType() {
    return R.id.item_loading;
  }

  @Override
  public void bindView(LoadingViewHolder holder, List<Object> payloads) {
    // Adds nothing to the base binding, so the layout alone decides how the row looks.
    super.bindView(holder, payloads);
  }

  public static class LoadingViewHolder extends RecyclerView.ViewHolder {

    /**
     * One factory instance is shared by every LoadingItem; getFactory returns it.
     */
    public static final com.mikepenz.fastadapter.utils.ViewHolderFactory<LoadingViewHolder> CREATOR = LoadingViewHolderFactory.getInstance();

    public LoadingViewHolder(View view) {
      super(view);
    }
  }
}
