/*
 * Shows a number as a row of four single-character text views. setValue spreads a string across
 * them from the right.
 */
package com.dalvenex.zoom.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.dalvenex.zoom.R;

import java.util.List;

public class TotalView extends LinearLayout {

    @BindViews({R.id.text_total1, R.id.text_total2, R.id.text_total3, R.id.text_total4})
    List<TextView> mTextTotals;

    public TotalView(Context context) {
        super(context);
        init();
    }

    public TotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TotalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_total, this);
        ButterKnife.bind(this);
    }

    // right-aligns the characters of the total over the text views, padding with zeros
    public void setValue(String total) {
        for (int i = 0; i < mTextTotals.size(); i++) {
            // digit counts positions from the right, so the last view is digit 0 and gets the
            // string's last character.
            int digit = mTextTotals.size() - 1 - i;
            // For "42", views 0 and 1 get offsets -2 and -1 and show "0", and views 2 and 3 show
            // "4" and "2". For "12345" the leading "1" is never reached, so "2345" shows. An empty
            // string shows four zeros, and a null string throws.
            int offset = total.length() - 1 - digit;
            TextView textTotal = mTextTotals.get(i);
            if (offset < 0) {
                textTotal.setText("0");
            } else {
                textTotal.setText(String.valueOf(total.charAt(offset)));
            }
        }
    }
}
