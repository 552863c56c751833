/*
 * Binds DateDialog's two date texts, which are both fields and tap targets, and its done button,
 * sending taps through debouncing listeners to the matching methods. Each date text is looked up
 * once and reused for its field and its listener. unbind nulls the fields, detaches all three
 * listeners and may run only once.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class DateDialog_ViewBinding<T extends DateDialog> implements Unbinder {
  protected T target;

  private View viewDateFrom;

  private View viewDateTo;

  private View viewButtonDone;

  public DateDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click method, so the message names both.
    view = Utils.findRequiredView(source, R.id.text_date_from, "field 'mTextDateFrom' and method 'onClickDateFrom'");
    // castView checks that the found view really is a TextView before it goes into the field.
    target.mTextDateFrom = Utils.castView(view, R.id.text_date_from, "field 'mTextDateFrom'", TextView.class);
    viewDateFrom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDateFrom();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_date_to, "field 'mTextDateTo' and method 'onClickDateTo'");
    target.mTextDateTo = Utils.castView(view, R.id.text_date_to, "field 'mTextDateTo'", TextView.class);
    viewDateTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDateTo();
      }
    });
    // The done button is only a click target, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.button_done, "method 'onClickDone'");
    viewButtonDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextDateFrom = null;
    target.mTextDateTo = null;

    // Each listener is removed so its anonymous handler no longer holds the dialog.
    viewDateFrom.setOnClickListener(null);
    viewDateFrom = null;
    viewDateTo.setOnClickListener(null);
    viewDateTo = null;
    viewButtonDone.setOnClickListener(null);
    viewButtonDone = null;

    this.target = null;
  }
}
