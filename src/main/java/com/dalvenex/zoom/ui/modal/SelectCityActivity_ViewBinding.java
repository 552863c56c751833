/*
 * Connects SelectCityActivity's view fields to the views with matching ids in the source view, and
 * wires the back button. One tap on the back button runs onClickBack and then onClickNavMenuBack.
 * unbind clears the same fields and the listener, and may run only once.
 */
package com.dalvenex.zoom.ui.modal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.view.AutoStateLayout;

public class SelectCityActivity_ViewBinding<T extends SelectCityActivity> implements Unbinder {
  protected T target;

  private View viewNavMenuBack;

  public SelectCityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type, so a layout
    // change shows up when the screen is created.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", AutoStateLayout.class);
    target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'mTextSearch'", TextView.class);
    // Both annotated methods share this one view, so a single listener calls both of them.
    view = Utils.findRequiredView(source, R.id.nav_menu_back, "method 'onClickBack' and method 'onClickNavMenuBack'");
    viewNavMenuBack = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run the handlers
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Order matters: onBackPressed runs first, then finish.
        target.onClickBack();
        target.onClickNavMenuBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mNavTitle = null;
    target.mRecyclerView = null;
    target.mStateLayout = null;
    target.mTextSearch = null;

    // Removing the listener drops its reference to the activity.
    viewNavMenuBack.setOnClickListener(null);
    viewNavMenuBack = null;

    this.target = null;
  }
}
