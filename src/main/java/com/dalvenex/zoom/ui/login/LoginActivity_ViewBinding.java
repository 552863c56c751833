/*
 * Binds LoginActivity's views. The constructor looks up the title, email and password TextViews
 * and attaches debouncing click listeners that call onClickBack, onClickLogin, onClickFacebook and
 * onClickForgot on the target. unbind reverses this: it clears the three fields, detaches each
 * listener and drops the target, so the binding no longer holds the activity.
 */
package com.dalvenex.zoom.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131689807;

  private View view2131689642;

  private View view2131689691;

  private View view2131689690;

  /**
   * Each lookup is required: a layout without one of these ids throws at that lookup, leaving the
   * later views unbound.
   */
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    target.mTextEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'mTextEmail'", TextView.class);
    target.mTextPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'mTextPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_menu_back, "method 'onClickBack'");
    view2131689807 = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap calls the target once.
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
    view = Utils.findRequiredView(source, R.id.button_facebook, "method 'onClickFacebook'");
    view2131689691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forgot, "method 'onClickForgot'");
    view2131689690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgot();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Called twice, unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavTitle = null;
    target.mTextEmail = null;
    target.mTextPassword = null;

    // Listeners are removed as well as the references dropped, because the views may outlive this
    // binding and each listener still captures the target activity.
    view2131689807.setOnClickListener(null);
    view2131689807 = null;
    view2131689642.setOnClickListener(null);
    view2131689642 = null;
    view2131689691.setOnClickListener(null);
    view2131689691 = null;
    view2131689690.setOnClickListener(null);
    view2131689690 = null;

    this.target = null;
  }
}
