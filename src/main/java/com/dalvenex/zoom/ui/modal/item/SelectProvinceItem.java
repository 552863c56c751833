/*
 * Binds a Province into a single-TextView row. getFactory hands the adapter
 * SelectProvinceViewHolderFactory, which builds a ViewHolder whose textValue ButterKnife fills.
 * bindView then writes the province's name() into that view.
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
import com.dalvenex.zoom.data.model.Province;

import java.util.List;

/**
 * Row showing a Province's name, reusing the city layout and type id.
 */
public class SelectProvinceItem
        extends GenericAbstractItem<Province, SelectProvinceItem, SelectProvinceItem.ViewHolder> {

    public SelectProvinceItem(Province province) {
        super(province);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return ViewHolder.FACTORY;
    }

    @Override
    public int getLayoutRes() {
        // This layout must contain R.id.text_value, which
        // SelectProvinceItem$ViewHolder_ViewBinding requires.
        return R.layout.item_select_city;
    }

    @Override
    public int getType() {
        return R.id.item_select_city;
    }

    @Override
    public void bindView(SelectProvinceItem.ViewHolder holder, List<Object> list) {
        super.bindView(holder, list);

        // Set on every bind so a recycled holder shows this province and not the previous one.
        holder.textValue.setText(getModel().name());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * One shared factory instance serves all province rows.
         */
        public static final ViewHolderFactory<ViewHolder> FACTORY = SelectProvinceViewHolderFactory.getInstance();

        @BindView(R.id.text_value)
        TextView textValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
