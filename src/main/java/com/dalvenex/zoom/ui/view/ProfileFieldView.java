/*
 * Shows a single row with an icon and a value text, both set from XML attributes at creation;
 * setValue and getValue then replace and read the text. Unlike FieldView, it has no step label,
 * hint or divider, and its look does not change with the value.
 */
package com.dalvenex.zoom.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvenex.zoom.R;

public class ProfileFieldView extends LinearLayout {

    @BindView(R.id.text_value)
    TextView mTextValue;

    @BindView(R.id.image_icon)
    ImageView mImageIcon;

    public ProfileFieldView(Context context) {
        super(context);

        loadAttributes(null);
    }

    public ProfileFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(attrs);
    }

    public ProfileFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(attrs);
    }

    public ProfileFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet set) {
        // Inflated and bound before the attributes are applied, because the bound views receive
        // those values.
        inflate(getContext(), R.layout.view_profile_field, this);
        ButterKnife.bind(this);

        TypedArray a = getContext().obtainStyledAttributes(
                set,
                R.styleable.ProfileFieldView
        );

        // With no AttributeSet, as from the one-argument constructor, both read as null, so the
        // row starts with no text and no icon.
        String value = a.getString(R.styleable.ProfileFieldView_fieldValue);
        Drawable icon = a.getDrawable(R.styleable.ProfileFieldView_fieldIcon);

        a.recycle();

        mTextValue.setText(value);
        mImageIcon.setImageDrawable(icon);
    }

    public void setValue(String value) {
        mTextValue.setText(value);
    }

    public String getValue() {
        // Returns an empty string, not null, when no text has been set.
        return mTextValue.getText().toString();
    }
}
