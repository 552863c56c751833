/*
 * Runs the presenter lifecycle per fragment view: onViewCreated injects, creates and attaches the
 * presenter, binds views and calls the setup hooks; onDestroyView dismisses the host's dialog,
 * detaches the presenter and unbinds views. Because this happens for each view, a recreated view
 * gets a fresh createPresenter call.
 */
package com.dalvenex.zoom.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class MvpDialogFragment<V extends MvpView, P extends BasePresenter<V>>
        extends BaseDialogFragment implements MvpView {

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

        // The unbinder is kept so onDestroyView can clear the bindings made for this view.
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

    protected abstract int getLayoutId();
    protected abstract P createPresenter();
    protected abstract V getMvpView();
    protected abstract void injectDependencies();
    protected abstract void setupViews();
    protected abstract void setupListeners();
}
