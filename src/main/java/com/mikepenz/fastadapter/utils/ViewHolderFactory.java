package com.mikepenz.fastadapter.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Small factory that defines a method to create a new ViewHolder.
 *
 * @param <T> the type of the ViewHolder this factory creates.
 */
public interface ViewHolderFactory<T extends RecyclerView.ViewHolder> {
    /**
     * create a new ViewHolder
     *
     * @param v the View to create the ViewHolder for.
     * @return a new instance of the ViewHolder for the given View `v`
     */
    T create(View v);
}
