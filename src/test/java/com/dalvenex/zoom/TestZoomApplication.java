/*
 * Application subclass that adjusts Robolectric's service binding and then runs the real startup
 * unchanged.
 */
package com.dalvenex.zoom;

import static org.robolectric.Shadows.shadowOf;

/**
 * The real ZoomApplication under Robolectric, which has no Google Play services: the Facebook SDK
 * binds to the advertising-id service, and Robolectric would hand it a null binder. Declaring the
 * service unbindable lets the SDK see it absent, as on a device without Play services.
 */
public class TestZoomApplication extends ZoomApplication {

    @Override public void onCreate() {
        // Must come before super.onCreate, where the SDK binds during startup.
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        super.onCreate();
    }
}
