/*
 * Shows the user's settings screen: a profile header, contact, email, address and bank fields,
 * plus actions to edit them, reset the password and log out. Each time the fragment becomes
 * visible it asks SettingsPresenter to load settings. It also listens on the event bus for nine
 * add or update events and reloads on any of them. When a load finishes, it asks the presenter for
 * the profile and each field, and the presenter answers through the show and showEmpty methods.
 * eventBus and presenter are filled through getActivityComponent().inject, not assigned in this
 * class.
 */
package com.dalvenex.zoom.ui.settings;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.model.UserAddress;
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
import com.dalvenex.zoom.ui.modal.state.AddressUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.MobileUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.BankUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.EmailUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.MobileAddedEvent;
import com.dalvenex.zoom.ui.modal.state.AddressAddedEvent;
import com.dalvenex.zoom.ui.modal.state.ProfileUpdatedEvent;
import com.dalvenex.zoom.ui.modal.state.BankAddedEvent;
import com.dalvenex.zoom.ui.modal.state.EmailAddedEvent;
import com.dalvenex.zoom.ui.view.AutoStateLayout;
import com.dalvenex.zoom.ui.view.ProfileFieldView;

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

  /**
   * Package-private and never assigned in this class, so the injector can set it; both this and
   * presenter stay null until injectDependencies has run.
   */
  RxBusWrapper eventBus;

  SettingsPresenter presenter;

  @Override
  protected BasePresenter createPresenter() {
    // Returns the injected field, so the base class gets null here if it asks before
    // injectDependencies.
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
    getActivityComponent().inject(this);
  }

  @Override
  protected void setupViews() {
    // Retry from the state layout and pull-to-refresh both end in presenter.loadSettings, through
    // retrySettings and refreshSettings.
    mStateLayout.setRefreshListener(AutoStateRetryListener.create(this));
    mSwipeRefreshLayout.setColorSchemeResources(R.color.primary);
    mSwipeRefreshLayout.setOnRefreshListener(RefreshListener.create(this));

    // Each field shows "..." until the presenter delivers either a value or an empty-state text
    // for it.
    mFieldAddress.setValue("...");
    mFieldBank.setValue("...");
    mFieldContact.setValue("...");
    mFieldEmail.setValue("...");
  }

  /**
   * Same reload as refreshSettings and reloadSettings. Every refresh path only calls loadSettings.
   */
  static void retrySettings(SettingsFragment fragment) {
    fragment.presenter.loadSettings();
  }

  static void refreshSettings(SettingsFragment fragment) {
    fragment.presenter.loadSettings();
  }

  @Override
  public void onBecameVisible() {
    presenter.loadSettings();
    // An event of any of these nine types calls reloadSettings. The merged subscription is
    // composed with bindUntilDestroyView, and a new one is made on each call to onBecameVisible.
    rx.Observable.merge(eventBus.observe(EmailAddedEvent.TYPE),
        eventBus.observe(BankUpdatedEvent.TYPE),
        eventBus.observe(MobileAddedEvent.TYPE),
        eventBus.observe(EmailUpdatedEvent.TYPE),
        eventBus.observe(AddressAddedEvent.TYPE),
        eventBus.observe(AddressUpdatedEvent.TYPE),
        eventBus.observe(BankAddedEvent.TYPE),
        eventBus.observe(MobileUpdatedEvent.TYPE),
        eventBus.observe(ProfileUpdatedEvent.TYPE))
        .compose(bindUntilDestroyView())
        .subscribe(SettingsRefreshCallback.create(this));
  }

  /**
   * The event object is ignored; every event type leads to the same full reload.
   */
  static void reloadSettings(SettingsFragment fragment, Object event) {
    fragment.presenter.loadSettings();
  }

  @OnClick(R.id.nav_menu_logout)
  public void onClickNavMenuLogout() {
    presenter.logout();
  }

  @OnClick(R.id.field_contact)
  public void onClickFieldContact() {
    // Each field opens SelectActivity with its own mode: 0 for email, 1 for contact, 2 for address
    // and 3 for bank.
    startActivity(SelectActivity.createIntentForMode(getActivity(), 1));
  }

  @OnClick(R.id.field_email)
  public void onClickFieldEmail() {
    startActivity(SelectActivity.createIntentForMode(getActivity(), 0));
  }

  @OnClick(R.id.field_address)
  public void onClickFieldAddress() {
    startActivity(SelectActivity.createIntentForMode(getActivity(), 2));
  }

  @OnClick(R.id.field_bank)
  public void onClickFieldBank() {
    startActivity(SelectActivity.createIntentForMode(getActivity(), 3));
  }

  @OnClick(R.id.field_about)
  public void onClickFieldAbout() {
    // About and Help only write a debug log line.
    com.orhanobut.logger.Logger.d("About");
  }

  @OnClick(R.id.field_help)
  public void onClickFieldHelp() {
    com.orhanobut.logger.Logger.d("Help");
  }

  @OnClick(R.id.button_update_profile)
  public void onClickUpdateProfile() {
    startActivity(UpdateProfileActivity.createIntent(getActivity()));
  }

  @OnClick(R.id.button_reset_password)
  public void onClickResetPassword() {
    new UpdatePasswordDialog.Builder(getFragmentManager()).show();
  }

  @Override
  public void showSettingsLoading() {
    // During a pull-to-refresh the swipe spinner already shows progress, so the full-screen
    // loading state appears only when no swipe is in progress.
    if (!mSwipeRefreshLayout.isRefreshing()) {
      mStateLayout.showLoading();
    }
  }

  @Override
  public void showSettingsLoaded() {
    // Stops the swipe spinner if this load came from pull-to-refresh, then switches the state
    // layout to content before requesting the profile and the four fields.
    if (mSwipeRefreshLayout.isRefreshing()) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
    mStateLayout.showContent();
    // This load-and-show sequence is repeated verbatim in showProfileLoadFailed, so change both
    // together.
    presenter.loadProfile();
    presenter.showAddress();
    presenter.showBank();
    presenter.showEmail();
    presenter.showMobile();
  }

  @Override
  public void showProfileLoadFailed(String message) {
    // The message is not shown; the screen switches to content and issues the same profile and
    // field requests as a successful load.
    if (mSwipeRefreshLayout.isRefreshing()) {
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
  public void showLogoutLoading() {
    // The non-cancelable dialog is handed to setDialog; onLogoutSucceed then starts LoginActivity
    // and finishes the host activity.
    setDialog(createNonCancelableDialogBuilder().title("Logging out")
        .content("Please wait...")
        .show());
  }

  @Override
  public void onLogoutSucceed() {
    startActivity(LoginActivity.createIntent(getActivity()));
    getActivity().finish();
  }

  @Override
  public void showLogoutFailed(String message) {
    setDialog(createDialogBuilderWithClose().title("Login failed")
        .content(message)
        .show());
  }

  @Override
  public void showProfile(UserProfile user) {
    // Load image
    String url = "https://beta.parcel-service.example" + String.format("/assets/%s", user.profilePictureUrl());
    // The image is loaded from the host above, with the picture path under /assets/. The
    // placeholder drawable shows while loading and again if the load fails.
    com.squareup.picasso.Picasso.with(getActivity())
        .load(url)
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .into(mImageProfile);

    mTextName.setText(user.fullName());
    // A null sender ID leaves the text view unchanged, so it keeps whatever it showed before.
    if (user.senderId() != null) {
      mTextSenderId.setText(String.format("Sender ID: %s", user.senderId()));
    }
    mTextType.setText("CORPORATE");
  }

  @Override
  public void showEmail(Email email) {
    // Each show and showEmpty pair writes to the same field: either the model's display value or
    // the text the presenter supplies.
    mFieldEmail.setValue(email.email());
  }

  @Override
  public void showEmptyEmail(String value) {
    mFieldEmail.setValue(value);
  }

  @Override
  public void showAddress(UserAddress address) {
    mFieldAddress.setValue(address.getDisplayAddress());
  }

  @Override
  public void showEmptyAddress(String value) {
    mFieldAddress.setValue(value);
  }

  @Override
  public void showMobile(Mobile number) {
    mFieldContact.setValue(number.mobile());
  }

  @Override
  public void showEmptyMobile(String value) {
    mFieldContact.setValue(value);
  }

  @Override
  public void showBank(BankAccount bankAccount) {
    mFieldBank.setValue(bankAccount.toDisplayString());
  }

  @Override
  public void showEmptyBank(String value) {
    mFieldBank.setValue(value);
  }
}
