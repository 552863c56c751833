/*
 * Base row for pickable models. Subclasses supply getLabel and isHighlighted, and bindView turns
 * them into text and colours. A tap on the more button reaches the optional OnMoreClickListener
 * with this item. All subclasses share the item_select layout, the item_select type id and one
 * ViewHolder factory.
 */
package com.dalvenex.zoom.ui.modal.item;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.GenericAbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.dalvenex.zoom.R;

import java.util.List;

/**
 * List entry with a label and a "more" button; highlighted entries get a pink background.
 */
public abstract class SelectItem<T>
        extends GenericAbstractItem<T, SelectItem<T>, SelectItem.ViewHolder> {

    /**
     * Package-private so the static onMoreButtonClick can read it. When it is null, taps on the
     * more button do nothing.
     */
    OnMoreClickListener<T> listener;

    public interface OnMoreClickListener<T> {
        void onMoreClick(SelectItem<T> item);
    }

    public SelectItem<T> setListener(OnMoreClickListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public SelectItem(T t) {
        super(t);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return ViewHolder.FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_select;
    }

    @Override
    public int getType() {
        return R.id.item_select;
    }

    @Override
    public void bindView(SelectItem.ViewHolder holder, List<Object> list) {
        super.bindView(holder, list);

        holder.textValue.setText(getLabel());
        // A new click listener is set on every bind, replacing the one left by whichever item last
        // used this recycled holder.
        holder.buttonMore.setOnClickListener(SelectItemClickListener.create(this));
        // Both branches set background, text colour and icon tint, because a recycled holder may
        // still carry the other state. For example, a highlighted row's holder reused for a plain
        // item would otherwise stay pink with white text.
        if (isHighlighted()) {
            holder.itemView.setBackgroundResource(R.drawable.bg_pink_rounded);
            holder.textValue.setTextColor(Color.WHITE);
            holder.buttonMore.setColorFilter(Color.WHITE);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_field);
            holder.textValue.setTextColor(Color.BLACK);
            holder.buttonMore.setColorFilter(Color.BLACK);
        }
    }

    static void onMoreButtonClick(SelectItem item, View view) {
        if (item.listener != null) {
            item.listener.onMoreClick(item);
        }
    }

    public abstract String getLabel();

    public abstract boolean isHighlighted();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final ViewHolderFactory<ViewHolder> FACTORY = SelectItemViewHolderFactory.getInstance();

        @BindView(R.id.text_value)
        TextView textValue;
        @BindView(R.id.button_more)
        ImageButton buttonMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
