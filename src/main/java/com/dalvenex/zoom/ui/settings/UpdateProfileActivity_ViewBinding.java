/*
 * Connects UpdateProfileActivity to its layout: it finds the title and name TextViews and wires
 * the back and Done buttons to their click methods. unbind reverses every step, so the binding can
 * be used once.
 */
package com.dalvenex.zoom.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class UpdateProfileActivity_ViewBinding<T extends UpdateProfileActivity> implements Unbinder {
  protected T target;

  private View viewNavMenuBack;

  private View viewNavMenuDone;

  public UpdateProfileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not a
    // TextView, so a layout change fails at bind time.
    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_menu_back, "method 'onClickNavMenuBack'");
    viewNavMenuBack = view;
    // DebouncingOnClickListener drops a second click before the first has finished dispatching, so
    // a fast double tap on Done sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_done, "method 'onClickNavMenuDone'");
    viewNavMenuDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuDone();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of failing silently, because target is cleared at the
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavTitle = null;
    target.mTextName = null;

    // Click listeners are removed so the views no longer hold the activity through the anonymous
    // listeners.
    viewNavMenuBack.setOnClickListener(null);
    viewNavMenuBack = null;
    viewNavMenuDone.setOnClickListener(null);
    viewNavMenuDone = null;

    this.target = null;
  }
}
