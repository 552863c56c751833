/*
 * Wires SelectItem.ViewHolder's textValue and buttonMore fields to R.id.text_value and
 * R.id.button_more. Each lookup fails with its field description if the view is missing or of the
 * wrong type.
 */
package com.dalvenex.zoom.ui.modal.item;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class SelectItem$ViewHolder_ViewBinding<T extends SelectItem.ViewHolder>
        implements Unbinder {
    protected T target;

    public SelectItem$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.textValue = Utils.findRequiredViewAsType(source, R.id.text_value,
                "field 'textValue'", TextView.class);
        target.buttonMore = Utils.findRequiredViewAsType(source, R.id.button_more,
                "field 'buttonMore'", ImageButton.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // Throws on a repeated unbind. Otherwise both fields and target are cleared, so nothing
        // here still references the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textValue = null;
        target.buttonMore = null;

        this.target = null;
    }
}
