// Stand-in for com.crashlytics.android.Crashlytics (Fabric's crash reporting kit; not served by
// any registry). A plain kit that Fabric.with accepts; it reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }
}
