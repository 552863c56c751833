package com.dalvenex.zoom.ui.track.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One stateless instance, shared by everything that uses it. create must return exactly the holder type
 * that GuideViewHolder.CREATOR declares.
 */
final class GuideViewHolderFactory implements com.mikepenz.fastadapter.utils.ViewHolderFactory {

  private static final GuideViewHolderFactory INSTANCE = new GuideViewHolderFactory();

  private GuideViewHolderFactory() {
  }

  public static com.mikepenz.fastadapter.utils.ViewHolderFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public RecyclerView.ViewHolder create(View view) {
    return new TrackGuideItem.GuideViewHolder(view);
  }
}
