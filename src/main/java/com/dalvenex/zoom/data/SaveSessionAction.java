/*
 * Writes the user from each LoginResponse into both AccountRepository.user and the preference
 * store, so that a later isLoggedIn restores it. When getUser returns null, this does the same as
 * logout.
 */
package com.dalvenex.zoom.data;

import com.dalvenex.zoom.data.remote.response.LoginResponse;

import rx.functions.Action1;

final class SaveSessionAction implements Action1 {
    private final AccountRepository repository;

    private SaveSessionAction(AccountRepository repository) {
        this.repository = repository;
    }

    public static Action1 create(AccountRepository repository) {
        return new SaveSessionAction(repository);
    }

    @Override
    public void call(Object o) {
        LoginResponse response = (LoginResponse) o;

        this.repository.user = response.getUser();
        this.repository.sessionStore.userPreference().set(response.getUser());
    }
}
