/*
 * Provides one stateless factory, created when the class loads and returned by every getInstance
 * call, that wraps an inflated row view in a SelectItem.ViewHolder.
 */
package com.dalvenex.zoom.ui.modal.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class SelectItemViewHolderFactory implements com.mikepenz.fastadapter.utils.ViewHolderFactory {

    private static final SelectItemViewHolderFactory INSTANCE = new SelectItemViewHolderFactory();

    private SelectItemViewHolderFactory() {
        // Singleton
    }

    public static com.mikepenz.fastadapter.utils.ViewHolderFactory getInstance() {
        return INSTANCE;
    }

    @Override public RecyclerView.ViewHolder create(final View v) {
        return new SelectItem.ViewHolder(v);
    }
}
