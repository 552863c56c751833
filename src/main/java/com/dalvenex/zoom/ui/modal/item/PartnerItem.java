/*
 * Editable list row whose TextView shows and captures a text value. bindView writes text into the
 * view, then subscribes to the view's text changes so that TextChangeAction copies each edit back
 * into text. unbindView releases that subscription, so bind and unbind must alternate. getText
 * returns the latest typed value.
 */
package com.dalvenex.zoom.ui.modal.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.util.RxUtils;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class PartnerItem extends AbstractItem<PartnerItem, PartnerItem.ViewHolder> {
    private CompositeSubscription subscriptions;
    /**
     * Package-private so that TextChangeAction can overwrite it on each text change.
     */
    String text;

    public PartnerItem setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return ViewHolder.FACTORY;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_partner;
    }

    @Override
    public int getType() {
        return R.id.item_partner;
    }

    @Override
    public void bindView(PartnerItem.ViewHolder holder, List<Object> list) {
        super.bindView(holder, list);
        holder.textOrder.setText(text);
        // A fresh CompositeSubscription is made on each bind. The previous one is replaced, not
        // unsubscribed, so unbindView has to run before the next bind.
        subscriptions = new CompositeSubscription();
        // keep the item's text in sync with what is typed
        subscriptions.add(RxTextView.textChanges(holder.textOrder)
                .subscribe(TextChangeAction.create(this)));
    }

    @Override
    public void unbindView(PartnerItem.ViewHolder holder) {
        super.unbindView(holder);
        // Stops listening to the recycled view, so typing that later belongs to another row does
        // not write into this item.
        RxUtils.unsubscribe(subscriptions);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final ViewHolderFactory<ViewHolder> FACTORY = PartnerViewHolderFactory.getInstance();

        @BindView(R.id.text_order)
        TextView textOrder;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
