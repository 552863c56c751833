/*
 * Row for a plain String tag. bindView writes the string and reflects the item's selection state
 * onto the TextView. The layout, type id and TagViewHolderFactory come from the overrides.
 */
package com.dalvenex.zoom.ui.modal.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.GenericAbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.dalvenex.zoom.R;

import java.util.List;

public class TagItem extends GenericAbstractItem<String, TagItem, TagItem.ViewHolder>  {
    public TagItem(String text) {
        super(text);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_tag;
    }

    @Override
    public int getType() {
        return R.id.item_tag;
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return ViewHolder.FACTORY;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> list) {
        super.bindView(holder, list);

        holder.textValue.setText(getModel());
        // Copies isSelected into the view's selected state so the row's drawable state can follow
        // selection. Because it is reset on each bind, recycled holders never keep an old state.
        holder.textValue.setSelected(isSelected());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final ViewHolderFactory<ViewHolder> FACTORY = TagViewHolderFactory.getInstance();

        @BindView(R.id.text_value)
        TextView textValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
