/*
 * Connects BookingsFragment to its layout: three required views go into the fragment's fields, and
 * four clickable views get debounced listeners that call its handlers, with both nav_menu_search
 * and text_title calling onClickNavMenuSearch. unbind reverses every step and drops the target, so
 * calling it a second time throws IllegalStateException.
 */
package com.dalvenex.zoom.ui.bookings;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.view.AutoStateLayout;

public class BookingsFragment_ViewBinding<T extends BookingsFragment> implements Unbinder {
  /**
   * Null once unbind has run; that is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View navMenuSearchView;

  private View textTitleView;

  private View navMenuFilterView;

  private View navMenuAddView;

  public BookingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", AutoStateLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nav_menu_search, "method 'onClickNavMenuSearch'");
    navMenuSearchView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_title, "method 'onClickNavMenuSearch'");
    textTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_filter, "method 'onClickNavMenuFilter'");
    navMenuFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_add, "method 'onClickNavMenuAdd'");
    navMenuAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuAdd();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mStateLayout = null;
    target.mRecyclerView = null;

    // Listeners are cleared and references dropped so the old views and fragment are no longer
    // held after unbinding.
    navMenuSearchView.setOnClickListener(null);
    navMenuSearchView = null;
    textTitleView.setOnClickListener(null);
    textTitleView = null;
    navMenuFilterView.setOnClickListener(null);
    navMenuFilterView = null;
    navMenuAddView.setOnClickListener(null);
    navMenuAddView = null;

    this.target = null;
  }
}
