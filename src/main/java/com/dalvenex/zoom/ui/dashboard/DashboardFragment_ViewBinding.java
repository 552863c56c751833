/*
 * Binds DashboardFragment's five view fields and two click handlers to the inflated layout, then
 * releases them. The constructor finds each view by id. For the search icon and the title text it
 * also keeps the view and installs a listener that calls the fragment's handler. unbind nulls the
 * fields, removes both listeners and drops every reference, and may run only once per binding.
 */
package com.dalvenex.zoom.ui.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.view.ChartView;
import com.dalvenex.zoom.ui.view.StatsView;
import com.dalvenex.zoom.ui.view.TotalView;

public class DashboardFragment_ViewBinding<T extends DashboardFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener installed on this view.
   */
  private View viewNavMenuSearch;

  private View viewNavTextView;

  public DashboardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
    target.mStatsPackages = Utils.findRequiredViewAsType(source, R.id.stats_packages, "field 'mStatsPackages'", StatsView.class);
    target.mStatsAmount = Utils.findRequiredViewAsType(source, R.id.stats_amount, "field 'mStatsAmount'", StatsView.class);
    target.mTotalView = Utils.findRequiredViewAsType(source, R.id.total_view, "field 'mTotalView'", TotalView.class);
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.char_view, "field 'mChartView'", ChartView.class);
    view = Utils.findRequiredView(source, R.id.nav_menu_search, "method 'onClickNavMenu'");
    viewNavMenuSearch = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_text_view, "method 'onClickNavTextView'");
    viewNavTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavTextView();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextDate = null;
    target.mStatsPackages = null;
    target.mStatsAmount = null;
    target.mTotalView = null;
    target.mChartView = null;

    // Removing the listeners keeps a later click from reaching the fragment through this binding.
    viewNavMenuSearch.setOnClickListener(null);
    viewNavMenuSearch = null;
    viewNavTextView.setOnClickListener(null);
    viewNavTextView = null;

    this.target = null;
  }
}
