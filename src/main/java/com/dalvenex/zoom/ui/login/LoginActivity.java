/*
 * Login screen offering email and password sign-in or sign-in with Facebook. Email login reads
 * both text fields and calls the presenter. Facebook login starts the SDK flow, whose result comes
 * back through onActivityResult into callbackManager and on to the callback registered in
 * setupListeners, which hands the access token string to the presenter. The presenter answers
 * through showLoading, showError and navigateToHome. Back leads to the welcome screen, and the
 * forgot link swaps this screen for the password reset one.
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
import com.dalvenex.zoom.ui.base.MvpActivity;
import com.dalvenex.zoom.ui.main.MainActivity;

import java.util.Arrays;

import javax.inject.Inject;

public class LoginActivity extends MvpActivity<LoginView, LoginPresenter> implements LoginView {

    @BindView(R.id.nav_title)
    TextView mNavTitle;
    @BindView(R.id.text_email)
    TextView mTextEmail;
    @BindView(R.id.text_password)
    TextView mTextPassword;

    @Inject
    LoginPresenter presenter;

    /**
     * Created in setupListeners and fed every activity result; the Facebook SDK uses it to route
     * login results to the registered callback.
     */
    private CallbackManager callbackManager;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginView getMvpView() {
        return this;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setupViews() {
        setTitle(R.string.title_login);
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
                    // Only the token string is passed on; the rest of the LoginResult, such as the
                    // granted permissions, is dropped.
                    presenter.loginWithFacebook(loginResult.getAccessToken().getToken());
                }

                @Override
                public void onCancel() {
                    // A cancelled login shows nothing to the user; it is only logged.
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
        // Without this forwarding the Facebook callback never fires. callbackManager is only set
        // in setupListeners, so that method must have run before any result arrives.
        callbackManager.onActivityResult(requestCode, responseCode, data);
    }

    @Override
    public void onBackPressed() {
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

    @OnClick(R.id.button_login)
    public void onClickLogin() {
        String email = mTextEmail.getText().toString();
        String password = mTextPassword.getText().toString();

        presenter.login(email, password);
    }

    @OnClick(R.id.button_facebook)
    public void onClickFacebook() {
        // Asks for the email and public_profile read permissions; the outcome arrives later
        // through onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @OnClick(R.id.text_forgot)
    public void onClickForgot() {
        startActivity(ForgotPasswordActivity.createIntent(this));
        // finish removes this screen, so back from the reset screen reopens login through that
        // screen's own onBackPressed rather than returning here.
        finish();
    }

    @Override
    public void showLoading() {
        setDialog(createNonCancelableDialogBuilder()
                .title("Logging in")
                .content("Please wait...")
                .show());
    }

    @Override
    public void navigateToHome() {
        startActivity(MainActivity.newIntent(this));
        finish();
    }

    @Override
    public void showError(String message) {
        setDialog(createDialogBuilderWithClose()
                .title("Login failed")
                .content(message)
                .show());
    }
}
