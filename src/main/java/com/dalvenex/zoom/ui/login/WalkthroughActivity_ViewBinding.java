/*
 * Binds WalkthroughActivity. The constructor finds the pager, hooks the get-started button to
 * onClickGetStarted through a debouncing listener, and gathers the four indicator views into one
 * list in indicator_1 to indicator_4 order; unbind reverses this.
 */
package com.dalvenex.zoom.ui.login;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class WalkthroughActivity_ViewBinding<T extends WalkthroughActivity> implements Unbinder {
  protected T target;

  private View view2131689641;

  public WalkthroughActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_get_started, "method 'onClickGetStarted'");
    view2131689641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetStarted();
      }
    });
    // The list order fixes each indicator's index, which indicatorSelector compares with the
    // selected page, so reordering these lookups would select the wrong indicator.
    target.mViewIndicators = Utils.listOf(
        Utils.findRequiredView(source, R.id.view_indicator_1, "field 'mViewIndicators'"), 
        Utils.findRequiredView(source, R.id.view_indicator_2, "field 'mViewIndicators'"), 
        Utils.findRequiredView(source, R.id.view_indicator_3, "field 'mViewIndicators'"), 
        Utils.findRequiredView(source, R.id.view_indicator_4, "field 'mViewIndicators'"));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mViewIndicators = null;

    view2131689641.setOnClickListener(null);
    view2131689641 = null;

    this.target = null;
  }
}
