/*
 * Runs a dialog that either adds a new contact number or edits an existing one, depending on
 * whether a Mobile was passed in the arguments under "NUMBER". The stored number sets the title
 * and pre-fills the field and checkbox. The right button turns the field and checkbox into one of
 * two request payloads and hands it to the presenter. The presenter reports back through
 * showProgress, showSuccess or showError on this same view, and on success an event is posted on
 * the bus and the dialog closes.
 */
package com.dalvenex.zoom.ui.modal;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.data.remote.model.MobileNumber;
import com.dalvenex.zoom.data.remote.model.MobileSettingRequest;
import com.dalvenex.zoom.ui.base.MvpDialogFragment;
import com.dalvenex.zoom.ui.modal.state.MobileAddedEvent;
import com.dalvenex.zoom.ui.modal.state.MobileUpdatedEvent;

import javax.inject.Inject;

public class AddNumberDialog extends MvpDialogFragment<AddMobileView, AddMobilePresenter>
    implements AddMobileView {
  @BindView(R.id.text_title) TextView mTextTitle;
  @BindView(R.id.text_field) TextView mTextField;
  @BindView(R.id.check_default) CheckBox mCheckDefault;

  @Inject RxBusWrapper eventBus;
  @Inject AddMobilePresenter presenter;

  /**
   * Null in add mode and the passed Mobile in update mode; it picks the title, the pre-filled
   * values, the payload type and the posted event.
   */
  private Mobile number;

  public static AddNumberDialog newInstance() {
    Bundle args = new Bundle();

    AddNumberDialog fragment = new AddNumberDialog();
    fragment.setArguments(args);
    return fragment;
  }

  public static AddNumberDialog newInstance(Mobile mobile) {
    Bundle args = new Bundle();
    // The Mobile goes into the argument bundle rather than a field, so it is still there when the
    // fragment is recreated.
    args.putParcelable("NUMBER", mobile);

    AddNumberDialog fragment = new AddNumberDialog();
    fragment.setArguments(args);
    return fragment;
  }

  public static void show(FragmentManager fm) {
    newInstance().show(fm, "ADD_NUMBER_DIALOG");
  }

  public static void show(FragmentManager fm, Mobile mobile) {
    newInstance(mobile).show(fm, "ADD_NUMBER_DIALOG");
  }

  @Override protected int getLayoutId() {
    return R.layout.modal_add;
  }

  @Override protected AddMobilePresenter createPresenter() {
    return presenter;
  }

  @Override protected AddMobileView getMvpView() {
    return this;
  }

  @Override protected void injectDependencies() {
    // The no-argument factory leaves "NUMBER" out, so getParcelable returns null here and the
    // dialog runs in add mode.
    number = getArguments().getParcelable("NUMBER");

    getActivityComponent().inject(this);
  }

  @Override protected void setupViews() {
    mTextField.setHint("Enter your contact number");

    // Update mode pre-fills the field and checkbox from the stored number so the user edits the
    // current values.
    if (number != null) {
      mTextTitle.setText("UPDATE NUMBER");
      mTextField.setText(number.mobile());
      mCheckDefault.setChecked(number.isDefault());
    } else {
      mTextTitle.setText("ADD NUMBER");
      mTextField.setText("");
      mCheckDefault.setChecked(false);
    }
  }

  @Override protected void setupListeners() {

  }

  @OnClick(R.id.button_left) public void onClickButtonLeft() {
    dismiss();
  }

  @OnClick(R.id.button_right) public void onClickButtonRight() {
    // Both values are read at click time, so they include any edits made after setupViews filled
    // them in.
    String mobile = mTextField.getText().toString();
    boolean isDefault = mCheckDefault.isChecked();

    // Targeting update
    if (number != null) {
      // The update request carries the stored number's id so it targets that record, alongside the
      // new text and default flag.
      MobileSettingRequest payload = MobileSettingRequest.builder()
          .id(number.id())
          .mobile(mobile)
          .isDefault(isDefault)
          .build();

      presenter.updateMobile(payload);
    } else {
      // Add mode sends no id, only the typed number and the default flag.
      MobileNumber payload = MobileNumber.builder()
          .setMobile(mobile)
          .setDefaultMobile(isDefault)
          .build();

      presenter.addMobile(payload);
    }
  }

  @Override public void showProgress() {
    // A non-cancelable dialog means the user cannot dismiss it while the save is in flight;
    // setDialog holds it so a later success or error dialog takes its place.
    setDialog(createNonCancelableDialogBuilder().title("Saving")
        .content("Please wait...")
        .show());
  }

  /**
   * Update mode posts MobileUpdatedEvent with the number passed in, not with the edited text. Add mode
   * posts only a bare MobileAddedEvent.
   */
  @Override public void showSuccess(String message) {
    if (number != null) {
      eventBus.post(MobileUpdatedEvent.TYPE, new MobileUpdatedEvent(number));
    } else {
      eventBus.post(MobileAddedEvent.TYPE, new MobileAddedEvent());
    }

    dismiss();
  }

  /**
   * Unlike showSuccess, this does not call dismiss(), so the entered values stay in place for another
   * try.
   */
  @Override public void showError(String message) {
    setDialog(createDialogBuilderWithClose().title("Save failed")
        .content(message)
        .show());
  }
}
