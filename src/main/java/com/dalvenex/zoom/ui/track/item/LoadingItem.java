package com.dalvenex.zoom.ui.track.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvenex.zoom.R;

import java.util.List;

/**
 * Static loading row. The holder keeps no view references and binding adds nothing beyond the
 * superclass, so code never changes the layout's content.
 */
public class LoadingItem extends com.mikepenz.a.b.b.a_2<LoadingItem, LoadingItem.LoadingViewHolder,
    TrackHistoryItem> {

  @Override
  public com.mikepenz.a.f.c_2<? extends LoadingViewHolder> l() {
    return LoadingViewHolder.CREATOR;
  }

  @Override
  public int j() {
    return R.layout.item_loading;
  }

  @Override
  public int i() {
    return R.id.item_loading;
  }

  @Override
  public void a(LoadingViewHolder holder, List<Object> payloads) {
    super.a(holder, payloads);
  }

  public static class LoadingViewHolder extends RecyclerView.ViewHolder {

    public static final com.mikepenz.a.f.c_2<LoadingViewHolder> CREATOR = LoadingViewHolderFactory.getInstance();

    public LoadingViewHolder(View view) {
      super(view);
    }
  }
}
