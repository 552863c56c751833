/*
 * Looks up the add-address layout's views and stores them in the activity's fields. It gives the
 * city, back and done views debounced click listeners that call the activity's handlers. unbind
 * reverses this: it nulls the fields, removes the listeners and forgets the target, and it may run
 * only once.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  protected T target;

  /**
   * Views with click listeners are kept so that unbind can remove those listeners.
   */
  private View cityView;
  private View backView;
  private View doneView;

  /**
   * findRequiredView throws when an id is missing from the layout, naming the field or method in
   * its message.
   */
  public AddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    target.mTextBuilding = Utils.findRequiredViewAsType(source, R.id.text_building, "field 'mTextBuilding'", TextView.class);
    target.mTextAddress1 = Utils.findRequiredViewAsType(source, R.id.text_address_1, "field 'mTextAddress1'", TextView.class);
    target.mTextAddress2 = Utils.findRequiredViewAsType(source, R.id.text_address_2, "field 'mTextAddress2'", TextView.class);
    target.mTextLandmark = Utils.findRequiredViewAsType(source, R.id.text_landmark, "field 'mTextLandmark'", TextView.class);
    // text_city is both a bound field and a click target, so it is fetched once as a View and then
    // cast to TextView for the field.
    View cityView = Utils.findRequiredView(source, R.id.text_city, "field 'mTextCity' and method 'onClickTextCity'");
    target.mTextCity = Utils.castView(cityView, R.id.text_city, "field 'mTextCity'", TextView.class);
    this.cityView = cityView;
    // The debouncing listener drops clicks that come in before it re-enables itself.
    cityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickTextCity();
      }
    });
    target.mCheckDefault = Utils.findRequiredViewAsType(source, R.id.check_default, "field 'mCheckDefault'", CheckBox.class);
    View backView = Utils.findRequiredView(source, R.id.nav_menu_back, "method 'onClickNavMenuBack'");
    this.backView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickNavMenuBack();
      }
    });
    View doneView = Utils.findRequiredView(source, R.id.nav_menu_done, "method 'onClickNavMenuAdd'");
    this.doneView = doneView;
    doneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickNavMenuAdd();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mNavTitle = null;
    target.mTextBuilding = null;
    target.mTextAddress1 = null;
    target.mTextAddress2 = null;
    target.mTextLandmark = null;
    target.mTextCity = null;
    target.mCheckDefault = null;

    // Clearing each listener drops its captured reference to the activity, so the views no longer
    // hold it.
    cityView.setOnClickListener(null);
    cityView = null;
    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;

    this.target = null;
  }
}
