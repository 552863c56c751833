/*
 * List row showing the name of a TimestampedName model. Through getLayoutRes and getFactory, the
 * adapter inflates item_select_city and builds a ViewHolder via SelectCityViewHolderFactory, whose
 * textValue ButterKnife fills. bindView then writes getModel().getName() into that view.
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
import com.dalvenex.zoom.data.model.TimestampedName;

import java.util.List;

public class SelectCityItem
        extends GenericAbstractItem<TimestampedName, SelectCityItem, SelectCityItem.ViewHolder> {

    public SelectCityItem(TimestampedName timestampedName) {
        super(timestampedName);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return ViewHolder.FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_select_city;
    }

    @Override
    public int getType() {
        return R.id.item_select_city;
    }

    @Override
    public void bindView(SelectCityItem.ViewHolder holder, List<Object> list) {
        super.bindView(holder, list);

        // The text is overwritten on every bind, so a recycled holder never keeps an earlier row's
        // name.
        holder.textValue.setText(getModel().getName());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * One shared factory instance serves all city rows and is returned by getFactory.
         */
        public static final ViewHolderFactory<ViewHolder> FACTORY = SelectCityViewHolderFactory.getInstance();

        @BindView(R.id.text_value)
        TextView textValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
