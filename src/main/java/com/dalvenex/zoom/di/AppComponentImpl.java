/*
 * Assembles the application-wide object graph from an AppModule and hands out its shared services.
 * AppComponentBuilder requires a module, build() runs initialize once, and initialize stores a
 * provider per service. Most providers are wrapped in Dagger's DoubleCheck, so the first get()
 * builds the object and later calls return that same instance. inject(ZoomApplication) sets the
 * application's injected members from the cached preference store. getDataManager() and
 * getRxBusWrapper() are what screen-level components such as UiComponentImpl call to reach the
 * single repository and bus wrapper.
 */
package com.dalvenex.zoom.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.dalvenex.zoom.ZoomApplication;
import com.dalvenex.zoom.ZoomApplicationMembersInjector;
import com.dalvenex.zoom.data.AccountRepository;
import com.dalvenex.zoom.data.AccountRepositoryFactory;
import com.dalvenex.zoom.data.RxBusWrapper;
import com.dalvenex.zoom.data.RxBusWrapperFactory;
import com.dalvenex.zoom.data.helper.BusHelper;
import com.dalvenex.zoom.data.helper.BusHelperProvider;
import com.dalvenex.zoom.data.helper.ModelSerializer;
import com.dalvenex.zoom.data.helper.ModelSerializerProvider;
import com.dalvenex.zoom.data.helper.UserPreferenceStore;
import com.dalvenex.zoom.data.helper.UserPreferenceStoreProvider;
import com.dalvenex.zoom.data.remote.ZoomService;

import okhttp3.OkHttpClient;

/** Application-wide component: holds the scoped singletons shared by all screens. */
public final class AppComponentImpl implements AppComponent {
  /**
   * One cached instance is handed to both dataManager and rxBusWrapper, so the repository and the
   * wrapper share the same BusHelper.
   */
  private javax.inject.Provider<BusHelper> busHelper;

  private javax.inject.Provider<ZoomService> zoomService;

  private javax.inject.Provider<UserPreferenceStore> userPreferenceStore;

  private dagger.MembersInjector<ZoomApplication> zoomApplicationInjector;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to ContextFactory; the preference and HTTP
   * providers read it.
   */
  private javax.inject.Provider<Context> context;

  private javax.inject.Provider<ModelSerializer> modelSerializer;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<com.f2prateek.rx.preferences.RxSharedPreferences> sharedPreferences;

  private javax.inject.Provider<AccountRepository> dataManager;

  private javax.inject.Provider<OkHttpClient> okHttpClient;

  private javax.inject.Provider<Gson> gson;

  private javax.inject.Provider<net.jokubasdargis.rxbus.Bus> rxBus;

  private javax.inject.Provider<RxBusWrapper> rxBusWrapper;

  private AppComponentImpl(AppComponentBuilder builder) {
    // Only checked when JVM assertions are on; the public path through build() cannot pass null
    // anyway.
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order follows the dependency graph. Context comes before the preference store and HTTP setup,
   * gson before the serializer and ZoomService, rxBus before busHelper, and busHelper before
   * dataManager and rxBusWrapper. Each create reads fields as they stand, so reordering passes
   * null.
   */
  private void initialize(final AppComponentBuilder builder) {

    this.context = ContextFactory.create(builder.appModule);

    // DoubleCheck defers creation to the first get() and returns that same object afterwards,
    // which is what makes these services shared across the app.
    this.sharedPreferences =
        dagger.internal.DoubleCheck.provider(RxPreferencesFactory.create(context));

    this.gson =
        dagger.internal.DoubleCheck.provider(GsonFactory.create());

    this.modelSerializer =
        dagger.internal.DoubleCheck.provider(
            ModelSerializerProvider.create(gson));

    this.userPreferenceStore =
        dagger.internal.DoubleCheck.provider(
            UserPreferenceStoreProvider.create(sharedPreferences, modelSerializer));

    // Holds the cached store provider rather than a store, so no store exists until something
    // calls get() on it, for example during inject.
    this.zoomApplicationInjector =
        ZoomApplicationMembersInjector.create(userPreferenceStore);

    this.application = ApplicationFactory.create(builder.appModule);

    // This holds what OkHttpClientFactory builds from the context;
    // ZoomServiceFactory then combines it with gson.
    this.okHttpClient =
        dagger.internal.DoubleCheck.provider(
            OkHttpClientFactory.create(context));

    this.zoomService =
        dagger.internal.DoubleCheck.provider(
            ZoomServiceFactory.create(okHttpClient, gson));

    this.rxBus =
        dagger.internal.DoubleCheck.provider(
            BusFactory.create());

    this.busHelper =
        dagger.internal.DoubleCheck.provider(
            BusHelperProvider.create(rxBus));

    // Takes the same cached serializer, bus helper and preference store objects that the other
    // providers use, so no second copies arise.
    this.dataManager =
        dagger.internal.DoubleCheck.provider(AccountRepositoryFactory.create(
            zoomService, modelSerializer, busHelper, userPreferenceStore));

    this.rxBusWrapper =
        dagger.internal.DoubleCheck.provider(
            RxBusWrapperFactory.create(busHelper));
  }

  @Override
  public ZoomApplication inject(ZoomApplication application) {
    zoomApplicationInjector.injectMembers(application);
    // Returns the argument itself, now with its members set.
    return application;
  }

  @Override
  public AccountRepository getDataManager() {
    // The first call builds the repository together with every cached dependency it needs, down to
    // context and gson; later calls return that instance.
    return dataManager.get();
  }

  /**
   * Returns the RxBusWrapper; UiComponentImpl's rxBusWrapper depends on
   * this.
   */
  @Override
  public RxBusWrapper getRxBusWrapper() {
    return rxBusWrapper.get();
  }

  public static final class AppComponentBuilder {
    private AppModule appModule;

    private AppComponentBuilder() {}

    public AppComponent build() {
      if (appModule == null) {
        // For example, calling build() without appModule(...) fails with
        // "com.dalvenex.zoom.di.AppModule must be set".
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      // A null module fails here with NullPointerException, so build()'s check only catches a
      // builder whose setter was never called.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
