package com.dalvenex.zoom.ui.modal.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds no state, so one shared instance is enough. Every call returns a new SelectItem.ViewHolder
 * around the given view.
 */
final class SelectItemViewHolderFactory implements com.mikepenz.a.f.c_2 {

    private static final SelectItemViewHolderFactory INSTANCE = new SelectItemViewHolderFactory();

    private SelectItemViewHolderFactory() {
        // Singleton
    }

    public static com.mikepenz.a.f.c_2 getInstance() {
        return INSTANCE;
    }

    @Override public RecyclerView.w a(final View v) {
        return new SelectItem.ViewHolder(v);
    }
}
