/*
 * Wires a SelectActivity to its layout: it fills the nav title, state layout, swipe refresh layout
 * and recycler view fields by id, and sends clicks on the back and add nav buttons to
 * onClickNavMenuBack and onClickNavMenuAdd. Lookups fail with an exception naming the field or
 * method if a view is missing or of the wrong type. unbind reverses every step and may be called
 * only once.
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

public class SelectActivity_ViewBinding<T extends SelectActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View viewNavMenuBack;

  private View viewNavMenuAdd;

  public SelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", AutoStateLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    viewNavMenuBack = Utils.findRequiredView(source, R.id.nav_menu_back, "method 'onClickNavMenuBack'");
    viewNavMenuBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuBack();
      }
    });
    viewNavMenuAdd = Utils.findRequiredView(source, R.id.nav_menu_add, "method 'onClickNavMenuAdd'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot start the add flow twice.
    viewNavMenuAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuAdd();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavTitle = null;
    target.mStateLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    viewNavMenuBack.setOnClickListener(null);
    viewNavMenuBack = null;
    viewNavMenuAdd.setOnClickListener(null);
    viewNavMenuAdd = null;

    this.target = null;
  }
}
