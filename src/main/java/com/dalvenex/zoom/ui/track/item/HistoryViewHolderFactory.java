package com.dalvenex.zoom.ui.track.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One stateless instance, shared by everything that uses it. create must return exactly the holder type
 * that TrackHistoryItem.ViewHolder.CREATOR declares.
 */
final class HistoryViewHolderFactory implements com.mikepenz.fastadapter.utils.ViewHolderFactory {

  private static final HistoryViewHolderFactory INSTANCE = new HistoryViewHolderFactory();

  private HistoryViewHolderFactory() {
  }

  public static com.mikepenz.fastadapter.utils.ViewHolderFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public RecyclerView.ViewHolder create(View view) {
    return new TrackHistoryItem.ViewHolder(view);
  }
}
