/*
 * Checks, against the seeded local server, how AccountRepository stores and restores the signed-in
 * profile, how login outcomes reach the store, and how a rejected token clears the session and
 * notifies bus observers.
 */
package com.dalvenex.zoom.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvenex.zoom.AppTestCase;
import com.dalvenex.zoom.data.helper.ModelSerializer;
import com.dalvenex.zoom.data.model.UserProfile;
import com.dalvenex.zoom.data.remote.response.LoginResponse;
import com.dalvenex.zoom.data.tags.BusKeys;
import com.dalvenex.zoom.di.GsonFactory;
import com.f2prateek.rx.preferences.Preference;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The session rules of AccountRepository, against the REST server from stubs/. */
public class AccountRepositoryTest extends AppTestCase {

    @Test
    public void storedProfileReadsBackEqualAndAnEmptyStoreReadsNull() {
        AccountRepository repository = repository();
        // sessionStore and user are reached directly, which works because this test shares the
        // repository's package.
        Preference<UserProfile> stored = repository.sessionStore.userPreference();
        assertNull(stored.get());
        assertFalse(repository.isLoggedIn().toBlocking().single());

        signIn();
        UserProfile user = repository.getUser();
        stored.delete();
        // Deleting first makes set write a new serialized copy rather than keep the one that login
        // left.
        stored.set(user);

        // The profile is kept as text under the key user in the pref-v3 preferences file; finding
        // the email there shows it was really written.
        assertTrue(app().getSharedPreferences("com.dalvenex.zoom.pref-v3", Context.MODE_PRIVATE)
                .getString("user", "").contains(EMAIL));
        assertEquals(user, stored.get());
        // Dropping the in-memory profile forces isLoggedIn and getUser to fall back to the stored
        // copy.
        repository.user = null;
        assertTrue(repository.isLoggedIn().toBlocking().single());
        assertEquals(user, repository.getUser());
    }

    @Test
    public void loginStoresTheSessionAndAWrongPasswordStoresNoneAndCarriesTheServersMessage() {
        AccountRepository repository = repository();
        LoginResponse refused = repository.login(EMAIL, "wrong-password").toBlocking().single();
        assertNull(refused.getToken());
        // A refusal arrives as a normal response, not an error: it has no token, carries the
        // server's message, and nothing is stored.
        assertEquals("Invalid e-mail or password.", refused.getMessage());
        assertNull(repository.sessionStore.userPreference().get());

        LoginResponse accepted = repository.login(EMAIL, PASSWORD).toBlocking().single();
        assertEquals(accepted.getToken(), repository.getUser().mobileApiToken());
        assertEquals(EMAIL, repository.getUser().email());
        assertEquals(repository.getUser(), repository.sessionStore.userPreference().get());
    }

    @Test
    public void aTokenTheServerRejectsLogsOutAndPostsTheBusKey() {
        AccountRepository repository = repository();
        signIn();
        // A stored session whose token this server never gave out, read as at the app's start.
        ModelSerializer serializer = new ModelSerializer(GsonFactory.create().get());
        UserProfile user = repository.getUser();
        repository.sessionStore.userPreference().set(
                serializer.fromJson(serializer.toJson(user).replace(user.mobileApiToken(), "expired-token")));
        assertTrue(repository.isLoggedIn().toBlocking().single());
        List<BusKeys> posted = new ArrayList<>();
        repository.observeBus().subscribe(posted::add);

        // The call still emits a response carrying the server's message rather than failing.
        assertEquals("Invalid Token", repository.getEmails().toBlocking().single().getMessage());

        // Exactly one key is expected; the wait pumps the main looper until it arrives.
        await("bus key posted", () -> posted.size() == 1);
        assertNull(repository.getUser());
        assertNull(repository.sessionStore.userPreference().get());
    }
}
