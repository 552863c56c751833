/*
 * Single shared factory the adapter uses to turn an inflated row view into a
 * PartnerItem.ViewHolder. The private constructor keeps INSTANCE the only object.
 */
package com.dalvenex.zoom.ui.modal.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.utils.ViewHolderFactory;

final class PartnerViewHolderFactory implements ViewHolderFactory {
    private static final PartnerViewHolderFactory INSTANCE = new PartnerViewHolderFactory();

    private PartnerViewHolderFactory() {}

    public static ViewHolderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public RecyclerView.ViewHolder create(View view) {
        return new PartnerItem.ViewHolder(view);
    }
}
