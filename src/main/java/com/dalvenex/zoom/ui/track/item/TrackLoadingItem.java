/*
 * Sub item shown under a TrackItem with an indeterminate progress bar. bindView picks the closing
 * or regular background by the item's index among the parent's sub items, then tints the spinner
 * with the primary color. Holders are built through ViewHolder.CREATOR, and ButterKnife fills the
 * progressBar field.
 */
package com.dalvenex.zoom.ui.track.item;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvenex.zoom.R;

import java.util.List;

public class TrackLoadingItem extends TrackBaseItem<TrackLoadingItem.ViewHolder, TrackLoadingItem> {

  @Override
  public com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends ViewHolder> getFactory() {
    return ViewHolder.CREATOR;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_track_loading;
  }

  @Override
  public int getType() {
    return R.id.item_track_loading;
  }

  @Override
  public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    // The parent must be a TrackItem that already lists this item; when the loading row is the
    // only sub item, index 0 equals size() - 1, so it gets the closing background.
    if (((TrackItem) getParent()).getSubItems().indexOf(this) == ((TrackItem) getParent()).getSubItems().size() - 1) {
      holder.itemView.setBackgroundResource(R.drawable.bg_track_sub_item_last);
    } else {
      holder.itemView.setBackgroundResource(R.drawable.bg_track_sub_item);
    }

    Context ctx = holder.itemView.getContext();
    // ContextCompat resolves the color resource into an ARGB int across platform versions.
    int color = android.support.v4.content.ContextCompat.getColor(ctx, R.color.primary);
    // SRC_IN keeps the drawable's shape and replaces its colour with the primary colour; the tint
    // is applied again on every bind, because the holder may be reused.
    holder.progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    public static final com.mikepenz.fastadapter.utils.ViewHolderFactory<ViewHolder> CREATOR = TrackLoadingViewHolderFactory.getInstance();

    /**
     * Set by ButterKnife.bind in the constructor, and needed by bindView for the tint.
     */
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
