/*
 * Binds BookingSuccessDialog's date and address text views to the layout and sends clicks on the
 * done button to onClickButtonDone through a debouncing listener. Missing ids or wrong view types
 * fail at construction with the field or method named in the message. unbind nulls the fields,
 * detaches the listener and may run only once.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class BookingSuccessDialog_ViewBinding<T extends BookingSuccessDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View viewButtonDone;

  public BookingSuccessDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'mTextAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_done, "method 'onClickButtonDone'");
    viewButtonDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonDone();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextDate = null;
    target.mTextAddress = null;

    // Removing the listener drops the anonymous handler's reference to the dialog.
    viewButtonDone.setOnClickListener(null);
    viewButtonDone = null;

    this.target = null;
  }
}
