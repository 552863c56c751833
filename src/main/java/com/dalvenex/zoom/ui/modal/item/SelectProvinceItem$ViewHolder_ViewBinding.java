/*
 * Wires SelectProvinceItem.ViewHolder's textValue to R.id.text_value. findRequiredViewAsType fails
 * with the given field description if that view is missing or is not a TextView.
 */
package com.dalvenex.zoom.ui.modal.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class SelectProvinceItem$ViewHolder_ViewBinding<T extends
        SelectProvinceItem.ViewHolder> implements Unbinder {
    protected T target;

    public SelectProvinceItem$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.textValue = Utils.findRequiredViewAsType(source, R.id.text_value,
                "field 'textValue'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textValue = null;

        this.target = null;
    }
}
