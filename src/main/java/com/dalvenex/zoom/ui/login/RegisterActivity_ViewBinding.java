/*
 * Binds RegisterActivity's views. The constructor looks up the title, name, email, password and
 * number TextViews, and hooks the back, register and Facebook buttons to onClickBack,
 * onClickRegister and onClickFacebook through debouncing listeners. unbind clears the five fields,
 * detaches the three listeners and drops the target, so afterwards the binding keeps no path back
 * to the activity.
 */
package com.dalvenex.zoom.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  private View view2131689807;

  private View view2131689643;

  private View view2131689691;

  /**
   * Lookups are required and run in order, so a layout missing one of these ids throws at that
   * point and leaves the later fields and listeners unset.
   */
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'mTextEmail'", TextView.class);
    target.mTextPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'mTextPassword'", TextView.class);
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'mTextNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_menu_back, "method 'onClickBack'");
    view2131689807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_register, "method 'onClickRegister'");
    view2131689643 = view;
    // The debouncing wrapper ignores repeat taps until its posted re-enable runs, which keeps a
    // double tap from sending two register requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_facebook, "method 'onClickFacebook'");
    view2131689691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebook();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavTitle = null;
    target.mTextName = null;
    target.mTextEmail = null;
    target.mTextPassword = null;
    target.mTextNumber = null;

    view2131689807.setOnClickListener(null);
    view2131689807 = null;
    view2131689643.setOnClickListener(null);
    view2131689643 = null;
    view2131689691.setOnClickListener(null);
    view2131689691 = null;

    this.target = null;
  }
}
