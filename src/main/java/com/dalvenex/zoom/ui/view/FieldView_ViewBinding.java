/*
 * Fills the five view fields of a FieldView from its layout by id, throwing if any view is missing
 * or has the wrong type, and clears them again on unbind.
 */
package com.dalvenex.zoom.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class FieldView_ViewBinding<T extends FieldView> implements Unbinder {

    protected T target;

    public FieldView_ViewBinding(T target, View source) {
        this.target = target;

        target.mTextStep = Utils.findRequiredViewAsType(source, R.id.text_step, "field 'mTextStep'", TextView.class);
        target.mTextHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'mTextHint'", TextView.class);
        target.mTextValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'mTextValue'", TextView.class);
        target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'mImageIcon'", ImageView.class);
        // Kept as a plain View, so no type check is made.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextStep = null;
        target.mTextHint = null;
        target.mTextValue = null;
        target.mImageIcon = null;
        target.mViewLine = null;

        this.target = null;
    }
}
