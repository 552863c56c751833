/*
 * Reads the `userinfo` object of a profile answer into `UserProfile` through its Gson type
 * adapter, then writes the profile back to a JSON tree. The nested address, mobile, bank and email
 * adapters are registered on the outer Gson. They are built from a second Gson that only knows the
 * date format, and `UserProfile.typeAdapter(gson)` uses the outer one. The test checks read
 * values, including derived ones such as the full name and the primary bank and email. It then
 * checks that writing produces the same field names at every depth, and that reading the written
 * tree gives an equal profile.
 */
package com.dalvenex.zoom.data.model;

import static org.junit.Assert.assertEquals;

import com.dalvenex.zoom.util.DateFormatter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class UserProfileJsonTest {

    /**
     * Nested dates use "yyyy-MM-dd HH:mm:ss"; the emails array holds two entries of which only the
     * second has `default_email` 1.
     */
    private static final String PROFILE_ANSWER = "{\"code\":200,\"message\":\"Success\",\"userinfo\":{"
            + "\"id\":\"12\",\"sender_id\":\"SND-0012\",\"mobile_api_token\":\"tok-abc\","
            + "\"first_name\":\"Maria\",\"last_name\":\"Santos\",\"email\":\"maria@example.com\","
            + "\"user_profile_picture\":\"users/12.png\","
            + "\"get_sender_address\":{\"id\":3,\"city_id\":41,\"address\":\"12 Rizal St.\",\"barangay\":\"San Roque\","
            + "\"landmark\":\"near the church\",\"default_address\":1,"
            + "\"created_at\":\"2017-05-10 09:30:00\",\"updated_at\":\"2017-05-11 14:00:00\"},"
            + "\"get_sender_mobile\":{\"id\":5,\"mobile\":\"09171234567\","
            + "\"created_at\":\"2017-05-10 09:30:00\",\"updated_at\":\"2017-05-10 09:30:00\",\"default_mobile\":1},"
            + "\"banks\":[{\"id\":8,\"bank_name\":\"BDO\",\"ac_name\":\"Maria Santos\",\"ac_number\":\"0012-3456\","
            + "\"ac_type\":\"Savings\",\"default_bank\":1,\"default_ac\":0,"
            + "\"created_at\":\"2017-05-10 09:30:00\",\"updated_at\":\"2017-05-10 09:30:00\"}],"
            + "\"get_sender_all_emails\":[{\"id\":9,\"email\":\"old@example.com\",\"default_email\":0},"
            + "{\"id\":10,\"email\":\"maria@example.com\",\"default_email\":1}]}}";

    @Test
    public void profileUserinfoReadsIntoUserProfileAndWritesBackTheSameNames() {
        // As di/NetworkModule builds it; the nested models' adapters are registered directly
        // until data/adapters' ModelAdapterFactory joins the build.
        Gson dates = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        // Both Gson instances need the same date pattern, since nested adapters read dates with
        // `dates` while `UserProfile`'s own adapter works through this one.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(UserAddress.class, UserAddress.typeAdapter(dates))
                .registerTypeAdapter(Mobile.class, Mobile.typeAdapter(dates))
                .registerTypeAdapter(BankAccount.class, BankAccount.typeAdapter(dates))
                .registerTypeAdapter(Email.class, Email.typeAdapter(dates))
                .create();
        TypeAdapter<UserProfile> adapter = UserProfile.typeAdapter(gson);
        JsonObject userinfo = new JsonParser().parse(PROFILE_ANSWER).getAsJsonObject().getAsJsonObject("userinfo");

        UserProfile profile = adapter.fromJsonTree(userinfo);

        assertEquals("12", profile.id());
        assertEquals("SND-0012", profile.senderId());
        assertEquals("tok-abc", profile.mobileApiToken());
        // The full name is the first and last name joined by one space.
        assertEquals("Maria Santos", profile.fullName());
        assertEquals("maria@example.com", profile.email());
        assertEquals("users/12.png", profile.profilePictureUrl());
        // The display address joins address, barangay and landmark with ", ", so all three JSON
        // fields must reach `UserAddress`.
        assertEquals("12 Rizal St., San Roque, near the church", profile.senderAddress().getDisplayAddress());
        assertEquals(41L, profile.senderAddress().getCityId());
        assertEquals(DateFormatter.parse("2017-05-11 14:00:00", "yyyy-MM-dd HH:mm:ss"),
                profile.senderAddress().getUpdatedAt());
        assertEquals("09171234567", profile.senderMobile().mobile());
        // The bank reads as three lines: bank name, then account name " - " account type, then
        // account number.
        assertEquals("BDO\nMaria Santos - Savings\n0012-3456", profile.primaryBank().toDisplayString());
        // The primary email is the entry with `default_email` 1 (id 10), not the first entry of
        // the array (id 9).
        assertEquals(10L, profile.primaryEmail().id());

        JsonElement written = adapter.toJsonTree(profile);
        // Compares shapes only: a field the adapter reads but fails to write, or writes under
        // another name, changes the map of names here even when values look right.
        assertEquals(names(userinfo), names(written));
        // Reading the written tree must give an equal profile, so every value written is one the
        // adapter can read again.
        assertEquals(profile, adapter.fromJsonTree(written));
    }

    /** The field names of an answer, nested objects and arrays included, without the values. */
    private static Object names(JsonElement element) {
        // A `TreeMap` sorts the keys, so a different field order in the written JSON still
        // compares equal.
        if (element.isJsonObject()) {
            Map<String, Object> names = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                names.put(entry.getKey(), names(entry.getValue()));
            }
            return names;
        }
        // Arrays keep their order and length, so an array that lost or gained entries shows up in
        // the comparison.
        if (element.isJsonArray()) {
            List<Object> names = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                names.add(names(item));
            }
            return names;
        }
        // Primitives and JSON nulls both map to an empty string, so values never take part in the
        // comparison.
        return "";
    }
}
