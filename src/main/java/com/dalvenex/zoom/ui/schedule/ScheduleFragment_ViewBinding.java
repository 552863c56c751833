/*
 * Connects a ScheduleFragment to its layout. The date, address and instruction fields are each
 * looked up once, cast to FieldView into the fragment's fields, and given a debounced listener
 * that calls the matching click handler. The partner field is only assigned, and the confirm
 * button only gets a listener. unbind clears all four fields and listeners, then the target, so a
 * second unbind throws IllegalStateException.
 */
package com.dalvenex.zoom.ui.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.view.FieldView;
import com.dalvenex.zoom.ui.view.ShopeeFieldView;

public class ScheduleFragment_ViewBinding<T extends ScheduleFragment>
        implements Unbinder {
    protected T target;

    private View dateView;
    private View addressView;
    private View instructionView;
    private View confirmView;

    public ScheduleFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, which is why the description
        // names both; castView then fails if the view is not a FieldView.
        view = Utils.findRequiredView(source, R.id.field_date,
                "field 'mFieldDate' and method 'onClickFieldDate'");
        target.mFieldDate = Utils.castView(view, R.id.field_date,
                "field 'mFieldDate'", FieldView.class);
        // The view is kept so unbind can detach its listener after the field reference is gone.
        dateView = view;
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickFieldDate();
            }
        });

        view = Utils.findRequiredView(source, R.id.field_address,
                "field 'mFieldAddress' and method 'onClickFieldAddress'");
        target.mFieldAddress = Utils.castView(view, R.id.field_address,
                "field 'mFieldAddress'", FieldView.class);
        addressView = view;
        addressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickFieldAddress();
            }
        });

        view = Utils.findRequiredView(source, R.id.field_instruction,
                "field 'mFieldInstruction' and method 'onClickFieldInstruction'");
        target.mFieldInstruction = Utils.castView(view, R.id.field_instruction,
                "field 'mFieldInstruction'", FieldView.class);
        instructionView = view;
        instructionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickFieldInstruction();
            }
        });

        // No listener is set here; this view's clicks are wired in setupViews through
        // setLeftClickListener and setRightClickListener.
        target.mFieldShopee = Utils.findRequiredViewAsType(source,
                R.id.field_shopee, "field 'mFieldShopee'", ShopeeFieldView.class);

        view = Utils.findRequiredView(source, R.id.nav_menu_confirm,
                "method 'onClickNavMenuConfirm'");
        confirmView = view;
        // Debouncing keeps a quick double tap from opening the confirm dialog twice.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickNavMenuConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mFieldDate = null;
        target.mFieldAddress = null;
        target.mFieldInstruction = null;
        target.mFieldShopee = null;

        // Listeners are removed before the references so the views stop calling the fragment after
        // unbind.
        dateView.setOnClickListener(null);
        dateView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        instructionView.setOnClickListener(null);
        instructionView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

        this.target = null;
    }
}
