/*
 * Binds the value text and icon of a ProfileFieldView from its layout, throwing if either id is
 * missing or of the wrong type, and clears both on unbind; a repeat unbind throws.
 */
package com.dalvenex.zoom.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class ProfileFieldView_ViewBinding<T extends ProfileFieldView> implements Unbinder {
    protected T target;

    public ProfileFieldView_ViewBinding(T target, View source) {
        this.target = target;

        target.mTextValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'mTextValue'", TextView.class);
        target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'mImageIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextValue = null;
        target.mImageIcon = null;

        this.target = null;
    }
}
