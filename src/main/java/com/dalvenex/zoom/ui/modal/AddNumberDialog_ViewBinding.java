/*
 * Binds AddNumberDialog's title, field and checkbox to the views in the given layout, and wires
 * the left and right buttons to its click methods. Each lookup is required, so a missing id or
 * wrong view type fails at construction with the quoted field or method name in the message. Click
 * handlers go through DebouncingOnClickListener, which drops rapid repeat taps. unbind reverses
 * all of this and may run only once.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class AddNumberDialog_ViewBinding<T extends AddNumberDialog> implements Unbinder {
  protected T target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View viewButtonLeft;

  private View viewButtonRight;

  public AddNumberDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextField = Utils.findRequiredViewAsType(source, R.id.text_field, "field 'mTextField'", TextView.class);
    target.mCheckDefault = Utils.findRequiredViewAsType(source, R.id.check_default, "field 'mCheckDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button_left, "method 'onClickButtonLeft'");
    viewButtonLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_right, "method 'onClickButtonRight'");
    viewButtonRight = view;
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
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTitle = null;
    target.mTextField = null;
    target.mCheckDefault = null;

    // Clearing the listeners drops the anonymous handlers, which hold a reference to the dialog.
    viewButtonLeft.setOnClickListener(null);
    viewButtonLeft = null;
    viewButtonRight.setOnClickListener(null);
    viewButtonRight = null;

    this.target = null;
  }
}
