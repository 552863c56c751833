/*
 * Connects UpdatePasswordDialog's two password fields to their views by id, and sends the left and
 * right button taps to their handlers. unbind clears both fields and both listeners, and may run
 * only once.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class UpdatePasswordDialog_ViewBinding<T extends UpdatePasswordDialog> implements Unbinder {
  protected T target;

  private View viewButtonLeft;

  private View viewButtonRight;

  public UpdatePasswordDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if a password id is missing from the layout or its view is not a TextView.
    target.mTextPassword1 = Utils.findRequiredViewAsType(source, R.id.text_password_1, "field 'mTextPassword1'", TextView.class);
    target.mTextPassword2 = Utils.findRequiredViewAsType(source, R.id.text_password_2, "field 'mTextPassword2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_left, "method 'onClickButtonLeft'");
    viewButtonLeft = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_right, "method 'onClickButtonRight'");
    viewButtonRight = view;
    // The debounce also keeps a double tap from starting two password updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonRight();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextPassword1 = null;
    target.mTextPassword2 = null;

    // Removing both listeners drops their references to the fragment.
    viewButtonLeft.setOnClickListener(null);
    viewButtonLeft = null;
    viewButtonRight.setOnClickListener(null);
    viewButtonRight = null;

    this.target = null;
  }
}
