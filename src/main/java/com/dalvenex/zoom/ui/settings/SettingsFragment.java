package com.dalvenex.zoom.ui.settings;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.Address2;
import com.dalvenex.zoom.data.model.BankAccount;
import com.dalvenex.zoom.data.model.Email;
import com.dalvenex.zoom.data.model.Mobile;
import com.dalvenex.zoom.data.model.UserProfile;
import com.dalvenex.zoom.ui.base.BasePresenter;
import com.dalvenex.zoom.ui.base.MvpView;
import com.dalvenex.zoom.ui.base.VisibilityAwareFragment;
import com.dalvenex.zoom.ui.login.LoginActivity;
import com.dalvenex.zoom.ui.modal.SelectActivity;
import com.dalvenex.zoom.ui.modal.UpdatePasswordDialog;
import com.dalvenex.zoom.ui.modal.state.ApWrapper;
import com.dalvenex.zoom.ui.modal.state.BmWrapper;
import com.dalvenex.zoom.ui.modal.state.BtWrapper;
import com.dalvenex.zoom.ui.modal.state.BvWrapper;
import com.dalvenex.zoom.ui.modal.state.Flag;
import com.dalvenex.zoom.ui.modal.state.Marker;
import com.dalvenex.zoom.ui.modal.state.Placeholder;
import com.dalvenex.zoom.ui.modal.state.Sentinel;
import com.dalvenex.zoom.ui.modal.state.Token;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.ui.view.ProfileFieldView;

/**
 * Settings screen. It reloads settings when it becomes visible and on any of nine bus event types.
 * The loaded and error outcomes render the profile sections the same way.
 */
