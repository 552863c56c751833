package com.dalvenex.zoom;

import com.onesignal.OneSignal;
import com.dalvenex.zoom.data.model.UserProfile;

import rx.functions.Action1;

// Passes the current user's e-mail to OneSignal, or null when no user is stored.
final class OneSignalUserAction implements Action1 {

    /**
     * Stateless, so one shared instance serves every subscription.
     */
    private static final OneSignalUserAction INSTANCE = new OneSignalUserAction();

    private OneSignalUserAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override public void call(Object o) {
        // Casting null succeeds, so the cast may run before the null check; any other type throws
        // ClassCastException.
        UserProfile userProfile = (UserProfile) o;

        if (o != null){
            OneSignal.syncHashedEmail(userProfile.email());
        }
        else {
            OneSignal.syncHashedEmail(null);
        }
    }
}
