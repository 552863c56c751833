package com.dalvenex.zoom.ui.track.item;

import android.support.v7.widget.RecyclerView;

// Base for sub items shown under an expanded TrackItem
public abstract class TrackBaseItem<VH extends RecyclerView.ViewHolder, T extends TrackBaseItem>
    extends com.mikepenz.fastadapter.commons.items.AbstractExpandableItem<TrackItem, VH, T> {

}
