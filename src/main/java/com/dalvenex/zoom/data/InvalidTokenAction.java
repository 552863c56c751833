package com.dalvenex.zoom.data;

import com.dalvenex.zoom.data.remote.response.BaseResponse;

import rx.functions.Action1;

final class InvalidTokenAction implements Action1 {
    private final AccountRepository repository;

    private InvalidTokenAction(AccountRepository repository) {
        this.repository = repository;
    }

    public static Action1 create(AccountRepository repository) {
        return new InvalidTokenAction(repository);
    }

    @Override
    public void call(Object o) {
        BaseResponse response = (BaseResponse) o;

        // A rejected token ends the session and notifies bus listeners
        if(response.getMessage() != null && response.getMessage().equalsIgnoreCase("Invalid Token")){
            // On the main thread, where screens read the user: not while one is still being set up.
            repository.logout().subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(LogoutAction.create(repository));
        }
    }
}
