/*
 * Connects a PackagesFragment to its layout. The constructor looks up the swipe layout, state
 * layout and list by id and stores them in the fragment's fields, then attaches debouncing click
 * listeners that call onClickNavMenuSearch, onClickNavMenuFilter and onClickNavMenuAdd. The
 * clicked views are kept in this object's own fields so unbind can detach their listeners, after
 * which it clears the fragment's view fields and its own target.
 */
package com.dalvenex.zoom.ui.packages;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.view.AutoStateLayout;

public class PackagesFragment_ViewBinding<T extends PackagesFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one clicked view so unbind can remove its listener.
   * view2131689810 and view2131689797 both lead to onClickNavMenuSearch.
   */
  private View view2131689810;

  private View view2131689797;

  private View view2131689811;

  private View view2131689812;

  public PackagesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each lookup, and each result is copied to its own field before the next
    // lookup overwrites it.
    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", AutoStateLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nav_menu_search, "method 'onClickNavMenuSearch'");
    view2131689810 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its post-click reset
    // runs, so a quick double tap starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenuSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_title, "method 'onClickNavMenuSearch'");
    view2131689797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenuSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_filter, "method 'onClickNavMenuFilter'");
    view2131689811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenuFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_add, "method 'onClickNavMenuAdd'");
    view2131689812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenuAdd();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mStateLayout = null;
    target.mRecyclerView = null;

    // Listeners are removed through the stored views because the source view is not kept and the
    // fragment's fields have just been cleared.
    view2131689810.setOnClickListener(null);
    view2131689810 = null;
    view2131689797.setOnClickListener(null);
    view2131689797 = null;
    view2131689811.setOnClickListener(null);
    view2131689811 = null;
    view2131689812.setOnClickListener(null);
    view2131689812 = null;

    this.target = null;
  }
}
