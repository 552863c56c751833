/*
 * Measures a button with its width spec passed in as the height spec too, so any height the parent
 * offers is ignored. With an exact width spec the button comes out square.
 */
package com.dalvenex.zoom.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class SquareButton extends AppCompatButton {
    public SquareButton(Context context) {
        super(context);
    }

    public SquareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the width spec is used for both dimensions to keep the button square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