public class SettingsFragment extends VisibilityAwareFragment implements SettingsView {
  @BindView(R.id.state_layout)
  AutoStateLayout mStateLayout;

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.image_profile)
  ImageView mImageProfile;

  @BindView(R.id.text_sender_id)
  TextView mTextSenderId;

  @BindView(R.id.text_name)
  TextView mTextName;

  @BindView(R.id.text_type)
  TextView mTextType;

  @BindView(R.id.field_contact)
  ProfileFieldView mFieldContact;

  @BindView(R.id.field_email)
  ProfileFieldView mFieldEmail;

  @BindView(R.id.field_address)
  ProfileFieldView mFieldAddress;

  @BindView(R.id.field_bank)
  ProfileFieldView mFieldBank;

  RxBusWrapper dataManager;

  SettingsPresenter presenter;

  /**
   * Returns the injected field, which stays null until injectDependencies has run.
   */
  @Override
  protected BasePresenter createPresenter() {
    return getPresenter();
  }

  @Override
  protected MvpView getMvpView() {
    return getSettingsView();
  }

  public static SettingsFragment newInstance() {
    return new SettingsFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_settings;
  }

  protected SettingsPresenter getPresenter() {
    return presenter;
  }

  protected SettingsView getSettingsView() {
    return this;
  }

  @Override
  protected void injectDependencies() {
    getComponent().inject(this);
  }

  @Override
  protected void setupViews() {
    mStateLayout.setRefreshListener(AutoStateRetryListener.create(this));
    mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
    mSwipeRefreshLayout.setOnRefreshListener(RefreshListener.create(this));

    // Placeholder text shown until the presenter supplies each value.
    mFieldAddress.setValue("...");
    mFieldBank.setValue("...");
    mFieldContact.setValue("...");
    mFieldEmail.setValue("...");
  }

  /**
   * Same reload as access$900 and access$1000. Every refresh path only calls loadSettings.
   */
  static void access$800(SettingsFragment fragment) {
    fragment.presenter.loadSettings();
  }

  static void access$900(SettingsFragment fragment) {
    fragment.presenter.loadSettings();
  }

  @Override
  public void onBecameVisible() {
    presenter.loadSettings();
    // Every event of these nine types triggers a full reload. The event payload itself is never
    // read.
    rx.d_2.a(dataManager.observe(Token.TYPE),
        dataManager.observe(BtWrapper.TYPE),
        dataManager.observe(Flag.TYPE),
        dataManager.observe(BvWrapper.TYPE),
        dataManager.observe(Marker.TYPE),
        dataManager.observe(ApWrapper.TYPE),
        dataManager.observe(Sentinel.TYPE),
        dataManager.observe(BmWrapper.TYPE),
        dataManager.observe(Placeholder.TYPE))
        .a(b())
        .b(SettingsRefreshCallback.create(this));
  }

  /**
   * The event is ignored; only the reload matters.
   */
  static void access$1000(SettingsFragment fragment, Object event) {
    fragment.presenter.loadSettings();
  }

  @OnClick(R.id.nav_menu_logout)
  public void onClickNavMenuLogout() {
    presenter.logout();
  }

  @OnClick(R.id.field_contact)
  public void onClickFieldContact() {
    // SelectActivity modes: 0 email, 1 contact, 2 address, 3 bank. These must stay in step with
    // SelectActivity.
    a(SelectActivity.createIntentForMode(k(), 1));
  }

  @OnClick(R.id.field_email)
  public void onClickFieldEmail() {
    a(SelectActivity.createIntentForMode(k(), 0));
  }

  @OnClick(R.id.field_address)
  public void onClickFieldAddress() {
    a(SelectActivity.createIntentForMode(k(), 2));
  }

  @OnClick(R.id.field_bank)
  public void onClickFieldBank() {
    a(SelectActivity.createIntentForMode(k(), 3));
  }

  @OnClick(R.id.field_about)
  public void onClickFieldAbout() {
    // About and Help only log and open no screen.
    com.d.a.e_2.a((Object) "About");
  }

  @OnClick(R.id.field_help)
  public void onClickFieldHelp() {
    com.d.a.e_2.a((Object) "Help");
  }

  @OnClick(R.id.button_update_profile)
  public void onClickUpdateProfile() {
    a(UpdateProfileActivity.createIntent(k()));
  }

  @OnClick(R.id.button_reset_password)
  public void onClickResetPassword() {
    new UpdatePasswordDialog.Builder(m()).show();
  }

  @Override
  public void showSettingsLoading() {
    // While a swipe refresh is already showing, the full-screen loading state is skipped so only
    // one indicator appears.
    if (!mSwipeRefreshLayout.b()) {
      mStateLayout.showLoading();
    }
  }

  @Override
  public void showSettingsLoaded() {
    // Stops the swipe spinner only if a swipe started this load.
    if (mSwipeRefreshLayout.b()) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
    mStateLayout.showContent();
    // This load-and-show sequence is repeated verbatim in showSettingsError, so change both
    // together.
    presenter.loadProfile();
    presenter.showAddress();
    presenter.showBank();
    presenter.showEmail();
    presenter.showMobile();
  }

  @Override
  public void showSettingsError(String message) {
    // The error message is not displayed. The same content path as showSettingsLoaded runs
    // instead.
    if (mSwipeRefreshLayout.b()) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
    mStateLayout.showContent();
    presenter.loadProfile();
    presenter.showAddress();
    presenter.showBank();
    presenter.showEmail();
    presenter.showMobile();
  }

  @Override
  public void showLoggingOut() {
    a(progressDialogBuilder().a("Logging out")
        .b("Please wait...")
        .c());
  }

  @Override
  public void navigateToLogin() {
    a(LoginActivity.createIntent(k()));
    // The host activity finishes after login starts, so Back does not return to settings.
    k().finish();
  }

  @Override
  public void showLogoutError(String message) {
    a(errorDialogBuilder().a("Login failed")
        .b(message)
        .c());
  }

  @Override
  public void displayProfile(UserProfile user) {
    // Load image
    String url = "https://beta.parcel-service.example" + String.format("/assets/%s", user.getImagePath());
    // The image path is appended to a fixed base host. The placeholder drawable is passed for both
    // calls before the target view.
    com.e.a.t.a(k())
        .a(url)
        .a(R.drawable.placeholder)
        .b(R.drawable.placeholder)
        .a(mImageProfile);

    mTextName.setText(user.getName());
    // When the sender id is null, mTextSenderId keeps whatever text it already had.
    if (user.getSenderId() != null) {
      mTextSenderId.setText(String.format("Sender ID: %s", user.getSenderId()));
    }
    // The type label is always CORPORATE, whatever the profile holds.
    mTextType.setText("CORPORATE");
  }

  @Override
  public void displayEmail(Email email) {
    mFieldEmail.setValue(email.email());
  }

  @Override
  public void displayEmailText(String value) {
    mFieldEmail.setValue(value);
  }

  @Override
  public void displayAddress(Address2 address) {
    mFieldAddress.setValue(address.getFormattedAddress());
  }

  @Override
  public void displayAddressText(String value) {
    mFieldAddress.setValue(value);
  }

  @Override
  public void displayMobile(Mobile number) {
    mFieldContact.setValue(number.mobile());
  }

  @Override
  public void displayMobileText(String value) {
    mFieldContact.setValue(value);
  }

  @Override
  public void displayBankAccount(BankAccount bankAccount) {
    mFieldBank.setValue(bankAccount.toDisplayString());
  }

  @Override
  public void displayBankAccountText(String value) {
    mFieldBank.setValue(value);
  }
}
