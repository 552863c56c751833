/*
 * Posts a new BusKeys event under BusKeys.busKey each time the logout started by a rejected token
 * emits. The emitted value is ignored.
 */
package com.dalvenex.zoom.data;

import com.dalvenex.zoom.data.tags.BusKeys;

import rx.functions.Action1;

final class LogoutAction implements Action1 {
    private final AccountRepository repository;

    private LogoutAction(AccountRepository repository) {
        this.repository = repository;
    }

    public static Action1 create(AccountRepository repository) {
        return new LogoutAction(repository);
    }

    @Override
    public void call(Object o) {
        repository.bus.post(BusKeys.busKey, new BusKeys());
    }
}
