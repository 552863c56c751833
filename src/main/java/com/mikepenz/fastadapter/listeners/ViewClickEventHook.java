package com.mikepenz.fastadapter.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

/**
 * Implements neither bind method, so a subclass must supply them. onClick gets the ViewHolder
 * itself, not a position and item.
 */
public abstract class ViewClickEventHook<Item extends IItem> implements EventHook<Item> {
    public abstract void onClick(View v, RecyclerView.ViewHolder viewHolder, FastAdapter<Item> fastAdapter);
}
