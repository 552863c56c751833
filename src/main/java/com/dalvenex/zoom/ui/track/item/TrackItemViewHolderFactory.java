package com.dalvenex.zoom.ui.track.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One stateless instance, shared by everything that uses it. create must return exactly the holder type
 * that TrackItem.ViewHolder.CREATOR declares.
 */
final class TrackItemViewHolderFactory implements com.mikepenz.fastadapter.utils.ViewHolderFactory {

  private static final TrackItemViewHolderFactory INSTANCE = new TrackItemViewHolderFactory();

  private TrackItemViewHolderFactory() {
  }

  public static com.mikepenz.fastadapter.utils.ViewHolderFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public RecyclerView.ViewHolder create(View view) {
    return new TrackItem.ViewHolder(view);
  }
}
