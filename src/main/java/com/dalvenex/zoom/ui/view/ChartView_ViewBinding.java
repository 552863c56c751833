/*
 * Connects a ChartView to the views of its inflated layout. The constructor finds each required
 * view in source, stores it in the target's package-private fields and installs click listeners
 * that call the target's handlers; unbind reverses all of that. Each of the three preset buttons
 * is found twice: once to attach its click listener and once as a typed Button in mButtonValues.
 * The target is held until unbind, which may run only once.
 */
package com.dalvenex.zoom.ui.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.dalvenex.zoom.R;

public class ChartView_ViewBinding<T extends ChartView> implements Unbinder {

    protected T target;
    /**
     * Kept so unbind can detach the listeners it installed.
     */
    private View customButtonView;
    private View button1View;
    private View button2View;
    private View button3View;

    public ChartView_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the id is missing; the string only names the field and method in that error
        // message.
        View view = Utils.findRequiredView(source, R.id.button_value_custom, "field 'mButtonValueCustom' and method 'onClickButtonValueCustom'");
        target.mButtonValueCustom = Utils.castView(
            view,
            R.id.button_value_custom, "field 'mButtonValueCustom'", Button.class);
        customButtonView = view;
        // The debouncing listener drops a click that arrives while another click in the same frame
        // is still being handled.
        customButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickButtonValueCustom(clicked);
            }
        });
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mLineChart'", LineChart.class);

        button1View = Utils.findRequiredView(source, R.id.button_value_1, "method 'onClickButtonValue'");
        button1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // castParam casts the clicked View to the Button parameter that onClickButtonValue
                // declares, and fails with the given names if the view is not a Button.
                target.onClickButtonValue(Utils.castParam(clicked, "doClick", 0, "onClickButtonValue", 0));
            }
        });
        button2View = Utils.findRequiredView(source, R.id.button_value_2, "method 'onClickButtonValue'");
        button2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickButtonValue(Utils.castParam(clicked, "doClick", 0, "onClickButtonValue", 0));
            }
        });
        button3View = Utils.findRequiredView(source, R.id.button_value_3, "method 'onClickButtonValue'");
        button3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickButtonValue(Utils.castParam(clicked, "doClick", 0, "onClickButtonValue", 0));
            }
        });

        // Order matches button_value_1 to 3, the order in which updateButtons iterates.
        target.mButtonValues = Utils.listOf(
            Utils.findRequiredViewAsType(source, R.id.button_value_1, "field 'mButtonValues'", Button.class),
            Utils.findRequiredViewAsType(source, R.id.button_value_2, "field 'mButtonValues'", Button.class),
            Utils.findRequiredViewAsType(source, R.id.button_value_3, "field 'mButtonValues'", Button.class)
        );
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mButtonValueCustom = null;
        target.mLineChart = null;
        target.mButtonValues = null;

        customButtonView.setOnClickListener(null);
        customButtonView = null;
        button1View.setOnClickListener(null);
        button1View = null;
        button2View.setOnClickListener(null);
        button2View = null;
        button3View.setOnClickListener(null);
        button3View = null;

        // Clearing the target last lets the null check above detect a repeat call.
        this.target = null;
    }
}
