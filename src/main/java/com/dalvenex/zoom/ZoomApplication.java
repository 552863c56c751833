/*
 * Android application class that builds the dependency graph when the process starts, injects its
 * own store field, and then sets up logging, crash reporting, Facebook, OneSignal and fonts. The
 * last step passes each value of the stored user preference to OneSignalUserAction. Other code
 * reaches the graph through from(context).getAppComponent(). createAppComponent is protected, so a
 * subclass can supply a different graph.
 */
package com.dalvenex.zoom;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.onesignal.OneSignal;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.dalvenex.zoom.data.helper.UserPreferenceStore;
import com.dalvenex.zoom.di.AppComponent;
import com.dalvenex.zoom.di.AppComponentImpl;
import com.dalvenex.zoom.di.AppModule;

import javax.inject.Inject;

import io.fabric.sdk.android.Fabric;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class ZoomApplication extends Application {

    @Inject UserPreferenceStore userPreferenceStore;

    /**
     * Null until onCreate runs initAppComponent, so getAppComponent returns null before then.
     */
    private AppComponent appComponent;

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override public void onCreate() {
        super.onCreate();
        // Must run first: userPreferenceStore is only set by this injection and is used at the end of
        // onCreate.
        initAppComponent();
        initLogger();
        initFabric();
        initFacebook();
        initOneSignal();
        initCalligraphy();
        // Placed after initOneSignal so that OneSignal is started before the first profile, or
        // null, is synced to it.
        userPreferenceStore.userPreference().asObservable().subscribe(OneSignalUserAction.getInstance());
    }

    public static ZoomApplication from(Context context) {
        // Works only when the manifest declares ZoomApplication as the application class; any
        // other application object makes this cast throw ClassCastException.
        return (ZoomApplication) context.getApplicationContext();
    }

    private void initLogger() {
        // LogLevel.NONE suppresses all output from this Logger.
        Logger.init()
                .logLevel(LogLevel.NONE); //set log level
    }

    private void initAppComponent() {
        this.appComponent = createAppComponent();
        // The field is assigned first, so the graph is already reachable while injection fills
        // userPreferenceStore.
        appComponent.inject(this);
    }

    private void initFabric() {
        Fabric.with(this, new Crashlytics());
    }

    private void initFacebook() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
    }

    private void initOneSignal() {
        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }

    private void initCalligraphy() {
        //custom font app
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/SF-UI-Text-Regular.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    /**
     * Protected hook that builds the graph, with the application passed to the module as its
     * context.
     */
    protected AppComponent createAppComponent() {
        return AppComponentImpl.builder()
                .appModule(new AppModule(this))
                .build();
    }
}
