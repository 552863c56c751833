package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

/**
 * Holds no state, so a single shared instance is reused everywhere. Each error goes to
 * the logger with the message "Something went wrong."
 */
final class SelectActivityErrorAction2 implements Action1 {

    private static final SelectActivityErrorAction2 INSTANCE = new SelectActivityErrorAction2();

    private SelectActivityErrorAction2() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        com.orhanobut.logger.Logger.e((Throwable) o, "Something went wrong.");
    }
}
