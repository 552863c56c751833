/*
 * Adapts a Mobile to a SelectItem row whose label is its mobile() value, highlighted when
 * isDefault() is true.
 */
package com.dalvenex.zoom.ui.modal.item;

import com.dalvenex.zoom.data.model.Mobile;

public class MobileSelectItem extends SelectItem<Mobile> {

    public MobileSelectItem(Mobile value) {
        super(value);
    }

    @Override
    public String getLabel() {
        return getModel().mobile();
    }

    @Override
    public boolean isHighlighted() {
        return getModel().isDefault();
    }
}
