/*
 * Connects a PartnerActivity to its layout. The constructor assigns the title and list views to
 * the activity's fields and fails with an exception if any required view is missing or of the
 * wrong type. It also gives the back, done and add buttons debounced listeners that call the
 * matching handlers. unbind clears the fields and listeners and then the target, so a second
 * unbind throws IllegalStateException.
 */
package com.dalvenex.zoom.ui.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class PartnerActivity_ViewBinding<T extends PartnerActivity>
        implements Unbinder {
    protected T target;

    private View backButtonView;
    private View doneButtonView;
    private View addButtonView;

    public PartnerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title,
                "field 'mNavTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        backButtonView = Utils.findRequiredView(source, R.id.nav_menu_back,
                "method 'onClickNavMenuBack'");
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickNavMenuBack();
            }
        });

        doneButtonView = Utils.findRequiredView(source, R.id.nav_menu_done,
                "method 'onClickNavMenuDone'");
        // The debounced listener ignores a second tap until the main thread has handled the first,
        // so one quick double tap runs the Done chain once.
        doneButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickNavMenuDone();
            }
        });

        addButtonView = Utils.findRequiredView(source, R.id.button_add,
                "method 'onClickButtonAdd'");
        addButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickButtonAdd();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mNavTitle = null;
        target.mRecyclerView = null;

        // The listeners hold the target, so they are detached before the reference is cleared.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;
        addButtonView.setOnClickListener(null);
        addButtonView = null;

        this.target = null;
    }
}
