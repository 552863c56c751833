/*
 * Defines a list row that inflates item_select_guide and binds no data, because bindView only
 * calls the base implementation. Its ViewHolder wraps the inflated view without looking up any
 * child views.
 */
package com.dalvenex.zoom.ui.modal.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvenex.zoom.R;

import java.util.List;

public class SelectGuideItem extends com.mikepenz.fastadapter.items.AbstractItem<SelectGuideItem, SelectGuideItem.ViewHolder> {

    @Override
    public int getType() {
        // The view type id keeps holders for this row apart from those of other item types in the
        // same RecyclerView.
        return R.id.item_select_guide;
    }

    @Override
    public void bindView(final ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_select_guide;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * FACTORY builds a holder around an already inflated row view and keeps no state of its
         * own.
         */
        public static final com.mikepenz.fastadapter.utils.ViewHolderFactory<ViewHolder> FACTORY = new com.mikepenz.fastadapter.utils.ViewHolderFactory<ViewHolder>() {
            @Override
            public ViewHolder create(View v) {
                return new ViewHolder(v);
            }
        };

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
