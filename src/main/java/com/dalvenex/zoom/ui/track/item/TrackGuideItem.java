package com.dalvenex.zoom.ui.track.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvenex.zoom.R;

import java.util.List;

/**
 * Static guide row. The holder keeps no view references and binding adds nothing beyond the
 * superclass, so code never changes the layout's content.
 */
public class TrackGuideItem extends com.mikepenz.a.b.b.a_2<TrackGuideItem, TrackGuideItem.GuideViewHolder,
    TrackHistoryItem> {

  @Override
  public com.mikepenz.a.f.c_2<? extends GuideViewHolder> l() {
    return GuideViewHolder.CREATOR;
  }

  @Override
  public int j() {
    return R.layout.item_guide;
  }

  @Override
  public int i() {
    return R.id.item_guide;
  }

  @Override
  public void a(GuideViewHolder holder, List<Object> payloads) {
    super.a(holder, payloads);
  }

  public static class GuideViewHolder extends RecyclerView.ViewHolder {

    public static final com.mikepenz.a.f.c_2<GuideViewHolder> CREATOR = GuideViewHolderFactory.getInstance();

    public GuideViewHolder(View view) {
      super(view);
    }
  }
}
