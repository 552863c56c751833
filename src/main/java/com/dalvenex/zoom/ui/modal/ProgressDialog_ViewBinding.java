/*
 * Looks up the title, message and progress bar views of a ProgressDialog by id and stores them in
 * its fields, failing at once if any is missing or of the wrong type; unbind sets those fields
 * back to null and may run only once, with a second call throwing.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class ProgressDialog_ViewBinding<T extends ProgressDialog> implements Unbinder {
  protected T target;

  public ProgressDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'mTextMessage'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTitle = null;
    target.mTextMessage = null;
    target.mProgressBar = null;

    this.target = null;
  }
}
