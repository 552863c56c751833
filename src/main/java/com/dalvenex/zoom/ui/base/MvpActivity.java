/*
 * Fixes the onCreate order for presenter screens: inject, create and attach the presenter, set the
 * layout, bind views, then let subclasses set up views and listeners.
 */
package com.dalvenex.zoom.ui.base;

import android.os.Bundle;

import butterknife.ButterKnife;

public abstract class MvpActivity<V extends MvpView, P extends Presenter<V>>
        extends BaseActivity {

    private P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before createPresenter, which may hand back an injected field.
        injectDependencies();

        presenter = createPresenter();
        presenter.attachView(getMvpView());

        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setupViews();
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching follows super.onDestroy, which has already dismissed any held dialog.
        presenter.detachView();
    }

    protected abstract void injectDependencies();
    protected abstract void setupViews();
    protected abstract void setupListeners();

    protected abstract int getLayoutId();
    protected abstract P createPresenter();
    protected abstract V getMvpView();
}
