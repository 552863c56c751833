/*
 * Connects an InstructionsActivity to its layout. The constructor looks up the title, tag list and
 * message views by id and stores them in the activity's fields, then attaches debounced click
 * listeners that call the back and done handlers. unbind reverses all of it and can run only once,
 * because it nulls target and a second call finds it null and throws.
 */
package com.dalvenex.zoom.ui.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class InstructionsActivity_ViewBinding<T extends InstructionsActivity>
        implements Unbinder {
    protected T target;

    private View backButtonView;
    private View doneButtonView;

    public InstructionsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or of another type, and the quoted
        // text names the field in that error.
        target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title,
                "field 'mNavTitle'", TextView.class);
        target.mTagsRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_tags, "field 'mTagsRecyclerView'", RecyclerView.class);
        target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.text_message,
                "field 'mTextMessage'", TextView.class);

        backButtonView = Utils.findRequiredView(source, R.id.nav_menu_back,
                "method 'onClickNavMenuBack'");
        // DebouncingOnClickListener ignores further clicks on debounced views until the main
        // thread has run its re-enable post, so a quick double tap is handled once.
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickNavMenuBack();
            }
        });

        doneButtonView = Utils.findRequiredView(source, R.id.nav_menu_done,
                "method 'onClickNavMenuDone'");
        // With debouncing, a double tap on Done posts the text only once.
        doneButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickNavMenuDone();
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
        target.mTagsRecyclerView = null;
        target.mTextMessage = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;

        this.target = null;
    }
}
