/*
 * Butter Knife binding for CancelActivity. The constructor looks up three views and two nav
 * buttons in the source view, assigns the views to the activity's fields and wires the buttons to
 * onClickNavMenuBack and onClickNavMenuDone. unbind reverses all of it and may run only once per
 * binding.
 */
package com.dalvenex.zoom.ui.bookings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class CancelActivity_ViewBinding<T extends CancelActivity> implements Unbinder {
  protected T target;

  private View navBackView;

  private View navDoneView;

  public CancelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when an id is missing from the layout or has an unexpected type, so
    // the layout must contain all five ids.
    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    target.mTagsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_tags, "field 'mTagsRecyclerView'", RecyclerView.class);
    target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'mTextMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_menu_back, "method 'onClickNavMenuBack'");
    navBackView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, which limits repeated taps on back and Done.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenuBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_done, "method 'onClickNavMenuDone'");
    navDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenuDone();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavTitle = null;
    target.mTagsRecyclerView = null;
    target.mTextMessage = null;

    // The click listeners are removed so the buttons no longer hold the activity through the
    // anonymous listener classes.
    navBackView.setOnClickListener(null);
    navBackView = null;
    navDoneView.setOnClickListener(null);
    navDoneView = null;

    this.target = null;
  }
}
