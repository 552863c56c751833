/*
 * Wires PartnerItem.ViewHolder's textOrder field to the R.id.text_order view. ButterKnife.bind
 * finds this class from the holder's binary class name plus _ViewBinding.
 */
package com.dalvenex.zoom.ui.modal.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class PartnerItem$ViewHolder_ViewBinding<T extends PartnerItem.ViewHolder>
        implements Unbinder {
    protected T target;

    public PartnerItem$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.textOrder = Utils.findRequiredViewAsType(source, R.id.text_order,
                "field 'textOrder'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textOrder = null;

        this.target = null;
    }
}
