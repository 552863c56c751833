package com.dalvenex.zoom.ui.modal.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvenex.zoom.R;

import java.util.List;

/**
 * List row that binds no data of its own. It uses layout R.layout.item_select_guide and id
 * R.id.item_select_guide.
 */
public class SelectGuideItem extends com.mikepenz.a.d.a_2<SelectGuideItem, SelectGuideItem.ViewHolder> {

    @Override
    public int i() {
        return R.id.item_select_guide;
    }

    /**
     * Holds only the superclass binding, because the holder keeps no view fields to fill.
     */
    @Override
    public void a(final ViewHolder holder, List<Object> payloads) {
        super.a(holder, payloads);
    }

    @Override
    public int j() {
        return R.layout.item_select_guide;
    }

    /**
     * Wraps only the root view. FACTORY builds one holder per inflated row.
     */
    public static class ViewHolder extends RecyclerView.w {
        public static final com.mikepenz.a.f.c_2<ViewHolder> FACTORY = new com.mikepenz.a.f.c_2<ViewHolder>() {
            @Override
            public ViewHolder a(View v) {
                return new ViewHolder(v);
            }
        };

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
