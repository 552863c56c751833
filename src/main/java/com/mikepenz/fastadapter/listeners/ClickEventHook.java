/*
 * Base for click hooks. Both bind methods return null unless a subclass overrides one of them to
 * supply the target views. onClick receives the view, the adapter position, the adapter and the
 * item.
 */
package com.mikepenz.fastadapter.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

public abstract class ClickEventHook<Item extends IItem> implements EventHook<Item> {
    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        return null;
    }

    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        return null;
    }

    public abstract void onClick(View v, int position, FastAdapter<Item> fastAdapter, Item item);
}
