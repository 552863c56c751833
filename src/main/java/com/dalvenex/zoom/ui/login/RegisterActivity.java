/*
 * Registration screen with a name, email, password and mobile number form plus a Facebook sign-in
 * option. The register button packs the field values into a RegisterRequest through its builder
 * and sends it to the presenter. The Facebook button starts the SDK login, whose result returns
 * through onActivityResult into callbackManager and then to the callback set up in setupListeners,
 * which passes the access token to the presenter. The presenter reports back via showLoading,
 * showSuccess, showError and navigateToHome. Back goes to the welcome screen.
 */
package com.dalvenex.zoom.ui.login;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dalvenex.zoom.R;
import com.dalvenex.zoom.data.remote.model.RegisterRequest;
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.main.MainActivity;

import java.util.Arrays;

import javax.inject.Inject;

public class RegisterActivity extends MvpActivity<RegisterView, RegisterPresenter> implements RegisterView {

    @BindView(R.id.nav_title)
    TextView mNavTitle;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_email)
    TextView mTextEmail;
    @BindView(R.id.text_password)
    TextView mTextPassword;
    @BindView(R.id.text_number)
    TextView mTextNumber;

    @Inject
    RegisterPresenter presenter;

    /**
     * Assigned only in setupListeners; onActivityResult relies on it, so a result delivered before
     * that method ran would hit a null.
     */
    private CallbackManager callbackManager;

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterView getMvpView() {
        return this;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        setTitle(R.string.title_register);
    }

    @Override
    protected void setupListeners() {
        // Initialize callbackManager
        callbackManager = CallbackManager.Factory.create();

        // Register callback
        LoginManager.getInstance().registerCallback(callbackManager,
            new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    com.orhanobut.logger.Logger.d("Login with facebook succeed.");
                    // Registration through Facebook calls loginWithFacebook with just the token
                    // string; no form field is read on this path.
                    presenter.loginWithFacebook(loginResult.getAccessToken().getToken());
                }

                @Override
                public void onCancel() {
                    // Cancelling shows nothing to the user and is only logged.
                    com.orhanobut.logger.Logger.d("Login with facebook cancelled.");
                }

                @Override
                public void onError(FacebookException error) {
                    showError(error.getMessage());
                }
            }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // This forwarding is what lets the SDK deliver the login result to the registered
        // callback.
        callbackManager.onActivityResult(requestCode, responseCode, data);
    }

    @Override
    public void onBackPressed() {
        // Opens the welcome screen before the default handling closes this one.
        startActivity(WelcomeActivity.createIntent(this));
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

    @OnClick(R.id.button_register)
    public void onClickRegister() {
        // Every value is taken exactly as typed; this method trims nothing and checks nothing for
        // emptiness.
        String email = mTextEmail.getText().toString();
        String password = mTextPassword.getText().toString();
        String name = mTextName.getText().toString();
        String passwordConfirm = mTextPassword.getText().toString();

        // Each field becomes one builder setting; the mobile number is read from mTextNumber
        // directly rather than through a local.
        RegisterRequest request = RegisterRequest.builder()
                .email(email)
                .password(password)
                .name(name)
                .passwordConfirmation(passwordConfirm)
                .setMobile(mTextNumber.getText().toString())
                .build();

        presenter.register(request);
    }

    @OnClick(R.id.button_facebook)
    public void onClickFacebook() {
        // Requests the email and public_profile read permissions; the answer arrives through
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Override
    public void showLoading() {
        setDialog(createNonCancelableDialogBuilder()
                .title("Register")
                .content("Please wait...")
                .show());
    }

    @Override
    public void showSuccess(String message) {
        setDialog(createDialogBuilderWithClose()
                .title("Register successful")
                .content(message)
                .show());
    }

    @Override
    public void navigateToHome() {
        startActivity(MainActivity.newIntent(this));
        // finish removes the registration screen, so back from the home screen does not return to
        // it.
        finish();
    }

    @Override
    public void showError(String message) {
        setDialog(createDialogBuilderWithClose()
                .title("Register failed")
                .content(message)
                .show());
    }
}
