/*
 * Looks up the add-bank layout's views into the activity's fields. It gives the account type, back
 * and done views debounced click listeners that call the activity's handlers. unbind nulls the
 * fields, removes the listeners and clears the target, and it may run only once.
 */
package com.dalvenex.zoom.ui.modal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvenex.zoom.R;

public class AddBankActivity_ViewBinding<T extends AddBankActivity> implements Unbinder {
  /**
   * Null after unbind; calling unbind again throws IllegalStateException.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the listeners set on these views.
   */
  private View accountTypeView;
  private View backView;
  private View doneView;

  /**
   * findRequiredView throws when an id is missing from the layout, naming the field or method it
   * was meant for.
   */
  public AddBankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavTitle'", TextView.class);
    target.mTextBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", TextView.class);
    target.mTextAccountName = Utils.findRequiredViewAsType(source, R.id.text_account_name, "field 'mTextAccountName'", TextView.class);
    target.mTextAccountNumber = Utils.findRequiredViewAsType(source, R.id.text_account_number, "field 'mTextAccountNumber'", TextView.class);
    // text_account_type is both a field and a click target, so it is fetched once as a View and
    // cast to TextView for the field.
    View accountTypeView = Utils.findRequiredView(source, R.id.text_account_type, "field 'mTextAccountType' and method 'onClickAccountType'");
    target.mTextAccountType = Utils.castView(accountTypeView, R.id.text_account_type, "field 'mTextAccountType'", TextView.class);
    this.accountTypeView = accountTypeView;
    // The debouncing listener drops clicks that come in before it re-enables itself.
    accountTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAccountType();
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
    target.mTextBankName = null;
    target.mTextAccountName = null;
    target.mTextAccountNumber = null;
    target.mTextAccountType = null;
    target.mCheckDefault = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer hold it.
    accountTypeView.setOnClickListener(null);
    accountTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;

    this.target = null;
  }
}
