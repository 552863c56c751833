/*
 * Holds one stateless factory, returned by getInstance, that builds a TagItem.ViewHolder for each
 * inflated row view. The raw ViewHolderFactory type leaves the holder class unchecked.
 */
package com.dalvenex.zoom.ui.modal.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class TagViewHolderFactory implements com.mikepenz.fastadapter.utils.ViewHolderFactory {

    private static final TagViewHolderFactory INSTANCE = new TagViewHolderFactory();

    private TagViewHolderFactory() {
        // Singleton
    }

    public static com.mikepenz.fastadapter.utils.ViewHolderFactory getInstance() {
        return INSTANCE;
    }

    @Override public RecyclerView.ViewHolder create(final View v) {
        return new TagItem.ViewHolder(v);
    }
}
