/*
 * Shows a labeled row made of a step label, a hint, a value text, an icon and a divider line, all
 * filled from XML attributes at creation. The row has two looks, chosen by whether the value text
 * is empty. With a value, the step label is selected and white and the value and line are shown;
 * without one, the step label is black and unselected and both are hidden. setValue updates the
 * text and reapplies that look, and getValue reads the text back.
 */
package com.dalvenex.zoom.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvenex.zoom.R;

public class FieldView extends LinearLayout {

    @BindView(R.id.text_step)
    TextView mTextStep;

    @BindView(R.id.text_hint)
    TextView mTextHint;

    @BindView(R.id.text_value)
    TextView mTextValue;

    @BindView(R.id.image_icon)
    ImageView mImageIcon;

    @BindView(R.id.view_line)
    View mViewLine;

    public FieldView(Context context) {
        super(context);

        loadAttributes(null);
    }

    public FieldView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(attrs);
    }

    public FieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(attrs);
    }

    public FieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet set) {
        // Inflation and binding come first, because the bound views are filled right after.
        inflate(getContext(), R.layout.view_field, this);
        ButterKnife.bind(this);

        // Indices follow the order of R.styleable.FieldView. When created from code, set is null, so
        // the texts read as null and there is no icon.
        TypedArray a = getContext().obtainStyledAttributes(
                set,
                R.styleable.FieldView
        );

        String step = a.getString(R.styleable.FieldView_fieldValueStep);
        String hint = a.getString(R.styleable.FieldView_fieldHint);
        String value = a.getString(R.styleable.FieldView_fieldValue);
        // Null when the attribute is absent, which leaves the icon cleared.
        Drawable icon = a.getDrawable(R.styleable.FieldView_fieldIcon);

        // Safe to recycle here, because every value has already been read into a local variable.
        a.recycle();

        mTextStep.setText(step);
        mTextHint.setText(hint);
        mTextValue.setText(value);
        mImageIcon.setImageDrawable(icon);

        updateValueVisibility();
    }

    private void updateValueVisibility() {
        // TextUtils.isEmpty treats both null and empty text as no value.
        if(!TextUtils.isEmpty(mTextValue.getText())) {
            mTextStep.setSelected(true);
            mTextStep.setTextColor(Color.WHITE);
            mTextValue.setVisibility(VISIBLE);
            mViewLine.setVisibility(VISIBLE);
        } else {
            mTextStep.setSelected(false);
            mTextStep.setTextColor(Color.BLACK);
            mTextValue.setVisibility(GONE);
            mViewLine.setVisibility(GONE);
        }
    }

    public void setValue(String value) {
        mTextValue.setText(value);
        updateValueVisibility();
    }

    public String getValue() {
        // Returns an empty string rather than null when no value is set, because TextView stores
        // null text as empty.
        return mTextValue.getText().toString();
    }

}
