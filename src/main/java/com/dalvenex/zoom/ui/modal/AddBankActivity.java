/*
 * Screen for adding a bank account, or for editing one passed in the launching Intent under
 * "BANK". In edit mode the fields are filled from the account, and the bank name, account number
 * and account type fields are disabled. The account name and default flag stay editable. The
 * account type is picked from a two-item dialog. Saving hands an add or update request to the
 * presenter, and closing the success dialog posts an added or updated event on the bus and
 * finishes the screen.
 */
package com.dalvenex.zoom.ui.modal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.BankAccount;
import com.dalvenex.zoom.data.remote.model.BankAccountRequest;
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.modal.state.BankAddedEvent;
import com.dalvenex.zoom.ui.modal.state.BankUpdatedEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddBankActivity extends MvpActivity<ModalView, BankPresenter>
    implements ModalView {

  /**
   * Returned by createPresenter, so it is only usable once injectDependencies has injected the
   * component.
   */
  @Inject BankPresenter presenter;
  @Inject RxBusWrapper dataManager;

  @BindView(R.id.nav_title) TextView mNavTitle;
  @BindView(R.id.text_bank_name) TextView mTextBankName;
  @BindView(R.id.text_account_name) TextView mTextAccountName;
  @BindView(R.id.text_account_number) TextView mTextAccountNumber;
  @BindView(R.id.text_account_type) TextView mTextAccountType;
  @BindView(R.id.check_default) CheckBox mCheckDefault;

  /**
   * Null means add mode; otherwise it holds the account being edited, read from the "BANK" extra.
   */
  BankAccount bank;

  /**
   * Choices offered by the account type dialog; filled in setupViews.
   */
  private List<String> bankTypes;

  public static Intent createIntent(Context context) {
    return new Intent(context, AddBankActivity.class);
  }

  public static Intent createIntent(Context context, BankAccount bank) {
    Intent intent = createIntent(context);
    intent.putExtra("BANK", bank);
    return intent;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_add_bank;
  }

  @Override protected ModalView getMvpView() {
    return this;
  }

  @Override protected BankPresenter createPresenter() {
    return presenter;
  }

  @Override protected void injectDependencies() {
    // An absent extra gives null, so the one-argument createIntent opens the screen in add mode.
    bank = getIntent().getParcelableExtra("BANK");

    getActivityComponent().inject(this);
  }

  @Override protected void setupViews() {
    // Built fresh on each setupViews call; onClickAccountType ignores the tap until this list has
    // entries.
    bankTypes = new ArrayList<>();
    bankTypes.add("Savings");
    bankTypes.add("Current");

    if (bank == null) {
      setTitle(R.string.title_add_bank);
    } else {
      setTitle(R.string.title_update_bank);

      mTextBankName.setText(bank.getBankName());
      mTextAccountName.setText(bank.getAccountName());
      mTextAccountNumber.setText(bank.getAccountNumber());
      mTextAccountType.setText(bank.getAccountType());
      mCheckDefault.setChecked(bank.isDefaultBank());

      // Disabled fields are still read on save, so the update request repeats the prefilled
      // values. A disabled view does not fire its click listener, so the account type dialog
      // cannot open in edit mode.
      mTextBankName.setEnabled(false);
      mTextAccountNumber.setEnabled(false);
      mTextAccountType.setEnabled(false);
    }
  }

  /**
   * Nothing to subscribe, since this screen only posts to the bus.
   */
  @Override protected void setupListeners() {
  }

  /**
   * Activity.setTitle(int) calls this override, so the string-resource titles in setupViews also
   * reach the nav bar.
   */
  @Override public void setTitle(CharSequence title) {
    super.setTitle(title);

    mNavTitle.setText(title);
  }

  @OnClick(R.id.nav_menu_back)
  public void onClickNavMenuBack() {
    finish();
  }

  @OnClick(R.id.nav_menu_done)
  public void onClickNavMenuAdd() {
    // The branch depends only on whether an account was passed in.
    if (bank == null) {
      // The remote BankAccount is fully qualified because the model BankAccount imported above
      // shares its simple name. Field text is sent as typed, empty strings included.
      presenter.addBank(
          com.dalvenex.zoom.data.remote.model.BankAccount.builder()
              .setBankName(mTextBankName.getText().toString())
              .setAccountName(mTextAccountName.getText().toString())
              .setAccountNumber(mTextAccountNumber.getText().toString())
              .setAccountType(mTextAccountType.getText().toString())
              .setDefaultBank(mCheckDefault.isChecked())
              .build());
    } else {
      // Keyed by the account's bank id; isDefault carries the checkbox state.
      presenter.updateBank(
          BankAccountRequest.builder()
              .id(bank.getBankId())
              .bankName(mTextBankName.getText().toString())
              .accountName(mTextAccountName.getText().toString())
              .accountNumber(mTextAccountNumber.getText().toString())
              .accountType(mTextAccountType.getText().toString())
              .isDefault(mCheckDefault.isChecked())
              .build());
    }
  }

  @OnClick(R.id.text_account_type)
  public void onClickAccountType() {
    if (bankTypes == null || bankTypes.size() == 0) {
      return;
    }

    // The item callback leads to onBankSelected with the chosen label.
    setDialog(createDialogBuilder()
        .title(R.string.title_select_account_type)
        .items(bankTypes)
        .itemsCallback(AddBankItemSelectedListener.create(this))
        .show());
  }

  /**
   * Only the label text is used; it becomes the account type sent on save.
   */
  static void onBankSelected(AddBankActivity activity, MaterialDialog dialog, View itemView,
      int position, CharSequence text) {
    activity.mTextAccountType.setText(text);
  }

  @Override public void showSaving() {
    setDialog(createNonCancelableDialogBuilder()
        .title("Saving")
        .content("Please wait...")
        .show());
  }

  /**
   * Only the success dialog has the dismiss listener, so the event and the finish wait for the
   * user to close it.
   */
  @Override public void showMessage(String message) {
    setDialog(createDialogBuilderWithClose()
        .title("Save succeed")
        .content(message)
        .dismissListener(AddBankDismissListener.create(this))
        .show());
  }

  /**
   * Add mode posts a BankAddedEvent with no data. Edit mode posts a BankUpdatedEvent with the
   * account as received in the Intent, not the edited values.
   */
  static void onDismiss(AddBankActivity activity, DialogInterface dialogInterface) {
    if (activity.bank == null) {
      activity.dataManager.post(BankAddedEvent.TYPE, new BankAddedEvent());
    } else {
      activity.dataManager.post(BankUpdatedEvent.TYPE, new BankUpdatedEvent(activity.bank));
    }
    activity.finish();
  }

  /**
   * There is no dismiss listener, so the screen stays open with its input.
   */
  @Override public void showError(String message) {
    setDialog(createDialogBuilderWithClose()
        .title("Save failed")
        .content(message)
        .show());
  }
}
