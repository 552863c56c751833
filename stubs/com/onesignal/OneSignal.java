// Stand-in for com.onesignal.OneSignal (OneSignal push SDK; not served by any registry). The
// startInit(..)...init() chain records the settings, and syncHashedEmail keeps the last e-mail
// it was given (the SDK would send its hash) so that a test can read it back; nothing is sent.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    private static Builder settings;
    private static String syncedEmail;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static synchronized void syncHashedEmail(String email) {
        syncedEmail = email;
    }

    /** Stand-in only: the last value given to syncHashedEmail (null when it was given null). */
    public static synchronized String getSyncedEmail() {
        return syncedEmail;
    }

    public static class Builder {
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        private Builder() {
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            this.unsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        /**
         * Only keeps this builder; the real init starts the SDK and registers the device with
         * OneSignal.
         */
        public void init() {
            synchronized (OneSignal.class) {
                settings = this;
            }
        }
    }
}
