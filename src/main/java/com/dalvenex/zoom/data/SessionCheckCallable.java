/*
 * Copies the stored user into AccountRepository.user and returns whether one exists. The field is
 * overwritten on every call, so a user that is in memory but missing from the store reads as
 * logged out.
 */
package com.dalvenex.zoom.data;

import java.util.concurrent.Callable;

final class SessionCheckCallable implements Callable {
    private final AccountRepository repository;

    private SessionCheckCallable(AccountRepository repository) {
        this.repository = repository;
    }

    public static Callable create(AccountRepository repository) {
        return new SessionCheckCallable(repository);
    }

    @Override
    public Object call() throws Exception {
        repository.user = repository.sessionStore.userPreference().get();

        if(repository.user == null)
            return false;
        else
            return true;
    }
}
