/*
 * Shows a one-line field with an icon button on each side, and switches between a hint look and a
 * value look. Each constructor inflates the layout, binds its three child views, reads the hint,
 * value and four icons from XML attributes, and then draws once through updateViews. Every setter
 * for text or an icon stores it and redraws through the same method, so the views keep up with the
 * fields. Clicks are handled by listeners the caller passes in for the two buttons.
 */
package com.dalvenex.zoom.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvenex.zoom.R;

public class ShopeeFieldView extends LinearLayout {

    @BindView(R.id.text_center)
    TextView mTextCenter;
    @BindView(R.id.button_left)
    ImageButton mButtonLeft;
    @BindView(R.id.button_right)
    ImageButton mButtonRight;

    private String hint;
    private String value;

    /**
     * iconLeft and iconRight show while value is empty, and iconLeft2 and iconRight2 show once it
     * has text. Any of them may be null, which leaves that button without an image.
     */
    private Drawable iconLeft;
    private Drawable iconRight;
    private Drawable iconLeft2;
    private Drawable iconRight2;

    /**
     * With no attribute set, every attribute read in init yields null, so the view starts with no
     * hint, no value and no icons.
     */
    public ShopeeFieldView(Context context) {
        super(context);
        init(null);
    }

    public ShopeeFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShopeeFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ShopeeFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The layout must be inflated into this view before binding, because binding looks up the
        // three children by id and fails if any is missing.
        inflate(getContext(), R.layout.view_field_shopee, this);
        ButterKnife.bind(this);

        TypedArray a = getContext()
                .obtainStyledAttributes(attrs, R.styleable.ShopeeFieldView);
        try {
            // indices follow the order of the ShopeeFieldView styleable attributes
            hint = a.getString(R.styleable.ShopeeFieldView_sfv_a_hint);
            value = a.getString(R.styleable.ShopeeFieldView_sfv_b_value);
            iconLeft = a.getDrawable(R.styleable.ShopeeFieldView_sfv_c_iconLeft);
            iconLeft2 = a.getDrawable(R.styleable.ShopeeFieldView_sfv_d_iconLeft2);
            iconRight = a.getDrawable(R.styleable.ShopeeFieldView_sfv_e_iconRight);
            iconRight2 = a.getDrawable(R.styleable.ShopeeFieldView_sfv_f_iconRight2);
        } finally {
            // Recycling in finally returns the array even if a read throws, and the array must not
            // be used after this.
            a.recycle();
        }

        updateViews();
    }

    public void updateViews() {
        // TextUtils.isEmpty treats both null and "" as no value, so setValue("") brings back the
        // hint and the first icon pair.
        if (TextUtils.isEmpty(value)) {
            mTextCenter.setText(hint);
            mButtonLeft.setImageDrawable(iconLeft);
            // The value branch leaves a black tint on the left button, so it is cleared here;
            // without this the tint would stay after the value is emptied.
            mButtonLeft.setColorFilter(null);
            mButtonRight.setImageDrawable(iconRight);
        } else {
            mTextCenter.setText(value);
            mButtonLeft.setImageDrawable(iconLeft2);
            // The int overload tints the left icon solid black, and the tint stays until the hint
            // branch clears it.
            mButtonLeft.setColorFilter(Color.BLACK);
            mButtonRight.setImageDrawable(iconRight2);
        }
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        updateViews();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        updateViews();
    }

    public Drawable getIconLeft() {
        return iconLeft;
    }

    public void setIconLeft(Drawable iconLeft) {
        this.iconLeft = iconLeft;
        updateViews();
    }

    public Drawable getIconRight() {
        return iconRight;
    }

    public void setIconRight(Drawable iconRight) {
        this.iconRight = iconRight;
        updateViews();
    }

    public Drawable getIconLeft2() {
        return iconLeft2;
    }

    public void setIconLeft2(Drawable iconLeft2) {
        this.iconLeft2 = iconLeft2;
        updateViews();
    }

    public Drawable getIconRight2() {
        return iconRight2;
    }

    public void setIconRight2(Drawable iconRight2) {
        this.iconRight2 = iconRight2;
        updateViews();
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        mButtonLeft.setOnClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        mButtonRight.setOnClickListener(listener);
    }
}
