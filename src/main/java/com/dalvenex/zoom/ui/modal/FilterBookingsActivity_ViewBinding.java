/*
 * Connects the booking filter screen's views to a FilterBookingsActivity through ButterKnife. The
 * constructor finds the title, the two date labels, seven status check boxes and the back and done
 * buttons under the root view. It stores them in the target's fields, routes clicks and check
 * changes to the target's handler methods, and loads a string array and an int array from
 * resources. The check boxes are found a second time to build the ordered list, so index i of that
 * list lines up with index i of both arrays. unbind reverses the wiring and may run only once.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class FilterBookingsActivity_ViewBinding<T extends FilterBookingsActivity> implements Unbinder {
  /**
   * Set from construction until unbind, which uses null here to reject a second call.
   */
  protected T target;

  /**
   * This field and the view fields below exist only so unbind can detach the listeners set on
   * them.
   */
  private View textToView;

  private View textFromView;

  private View check1View;

  private View check2View;

  private View check3View;

  private View check4View;

  private View check5View;

  private View check6View;

  private View check7View;

  private View navMenuBackView;

  private View navMenuDoneView;

  /**
   * Every lookup is required. If an id is missing under source, or its view has the wrong type,
   * ButterKnife throws an IllegalStateException whose message includes the quoted description, so
   * binding fails rather than leaving a null field.
   */
  public FilterBookingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    // One lookup serves both the field and the click listener, so mTextTo and textToView are the
    // same view.
    view = Utils.findRequiredView(source, R.id.text_to, "field 'mTextTo' and method 'onClickTextTo'");
    target.mTextTo = Utils.castView(view, R.id.text_to, "field 'mTextTo'", TextView.class);
    textToView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after the previous one,
    // so a fast double tap reaches onClickTextTo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTextTo();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_from, "field 'mTextFrom' and method 'onClickTextFrom'");
    target.mTextFrom = Utils.castView(view, R.id.text_from, "field 'mTextFrom'", TextView.class);
    textFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTextFrom();
      }
    });
    // The view is fetched as a plain View; the cast to CompoundButton on the next line throws
    // ClassCastException if another widget type sits under this id.
    view = Utils.findRequiredView(source, R.id.check_1, "method 'onCheckStatus'");
    check1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckStatus(buttonView, isChecked);
      }
    });
    // Boxes check_1 to check_7 all report to the same onCheckStatus method, which gets the box
    // itself and its new state and must tell the boxes apart from buttonView.
    view = Utils.findRequiredView(source, R.id.check_2, "method 'onCheckStatus'");
    check2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckStatus(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_3, "method 'onCheckStatus'");
    check3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckStatus(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_4, "method 'onCheckStatus'");
    check4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckStatus(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_5, "method 'onCheckStatus'");
    check5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckStatus(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_6, "method 'onCheckStatus'");
    check6View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckStatus(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_7, "method 'onCheckStatus'");
    check7View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckStatus(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_menu_back, "method 'onClickNavMenuBack'");
    navMenuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuBack();
      }
    });
    // The done button's id and its handler name differ: a click on nav_menu_done calls
    // onClickNavMenuAdd.
    view = Utils.findRequiredView(source, R.id.nav_menu_done, "method 'onClickNavMenuAdd'");
    navMenuDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavMenuAdd();
      }
    });
    // The order check_1 to check_7 fixes the list index, with check_1 at 0 and check_7 at 6. The
    // views are fetched again here as CheckBox, so a CompoundButton that is not a CheckBox passes
    // the listener step but fails here.
    target.mCheckBoxes = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.check_1, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_2, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_3, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_4, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_5, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_6, "field 'mCheckBoxes'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.check_7, "field 'mCheckBoxes'", CheckBox.class));

    // The arrays come from the root view's resources and are meant to line up index by index with
    // mCheckBoxes.
    Resources res = source.getResources();
    target.mStatuses = res.getStringArray(R.array.booking_status);
    target.mStatusesIds = res.getIntArray(R.array.booking_status_ids);
  }

  /**
   * Clears the view fields and detaches every listener, so the views stop holding the anonymous
   * listeners that reference the target. mStatuses and mStatusesIds are left set because they hold
   * no views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws here, before it reaches the view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavTitle = null;
    target.mTextTo = null;
    target.mTextFrom = null;
    target.mCheckBoxes = null;

    // Each listener is removed before its field is nulled, because that field is this object's
    // only reference to the view.
    textToView.setOnClickListener(null);
    textToView = null;
    textFromView.setOnClickListener(null);
    textFromView = null;
    ((CompoundButton) check1View).setOnCheckedChangeListener(null);
    check1View = null;
    ((CompoundButton) check2View).setOnCheckedChangeListener(null);
    check2View = null;
    ((CompoundButton) check3View).setOnCheckedChangeListener(null);
    check3View = null;
    ((CompoundButton) check4View).setOnCheckedChangeListener(null);
    check4View = null;
    ((CompoundButton) check5View).setOnCheckedChangeListener(null);
    check5View = null;
    ((CompoundButton) check6View).setOnCheckedChangeListener(null);
    check6View = null;
    ((CompoundButton) check7View).setOnCheckedChangeListener(null);
    check7View = null;
    navMenuBackView.setOnClickListener(null);
    navMenuBackView = null;
    navMenuDoneView.setOnClickListener(null);
    navMenuDoneView = null;

    // This is cleared last, so the guard above trips only after the full teardown has run.
    this.target = null;
  }
}
