/*
 * Contract for hooks that choose either one view or a list of views from a bound ViewHolder.
 */
package com.mikepenz.fastadapter.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.IItem;

import java.util.List;

public interface EventHook<Item extends IItem> {
    View onBind(RecyclerView.ViewHolder viewHolder);

    List<? extends View> onBindMany(RecyclerView.ViewHolder viewHolder);
}
