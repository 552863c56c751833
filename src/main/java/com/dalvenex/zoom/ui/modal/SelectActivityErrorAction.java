package com.dalvenex.zoom.ui.modal;

import rx.functions.Action1;

/**
 * Holds no state, so one shared instance serves every subscription. Each error goes to
 * the logger with the message "Something went wrong."
 */
final class SelectActivityErrorAction implements Action1 {

    private static final SelectActivityErrorAction INSTANCE = new SelectActivityErrorAction();

    private SelectActivityErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        com.orhanobut.logger.Logger.e((Throwable) o, "Something went wrong.");
    }
}
