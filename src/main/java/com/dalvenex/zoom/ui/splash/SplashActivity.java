/*
 * Startup screen that asks the account repository whether a user is logged in and opens either the
 * main screen or the walkthrough. It finishes itself in both branches, so pressing back from the
 * next screen does not return here. The repository field has to be injected before the login check
 * subscribes.
 */
package com.dalvenex.zoom.ui.splash;

import android.os.Bundle;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.ui.base.BaseActivity;
import com.dalvenex.zoom.ui.login.WalkthroughActivity;
import com.dalvenex.zoom.ui.main.MainActivity;

import rx.functions.Action1;

public class SplashActivity extends BaseActivity {

    AccountRepository dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the login query, because that query reads dataManager.
        getActivityComponent().inject(this);
        // bindToLifecycle ends the subscription when the activity is destroyed, so a late result
        // cannot start navigation from a dead activity.
        dataManager.isLoggedIn()
                .compose(bindToLifecycle())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isLogin) {
                        if (isLogin) {
                            startActivity(MainActivity.newIntent(SplashActivity.this));
                            finish();
                        } else {
                            startActivity(WalkthroughActivity.createIntent(SplashActivity.this));
                            finish();
                        }
                    }
                });
    }
}
