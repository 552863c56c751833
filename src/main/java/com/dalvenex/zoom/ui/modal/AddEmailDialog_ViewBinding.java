/*
 * Looks up the add-email layout's title, field and checkbox into the dialog's fields. It gives the
 * left and right buttons debounced click listeners that call onClickButtonLeft and
 * onClickButtonRight. unbind nulls the fields, removes both listeners and clears the target, and
 * it may run only once.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class AddEmailDialog_ViewBinding<T extends AddEmailDialog> implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the listeners set on these buttons.
   */
  private View leftButtonView;
  private View rightButtonView;

  /**
   * findRequiredView throws when an id is missing from the layout, naming the field or method it
   * was meant for.
   */
  public AddEmailDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextField = Utils.findRequiredViewAsType(source, R.id.text_field, "field 'mTextField'", TextView.class);
    target.mCheckDefault = Utils.findRequiredViewAsType(source, R.id.check_default, "field 'mCheckDefault'", CheckBox.class);
    View leftButtonView = Utils.findRequiredView(source, R.id.button_left, "method 'onClickButtonLeft'");
    this.leftButtonView = leftButtonView;
    leftButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickButtonLeft();
      }
    });
    View rightButtonView = Utils.findRequiredView(source, R.id.button_right, "method 'onClickButtonRight'");
    this.rightButtonView = rightButtonView;
    rightButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickButtonRight();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextTitle = null;
    target.mTextField = null;
    target.mCheckDefault = null;

    // Removing the listeners drops their captured reference to the dialog, so the views no longer
    // hold it.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;

    this.target = null;
  }
}
