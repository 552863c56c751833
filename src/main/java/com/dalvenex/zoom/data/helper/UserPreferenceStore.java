/*
 * Exposes the stored UserProfile as an rx Preference whose adapter keeps the profile as a JSON
 * string, using ModelSerializer in both directions.
 */
package com.dalvenex.zoom.data.helper;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.dalvenex.zoom.data.model.UserProfile;

public class UserPreferenceStore {
    private final RxSharedPreferences preferences;
    private final ModelSerializer serializer;

    public UserPreferenceStore(RxSharedPreferences preferences,
                               ModelSerializer serializer) {
        this.preferences = preferences;
        this.serializer = serializer;
    }

    public Preference<UserProfile> userPreference() {
        // Each call builds a new Preference. read and write ignore their key argument and use the
        // literal "user", which matches the key given here, so both places must change together.
        return preferences.getObject("user", new Preference.Adapter<UserProfile>() {
            @Override
            public UserProfile get(String key, SharedPreferences preferences) {
                return read(key, preferences);
            }

            @Override
            public void set(String key, UserProfile value, SharedPreferences.Editor editor) {
                write(key, value, editor);
            }

            public UserProfile read(String key, SharedPreferences preferences) {
                // With nothing saved, getString yields null and Gson's fromJson returns null for
                // null input, so an empty store reads as a null profile.
                final String json = preferences.getString("user", null);
                return serializer.fromJson(json);
            }

            public void write(String key, UserProfile value, SharedPreferences.Editor editor) {
                editor.putString("user", serializer.toJson(value));
            }
        });
    }


}
