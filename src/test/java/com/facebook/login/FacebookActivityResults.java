/*
 * Builds the result intents that the Facebook SDK's login activity would return, using the SDK's
 * own LoginClient. Each factory reads the LoginClient.Request out of the intent the app started
 * and wraps a token, cancel or error Result for that same request. It then puts the Result under
 * LoginFragment.RESULT_KEY in a fresh Intent, so a test can return it as the activity's result.
 */
package com.facebook.login;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import java.util.Arrays;

/**
 * What the SDK's FacebookActivity hands back to the activity that started it (LoginFragment's
 * result intent), built with the SDK's own LoginClient for the request found in the started
 * intent: the tests begin behind Facebook, which can't be reached here.
 */
public final class FacebookActivityResults {

    private FacebookActivityResults() {
    }

    /** The user signed in to Facebook: a real AccessToken whose token string is TOKEN. */
    public static Intent signedIn(Intent started, String token) {
        // The user id is derived from the token string, and FacebookSdk must already be
        // initialized to supply the application id.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "fb-user-" + token,
                Arrays.asList("email", "public_profile"), null, null, null, null);
        return result(LoginClient.Result.createTokenResult(request(started), accessToken));
    }

    public static Intent cancelled(Intent started) {
        return result(LoginClient.Result.createCancelResult(request(started), "User canceled log in."));
    }

    public static Intent failed(Intent started, String message) {
        return result(LoginClient.Result.createErrorResult(request(started), message, null));
    }

    private static LoginClient.Request request(Intent started) {
        // A started intent without the request bundle throws NullPointerException here.
        return started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
    }

    private static Intent result(LoginClient.Result result) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(LoginFragment.RESULT_KEY, result);
        return new Intent().putExtras(bundle);
    }
}
