/*
 * Same per-view presenter lifecycle as MvpDialogFragment, on top of BaseRxFragment: inflate the
 * layout, then inject, create and attach the presenter, bind views and run the setup hooks; on
 * view destruction the host's dialog is dismissed, the presenter detached and the views unbound.
 */
package com.dalvenex.zoom.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class MvpRxFragment<V extends MvpView, P extends BasePresenter<V>>
        extends BaseRxFragment implements MvpView {

    private P presenter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        injectDependencies();

        presenter = createPresenter();
        presenter.attachView(getMvpView());

        // Binding happens after the presenter is attached but before setupViews, which needs the
        // bound views.
        unbinder = ButterKnife.bind(this, view);

        setupViews();
        setupListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter.detachView();
        unbinder.unbind();
    }

    protected abstract void setupListeners();
    protected abstract int getLayoutId();
    protected abstract P createPresenter();
    protected abstract V getMvpView();
    protected abstract void injectDependencies();
    protected abstract void setupViews();
}
