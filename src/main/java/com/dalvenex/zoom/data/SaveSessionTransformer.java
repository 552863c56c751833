/*
 * Adds SaveSessionAction as a doOnNext step, so each LoginResponse is saved before downstream
 * subscribers receive it. The raw cast expects an Observable of LoginResponse, and errors pass
 * through untouched.
 */
package com.dalvenex.zoom.data;

import com.dalvenex.zoom.data.remote.response.LoginResponse;

import rx.Observable;

final class SaveSessionTransformer implements Observable.Transformer {
    private final AccountRepository repository;

    private SaveSessionTransformer(AccountRepository repository) {
        this.repository = repository;
    }

    public static Observable.Transformer create(AccountRepository repository) {
        return new SaveSessionTransformer(repository);
    }

    @Override
    public Object call(Object o) {
        return ((Observable<LoginResponse>) o).doOnNext(SaveSessionAction.create(repository));
    }
}
