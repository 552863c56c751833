/*
 * Sub item of a TrackItem that carries no data of its own. It supplies a layout and view type,
 * builds holders through ErrorViewHolder.CREATOR, and in bindView chooses a background by where it
 * sits among its parent's sub items.
 */
package com.dalvenex.zoom.ui.track.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalvenex.zoom.R;

import java.util.List;

public class ErrorItem extends TrackBaseItem<ErrorItem.ErrorViewHolder, ErrorItem> {

  @Override
  public com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends ErrorViewHolder> getFactory() {
    return ErrorViewHolder.CREATOR;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_track_error;
  }

  @Override
  public int getType() {
    return R.id.item_track_error;
  }

  @Override
  public void bindView(ErrorViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    // getParent must already be a TrackItem whose sub items hold this item; with three sub items,
    // only the one at index 2 equals size() - 1 and gets the closing background.
    if (((TrackItem) getParent()).getSubItems().indexOf(this) == ((TrackItem) getParent()).getSubItems().size() - 1) {
      holder.itemView.setBackgroundResource(R.drawable.bg_track_sub_item_last);
    } else {
      holder.itemView.setBackgroundResource(R.drawable.bg_track_sub_item);
    }
  }

  public static class ErrorViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared factory instance that getFactory hands to the adapter to create holders for this row
     * type.
     */
    public static final com.mikepenz.fastadapter.utils.ViewHolderFactory<ErrorViewHolder> CREATOR = ErrorViewHolderFactory.getInstance();

    public ErrorViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
