/*
 * Wires MainActivity's views from a root view. It fills mViewPager and the mNavMenus list, and
 * puts a click listener on each of the five nav menu views that forwards to onClickNavMenu. Each
 * clicked view is also kept in its own field so that unbind can detach its listener. unbind clears
 * the activity's fields and then this object's target, so a second call throws
 * IllegalStateException.
 */
package com.dalvenex.zoom.ui.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View view2131689814;

  private View view2131689815;

  private View view2131689816;

  private View view2131689817;

  private View view2131689818;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired calls throw if source lacks the id, so a layout missing any of these views
    // fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view2131689814 = Utils.findRequiredView(source, R.id.nav_menu_dashboard, "method 'onClickNavMenu'");
    // The listener is a DebouncingOnClickListener, so a second tap that arrives before its reset
    // runs is dropped rather than forwarded.
    view2131689814.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenu(p0);
      }
    });
    view2131689815 = Utils.findRequiredView(source, R.id.nav_menu_schedule, "method 'onClickNavMenu'");
    view2131689815.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenu(p0);
      }
    });
    view2131689816 = Utils.findRequiredView(source, R.id.nav_menu_bookings, "method 'onClickNavMenu'");
    view2131689816.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenu(p0);
      }
    });
    view2131689817 = Utils.findRequiredView(source, R.id.nav_menu_packages, "method 'onClickNavMenu'");
    view2131689817.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenu(p0);
      }
    });
    view2131689818 = Utils.findRequiredView(source, R.id.nav_menu_settings, "method 'onClickNavMenu'");
    view2131689818.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavMenu(p0);
      }
    });
    // Collects the same five views again, in the dashboard, schedule, bookings, packages, settings
    // order that MainActivity uses for page indices.
    target.mNavMenus = Utils.listOf(
        Utils.findRequiredView(source, R.id.nav_menu_dashboard, "field 'mNavMenus'"), 
        Utils.findRequiredView(source, R.id.nav_menu_schedule, "field 'mNavMenus'"), 
        Utils.findRequiredView(source, R.id.nav_menu_bookings, "field 'mNavMenus'"), 
        Utils.findRequiredView(source, R.id.nav_menu_packages, "field 'mNavMenus'"), 
        Utils.findRequiredView(source, R.id.nav_menu_settings, "field 'mNavMenus'"));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mNavMenus = null;

    view2131689814.setOnClickListener(null);
    view2131689814 = null;
    view2131689815.setOnClickListener(null);
    view2131689815 = null;
    view2131689816.setOnClickListener(null);
    view2131689816 = null;
    view2131689817.setOnClickListener(null);
    view2131689817 = null;
    view2131689818.setOnClickListener(null);
    view2131689818 = null;

    this.target = null;
  }
}
