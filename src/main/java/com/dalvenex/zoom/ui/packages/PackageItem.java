/*
 * Turns one PackageDetails, kept as the item's model, into a row built from item_package. The
 * holder finds its text views through ButterKnife when it is constructed, and getFactory gives the
 * adapter ViewHolder.FACTORY so new rows get that holder. bindView then fills in the tracking
 * number, the receiver's address and name, the delivery status name and a formatted price.
 */
package com.dalvenex.zoom.ui.packages;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.model.PackageDetails;
import com.dalvenex.zoom.util.PriceFormatter;

import java.util.List;

public class PackageItem extends com.mikepenz.fastadapter.items.GenericAbstractItem<PackageDetails, PackageItem, PackageItem.ViewHolder> {

    public PackageItem(PackageDetails packageDetails) {
        super(packageDetails);
    }

    @Override public com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends ViewHolder> getFactory() {
        return ViewHolder.FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_package;
    }

    @Override
    public int getType() {
        // R.id.item_packages serves as the view type, which keeps these rows apart from other item
        // types in the same list.
        return R.id.item_packages;
    }

    @Override
    public void bindView(final ViewHolder holder, List<Object> payloads) {
        // The base bindView runs before any text is set.
        super.bindView(holder, payloads);
        holder.textNumber.setText(getModel().trackingNumber());
        holder.textAddress.setText(getModel().getReceiverAddressLine());
        holder.textName.setText(getModel().getReceiverName());
        holder.textStatus.setText(getModel().packageStatus().deliveryStatus().deliveryName());
        // The rate label is parsed as text, so a label such as "12.5" becomes 12.5f before
        // PriceFormatter sees it. A label that is not a number makes Float.valueOf throw
        // NumberFormatException during binding.
        holder.textPrice.setText(PriceFormatter.formatPrice(Float.valueOf(getModel().rates().label())));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public static final com.mikepenz.fastadapter.utils.ViewHolderFactory<ViewHolder> FACTORY = new com.mikepenz.fastadapter.utils.ViewHolderFactory<ViewHolder>() {
            @Override
            public ViewHolder create(View v) {
                return new ViewHolder(v);
            }
        };

        @BindView(R.id.text_number)
        TextView textNumber;
        @BindView(R.id.text_status)
        TextView textStatus;
        @BindView(R.id.text_address)
        TextView textAddress;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_price)
        TextView textPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
