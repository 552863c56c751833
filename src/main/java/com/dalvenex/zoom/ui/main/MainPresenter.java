/*
 * Watches the account repository's bus while a MainView is attached, and sends the view to login
 * each time the bus emits.
 */
package com.dalvenex.zoom.ui.main;

import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.ui.base.RxPresenter;

public class MainPresenter extends RxPresenter<MainView> {

    private final AccountRepository repository;

    public MainPresenter(AccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(MainView view) {
        super.attachView(view);

        // The subscription lasts until detach, so a view attached again later subscribes afresh;
        // the emitted value is ignored.
        repository.observeBus()
                .compose(bindUntilDetach())
                .subscribe(logout -> getView().navigateToLogin());
    }
}
