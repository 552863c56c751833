/*
 * Connects a StatsView to its inflated children: it fills the annotated fields by id and attaches
 * click listeners that forward to the view's handler methods. The custom button and the four
 * presets are each kept in a field so that unbind can detach their listeners. After that, unbind
 * clears the target's fields, and a second unbind throws.
 */
package com.dalvenex.zoom.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class StatsView_ViewBinding<T extends StatsView> implements Unbinder {
  protected T target;

  /**
   * These fields hold the clickable views themselves, so unbind can remove their listeners even
   * after the target's fields are nulled.
   */
  private View viewValue4;

  private View viewValueCustom;

  private View viewValue1;

  private View viewValue2;

  private View viewValue3;

  public StatsView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'mTextNumber'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'mTextSubtitle'", TextView.class);
    target.mButtonOpen = Utils.findRequiredViewAsType(source, R.id.button_open, "field 'mButtonOpen'", ImageButton.class);
    // One lookup serves both the field and the click handler. The description names both, so a
    // missing or mistyped id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.button_value_custom, "field 'mButtonValueCustom' and method 'onClickButtonValueCustom'");
    target.mButtonValueCustom = Utils.castView(view, R.id.button_value_custom, "field 'mButtonValueCustom'", ImageButton.class);
    viewValueCustom = view;
    // The debouncing listener drops a click that arrives before it has re-armed itself, so a fast
    // repeat tap may not reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonValueCustom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_value_1, "method 'onClickButtonValue'");
    viewValue1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to the Button the handler expects. If the view is not a
        // Button, it fails with the method and parameter named in the message.
        target.onClickButtonValue(Utils.castParam(v, "doClick", 0, "onClickButtonValue", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_value_2, "method 'onClickButtonValue'");
    viewValue2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonValue(Utils.castParam(v, "doClick", 0, "onClickButtonValue", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_value_3, "method 'onClickButtonValue'");
    viewValue3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonValue(Utils.castParam(v, "doClick", 0, "onClickButtonValue", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_value_4, "method 'onClickButtonValue'");
    viewValue4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButtonValue(Utils.castParam(v, "doClick", 0, "onClickButtonValue", 0));
      }
    });
    // The list keeps the order value_1 to value_4, which is the order updateButtonStyles walks.
    // These lookups repeat ids that were already bound for clicks above.
    target.mButtonValues = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.button_value_1, "field 'mButtonValues'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.button_value_2, "field 'mButtonValues'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.button_value_3, "field 'mButtonValues'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.button_value_4, "field 'mButtonValues'", Button.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextNumber = null;
    target.mTextTitle = null;
    target.mTextSubtitle = null;
    target.mButtonOpen = null;
    target.mButtonValueCustom = null;
    target.mButtonValues = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into a
    // target whose fields are now null.
    viewValueCustom.setOnClickListener(null);
    viewValueCustom = null;
    viewValue1.setOnClickListener(null);
    viewValue1 = null;
    viewValue2.setOnClickListener(null);
    viewValue2 = null;
    viewValue3.setOnClickListener(null);
    viewValue3 = null;
    viewValue4.setOnClickListener(null);
    viewValue4 = null;

    this.target = null;
  }
}
