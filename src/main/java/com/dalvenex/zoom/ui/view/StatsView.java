/*
 * Shows four preset value buttons and a custom button next to a number, a title and a subtitle.
 * Clicking a preset stores its label as the current value through setValue. setValue notifies the
 * value listener and then restyles the buttons so the matching one is highlighted; a null value
 * highlights the custom button instead. Clicking the custom button only notifies the custom
 * listener and leaves the value unchanged, so the caller decides what value to set next.
 */
package com.dalvenex.zoom.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvenex.zoom.R;

import java.util.List;

public class StatsView extends LinearLayout {

    private ValueListener valueListener;
    private CustomListener customListener;
    /**
     * Holds the selected label, or null for the custom choice. It is matched against the preset
     * buttons by their text, not by which button was pressed.
     */
    private String value;

    @BindView(R.id.text_number)
    TextView mTextNumber;
    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.text_subtitle)
    TextView mTextSubtitle;
    @BindView(R.id.button_open)
    ImageButton mButtonOpen;
    @BindView(R.id.button_value_custom)
    ImageButton mButtonValueCustom;
    @BindViews({R.id.button_value_1, R.id.button_value_2, R.id.button_value_3, R.id.button_value_4})
    List<Button> mButtonValues;

    public StatsView(Context context) {
        super(context);
        init();
    }

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StatsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * No styles are applied here, so no button looks selected until setValue is first called, even
     * though value starts out null.
     */
    private void init() {
        inflate(getContext(), R.layout.view_stats, this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.button_value_1, R.id.button_value_2, R.id.button_value_3, R.id.button_value_4})
    public void onClickButtonValue(Button button) {
        // The label becomes the value, so the preset texts in the layout are also the values the
        // listener receives.
        setValue(button.getText().toString());
    }

    @OnClick(R.id.button_value_custom)
    public void onClickButtonValueCustom(View v) {
        if (customListener != null) {
            customListener.onCustomClick();
        }
    }

    private void updateButtonStyles() {
        int primaryColor = ContextCompat.getColor(getContext(), R.color.button_primary);
        int whiteColor = ContextCompat.getColor(getContext(), R.color.white);
        int blackColor = ContextCompat.getColor(getContext(), R.color.black);

        for (Button button : mButtonValues) {
            // TextUtils.equals compares the label with value character by character and is false
            // when value is null. With value "10", only a button labelled exactly "10" is
            // highlighted; a value that matches no label leaves all four buttons plain.
            if (TextUtils.equals(button.getText(), value)) {
                button.setSelected(true);
                button.setTextColor(Color.WHITE);
                // SRC mode replaces the background's own colours with the flat colour, which gives
                // a solid fill rather than a tint.
                button.getBackground().setColorFilter(primaryColor, PorterDuff.Mode.SRC);
            } else {
                button.setSelected(false);
                button.setTextColor(Color.BLACK);
                button.getBackground().setColorFilter(whiteColor, PorterDuff.Mode.SRC);
            }
        }

        // a null value means the custom button is the active choice
        if (value == null) {
            mButtonValueCustom.setSelected(true);
            // Multiplying by white leaves the icon's pixels as they are, while black in the other
            // branch turns them black.
            mButtonValueCustom.getDrawable().setColorFilter(whiteColor, PorterDuff.Mode.MULTIPLY);
            mButtonValueCustom.getBackground().setColorFilter(primaryColor, PorterDuff.Mode.SRC);
        } else {
            mButtonValueCustom.setSelected(false);
            mButtonValueCustom.getDrawable().setColorFilter(blackColor, PorterDuff.Mode.MULTIPLY);
            mButtonValueCustom.getBackground().setColorFilter(whiteColor, PorterDuff.Mode.SRC);
        }
    }

    public ValueListener getValueListener() {
        return valueListener;
    }

    public void setValueListener(ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        // The listener hears the new value before the buttons are restyled. It is told on every
        // call, even when the value has not changed.
        if (valueListener != null) valueListener.onValueSelected(value);
        updateButtonStyles();
    }

    public CustomListener getCustomListener() {
        return customListener;
    }

    public void setCustomListener(CustomListener customListener) {
        this.customListener = customListener;
    }

    public String getTitle() {
        return mTextTitle.getText().toString();
    }

    public void setTitle(String title) {
        mTextTitle.setText(title);
    }

    public String getSubtitle() {
        return mTextSubtitle.getText().toString();
    }

    public void setSubtitle(String subtitle) {
        mTextSubtitle.setText(subtitle);
    }

    public String getNumber() {
        return mTextNumber.getText().toString();
    }

    public void setNumber(String number) {
        mTextNumber.setText(number);
    }

    public interface ValueListener {
        void onValueSelected(String value);
    }

    public interface CustomListener {
        void onCustomClick();
    }
}
