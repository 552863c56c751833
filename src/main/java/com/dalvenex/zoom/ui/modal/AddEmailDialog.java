/*
 * Dialog fragment for adding an email address, or for editing one passed in its arguments under
 * "EMAIL". The fields start empty in add mode and prefilled in edit mode. The right button sends
 * an add or update request to the presenter. On success the dialog posts an added or updated event
 * on the bus and closes at once. On failure an error dialog appears while this one stays open.
 */
package com.dalvenex.zoom.ui.modal;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.remote.model.EmailSettingRequest;
import com.dalvenex.zoom.ui.base.MvpDialogFragment;
import com.dalvenex.zoom.ui.modal.state.EmailAddedEvent;
import com.dalvenex.zoom.ui.modal.state.EmailUpdatedEvent;

import javax.inject.Inject;

public class AddEmailDialog
    extends MvpDialogFragment<AddEmailView, AddEmailPresenter>
    implements AddEmailView {

  @Inject AddEmailPresenter presenter;
  @Inject RxBusWrapper dataManager;

  @BindView(R.id.text_title) TextView mTextTitle;
  @BindView(R.id.text_field) TextView mTextField;
  @BindView(R.id.check_default) CheckBox mCheckDefault;

  /**
   * Null means add mode; otherwise it holds the email being edited.
   */
  private Email email;

  /**
   * An empty argument Bundle is still set, so getArguments in injectDependencies is non-null. The
   * missing "EMAIL" key then gives null, which means add mode.
   */
  public static AddEmailDialog newInstance() {
    Bundle args = new Bundle();

    AddEmailDialog fragment = new AddEmailDialog();
    fragment.setArguments(args);
    return fragment;
  }

  public static AddEmailDialog newInstance(Email email) {
    Bundle args = new Bundle();
    args.putParcelable("EMAIL", email);

    AddEmailDialog fragment = new AddEmailDialog();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Both show overloads use the same fragment tag.
   */
  public static void show(android.support.v4.app.FragmentManager fragmentManager) {
    newInstance().show(fragmentManager, "ADD_EMAIL_DIALOG");
  }

  public static void show(android.support.v4.app.FragmentManager fragmentManager, Email email) {
    newInstance(email).show(fragmentManager, "ADD_EMAIL_DIALOG");
  }

  @Override protected int getLayoutId() {
    return R.layout.modal_add;
  }

  @Override protected AddEmailPresenter createPresenter() {
    return presenter;
  }

  @Override protected AddEmailView getMvpView() {
    return this;
  }

  @Override protected void injectDependencies() {
    // Read before injection; null when the fragment was made without an email.
    email = getArguments().getParcelable("EMAIL");

    getActivityComponent().inject(this);
  }

  @Override protected void setupViews() {
    mTextField.setHint("Enter your email address");

    if (email != null) {
      mTextTitle.setText("UPDATE EMAIL ADDRESS");
      mTextField.setText(email.email());
      mCheckDefault.setChecked(email.isDefault());
    } else {
      mTextTitle.setText("ADD EMAIL ADDRESS");
      // Add mode resets the field and the checkbox explicitly.
      mTextField.setText("");
      mCheckDefault.setChecked(false);
    }
  }

  @Override protected void setupListeners() {
  }

  @OnClick(R.id.button_left)
  public void onClickButtonLeft() {
    dismiss();
  }

  @OnClick(R.id.button_right)
  public void onClickButtonRight() {
    // This local shadows the field: the edited text is here, and the original record stays in
    // this.email.
    String email = mTextField.getText().toString();
    boolean isDefault = mCheckDefault.isChecked();

    // Edit mode sends an EmailSettingRequest keyed by the original id; add mode sends a remote
    // Email.
    if (this.email != null) {
      EmailSettingRequest emailSettingRequest =
          EmailSettingRequest.builder()
              .id(this.email.id())
              .email(email)
              .isDefault(isDefault)
              .build();
      presenter.updateEmail(emailSettingRequest);
    } else {
      // Fully qualified because the model Email imported above shares its simple name.
      com.dalvenex.zoom.data.remote.model.Email emailRequest =
          com.dalvenex.zoom.data.remote.model.Email.builder()
              .setEmail(email)
              .setIsDefault(isDefault)
              .build();
      presenter.addEmail(emailRequest);
    }
  }

  @Override public void showLoading() {
    setDialog(createNonCancelableDialogBuilder()
        .title("Saving")
        .content("Please wait...")
        .show());
  }

  /**
   * The message is not shown. Edit mode posts an EmailUpdatedEvent with the email as received in
   * the arguments, not the edited text, before dismissing.
   */
  @Override public void showSuccess(String message) {
    if (email != null) {
      dataManager.post(EmailUpdatedEvent.TYPE, new EmailUpdatedEvent(email));
    } else {
      // Add mode posts an EmailAddedEvent, which carries no data.
      dataManager.post(EmailAddedEvent.TYPE, new EmailAddedEvent());
    }

    dismiss();
  }

  /**
   * The error dialog leaves this one open with its input.
   */
  @Override public void showError(String message) {
    setDialog(createDialogBuilderWithClose()
        .title("Save failed")
        .content(message)
        .show());
  }

}
