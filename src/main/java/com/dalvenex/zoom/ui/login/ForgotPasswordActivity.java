/*
 * Screen where a user enters an email to request a password reset. A click on the bound login
 * button reads the email field and hands it to the injected presenter. The presenter reports back
 * through showLoading, showSuccess or showError, and each of these replaces the current dialog via
 * setDialog. Back navigation, from the hardware key or the nav bar button, opens the login screen
 * before this one closes.
 */
package com.dalvenex.zoom.ui.login;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.base.MvpActivity;

import javax.inject.Inject;

public class ForgotPasswordActivity extends MvpActivity<ForgotPasswordView, ForgotPasswordPresenter> implements ForgotPasswordView {

    @BindView(R.id.nav_title)
    TextView mNavTitle;
    @BindView(R.id.text_email)
    TextView mTextEmail;

    @Inject
    ForgotPasswordPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ForgotPasswordActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected ForgotPasswordView getMvpView() {
        return this;
    }

    @Override
    protected ForgotPasswordPresenter createPresenter() {
        return presenter;
    }

    /**
     * createPresenter only returns the presenter field, which stays null until this injection has
     * run.
     */
    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        // Activity.setTitle(int) ends up in the setTitle(CharSequence) override below, which
        // writes into mNavTitle, so the views must already be bound here.
        setTitle(R.string.title_forgot_password);
        presenter.attachView(this);
    }

    @Override
    protected void setupListeners() {
        // Nothing to do here.
    }

    @Override
    public void onBackPressed() {
        // Opens the login screen before the default back handling closes this activity.
        startActivity(LoginActivity.createIntent(this));
        super.onBackPressed();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mNavTitle.setText(title);
    }

    @OnClick(R.id.nav_menu_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.button_login)
    public void onClickLogin() {
        // The email is sent exactly as typed; nothing here trims it or checks for an empty field.
        String email = mTextEmail.getText().toString();
        presenter.forgotPassword(email);
    }

    @Override
    public void showLoading() {
        setDialog(createNonCancelableDialogBuilder()
                .title("Requesting")
                .content("Please wait...")
                .show());
    }

    @Override
    public void showSuccess(String message) {
        setDialog(createDialogBuilderWithClose()
                .title("Request successful")
                .content(message)
                .show());
    }

    @Override
    public void showError(String message) {
        setDialog(createDialogBuilderWithClose()
                .title("Request failed")
                .content(message)
                .show());
    }
}
