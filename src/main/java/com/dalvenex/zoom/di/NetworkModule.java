/*
 * Builds the networking objects as stateless static methods: an OkHttp client with stored cookies,
 * Rx preferences over a private preference file, a configured Gson, the Retrofit-backed
 * ZoomService and an event bus. The generated factories call these methods. provideZoomService
 * depends on the client and the Gson produced by the other two, so those must exist first.
 */
package com.dalvenex.zoom.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalvenex.zoom.data.adapters.BaseAdapterFactory;
import com.dalvenex.zoom.data.remote.ZoomService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
  static OkHttpClient provideOkHttpClient(Context context) {
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Cookies are held in a SetCookieCache and written through a SharedPreferences-based persistor
    // built from this context.
    builder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context)));

    return builder.build();
  }

  static com.f2prateek.rx.preferences.RxSharedPreferences provideRxPreferences(Context context) {
    // The file name is both parts joined by a dot, giving com.dalvenex.zoom.pref-v3. Changing
    // either part reads a different, initially empty file.
    final SharedPreferences preferences = context
        .getSharedPreferences(String.format("%s.%s", "com.dalvenex.zoom", "pref-v3"),
            Context.MODE_PRIVATE);
    return com.f2prateek.rx.preferences.RxSharedPreferences.create(preferences);
  }

  static Gson provideGson() {
    final GsonBuilder gsonBuilder = new GsonBuilder();
    // Dates are read and written as year-month-day then 24-hour time to the second. The adapter
    // factory adds type adapters before create.
    return gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss")
        .registerTypeAdapterFactory(BaseAdapterFactory.createFactory())
        .create();
  }

  static ZoomService provideZoomService(OkHttpClient client, Gson gson) {
    // The host comes from the zoom.api.host system property, or the default when it is unset. The
    // trailing slash on /api/v1/ is needed because Retrofit rejects a base URL that does not end
    // in one.
    final String BASE_URL = String.format("%s/api/v1/", System.getProperty("zoom.api.host", "https://beta.delivery.example"));
    return new Retrofit.Builder()
        .client(client)
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(ZoomService.class);
  }

  static net.jokubasdargis.rxbus.Bus bus() {
    return net.jokubasdargis.rxbus.AndroidRxBus.create();
  }
}
