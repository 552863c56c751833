/*
 * Connects a MessageDialog to its inflated view: the constructor looks up the title and message
 * text views and routes the done button's clicks to onClickButtonDone, and unbind undoes all of
 * it, clearing the fields and the listener so the dialog no longer points at the views.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class MessageDialog_ViewBinding<T extends MessageDialog> implements Unbinder {
  protected T target;

  private View viewButtonDone;

  public MessageDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'mTextMessage'", TextView.class);
    viewButtonDone = Utils.findRequiredView(source, R.id.button_done, "method 'onClickButtonDone'");
    viewButtonDone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonDone();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTitle = null;
    target.mTextMessage = null;

    viewButtonDone.setOnClickListener(null);
    viewButtonDone = null;

    this.target = null;
  }
}
