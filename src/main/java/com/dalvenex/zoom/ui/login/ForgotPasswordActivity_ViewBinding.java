/*
 * Binds ForgotPasswordActivity's views. The constructor looks up the title and email TextViews and
 * wires the back and login buttons to onClickBack and onClickLogin through debouncing click
 * listeners, and unbind undoes all of it. The two clickable views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.dalvenex.zoom.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> implements Unbinder {
  protected T target;

  private View view2131689807;

  private View view2131689642;

  public ForgotPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the member in that error.
    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    target.mTextEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'mTextEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_menu_back, "method 'onClickBack'");
    view2131689807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onClickLogin'");
    view2131689642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavTitle = null;
    target.mTextEmail = null;

    view2131689807.setOnClickListener(null);
    view2131689807 = null;
    view2131689642.setOnClickListener(null);
    view2131689642 = null;

    this.target = null;
  }
}
