/*
 * Keeps a single factory in INSTANCE and returns it from getInstance. Each create call wraps the
 * given inflated row view in a new SelectProvinceItem.ViewHolder, and the private constructor
 * prevents other instances.
 */
package com.dalvenex.zoom.ui.modal.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class SelectProvinceViewHolderFactory implements com.mikepenz.fastadapter.utils.ViewHolderFactory {

    private static final SelectProvinceViewHolderFactory INSTANCE = new SelectProvinceViewHolderFactory();

    private SelectProvinceViewHolderFactory() {
        // Singleton
    }

    public static com.mikepenz.fastadapter.utils.ViewHolderFactory getInstance() {
        return INSTANCE;
    }

    @Override public RecyclerView.ViewHolder create(final View v) {
        return new SelectProvinceItem.ViewHolder(v);
    }
}
