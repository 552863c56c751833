package com.dalvenex.zoom.di;

import android.app.Application;
import android.content.Context;

import com.google.b.f_2;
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
import com.dalvenex.zoom.di2.AppModule;
import com.dalvenex.zoom.di2.ApplicationFactory;
import com.dalvenex.zoom.di2.BusFactory;
import com.dalvenex.zoom.di2.ContextFactory;
import com.dalvenex.zoom.di2.GsonFactory;
import com.dalvenex.zoom.di2.OkHttpClientFactory;
import com.dalvenex.zoom.di2.RxPreferencesFactory;
import com.dalvenex.zoom.di2.ZoomServiceFactory;

import e.w;

/** Application-wide component: holds the scoped singletons shared by all screens. */
public final class AppComponentImpl implements AppComponent {
  private javax.a.a_2<BusHelper> busHelper;

  private javax.a.a_2<ZoomService> zoomService;

  private javax.a.a_2<UserPreferenceStore> appHelper;

  private b.a_2<ZoomApplication> zoomApplicationInjector;

  private javax.a.a_2<Context> context;

  private javax.a.a_2<ModelSerializer> preferencesHelper;

  private javax.a.a_2<Application> application;

  private javax.a.a_2<com.b.a.a.c_2> sharedPreferences;

  private javax.a.a_2<AccountRepository> dataManager;

  private javax.a.a_2<w> retrofit;

  private javax.a.a_2<f_2> gson;

  private javax.a.a_2<d.a.a.b_2> rxBus;

  private javax.a.a_2<RxBusWrapper> sessionManager;

  private AppComponentImpl(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order follows the dependency graph. Context comes before the preference store and HTTP setup,
   * gson before the serializer and ZoomService, rxBus before busHelper, and busHelper before
   * dataManager and sessionManager. Each create reads fields as they stand, so reordering passes
   * null.
   */
  private void initialize(final AppComponentBuilder builder) {

    this.context = ContextFactory.create(builder.appModule);

    this.sharedPreferences =
        b.a.a_2.a(RxPreferencesFactory.create(context));

    this.gson =
        b.a.a_2.a(GsonFactory.create());

    this.preferencesHelper =
        b.a.a_2.a(
            ModelSerializerProvider.create(gson));

    this.appHelper =
        b.a.a_2.a(
            UserPreferenceStoreProvider.create(sharedPreferences, preferencesHelper));

    this.zoomApplicationInjector =
        ZoomApplicationMembersInjector.create(appHelper);

    this.application = ApplicationFactory.create(builder.appModule);

    // Despite the name, this holds what OkHttpClientFactory builds from the context;
    // ZoomServiceFactory then combines it with gson.
    this.retrofit =
        b.a.a_2.a(
            OkHttpClientFactory.create(context));

    this.zoomService =
        b.a.a_2.a(
            ZoomServiceFactory.create(retrofit, gson));

    this.rxBus =
        b.a.a_2.a(
            BusFactory.create());

    this.busHelper =
        b.a.a_2.a(
            BusHelperProvider.create(rxBus));

    this.dataManager =
        b.a.a_2.a(AccountRepositoryFactory.create(
            zoomService, preferencesHelper, busHelper, appHelper));

    this.sessionManager =
        b.a.a_2.a(
            RxBusWrapperFactory.create(busHelper));
  }

  /**
   * Returns the same instance it was given so callers can chain.
   */
  @Override
  public ZoomApplication inject(ZoomApplication application) {
    zoomApplicationInjector.a(application);
    return application;
  }

  @Override
  public AccountRepository getDataManager() {
    return dataManager.b();
  }

  /**
   * Returns the RxBusWrapper, despite the method name; UiComponentImpl's sessionManager depends on
   * this.
   */
  @Override
  public RxBusWrapper getPreferences() {
    return sessionManager.b();
  }

  public static final class AppComponentBuilder {
    private AppModule appModule;

    private AppComponentBuilder() {}

    /**
     * Throws an IllegalStateException when appModule(...) was never called, since context and
     * application both come from the module.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      this.appModule = b.a.d_2.a(appModule);
      return this;
    }
  }
}
