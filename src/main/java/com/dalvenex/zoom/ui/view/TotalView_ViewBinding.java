/*
 * Fills a TotalView's list of four text views by id and clears it on unbind. A second unbind
 * throws because the target is already null.
 */
package com.dalvenex.zoom.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class TotalView_ViewBinding<T extends TotalView> implements Unbinder {
  protected T target;

  public TotalView_ViewBinding(T target, View source) {
    this.target = target;

    // The order matters: the last entry, text_total4, receives the total's final character in
    // setValue.
    target.mTextTotals = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text_total1, "field 'mTextTotals'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_total2, "field 'mTextTotals'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_total3, "field 'mTextTotals'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_total4, "field 'mTextTotals'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTotals = null;

    this.target = null;
  }
}
