/*
 * Entry screen with two buttons, each of which starts either the login or the registration screen
 * and finishes this one, so this screen is not left on the back stack. Those screens reopen it
 * from their own back handling.
 */
package com.dalvenex.zoom.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvenex.zoom.R;
import com.dalvenex.zoom.ui.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button_login)
    public void onClickLogin() {
        startActivity(LoginActivity.createIntent(this));
        finish();
    }

    @OnClick(R.id.button_register)
    public void onClickRegister() {
        startActivity(RegisterActivity.createIntent(this));
        finish();
    }
}
