/*
 * Ends the session when AccountRepository.logout is subscribed. It clears the in-memory user and
 * then the stored preference, and returns true. An exception from the store reaches the subscriber
 * instead.
 */
package com.dalvenex.zoom.data;

import java.util.concurrent.Callable;

final class LogoutCallable implements Callable {
    private final AccountRepository repository;

    private LogoutCallable(AccountRepository repository) {
        this.repository = repository;
    }

    public static Callable create(AccountRepository repository) {
        return new LogoutCallable(repository);
    }

    @Override
    public Object call() throws Exception {
        repository.user = null;
        repository.sessionStore.userPreference().set(null);

        return true;
    }
}
