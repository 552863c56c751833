/*
 * Describes a user profile read from JSON: ids, an API token, names, a picture URL, an address, a
 * mobile, bank and email lists. It derives a primary email, a primary bank and a full name from
 * those values.
 */
package com.dalvenex.zoom.data.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * User profile model.
 */
public abstract class UserProfile {

    public abstract String id();

    @SerializedName("sender_id")
    public abstract String senderId();

    @SerializedName("mobile_api_token")
    public abstract String mobileApiToken();

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("last_name")
    public abstract String lastName();

    @SerializedName("email")
    public abstract String email();

    @SerializedName("user_profile_picture")
    public abstract String profilePictureUrl();

    @SerializedName("get_sender_address")
    public abstract UserAddress senderAddress();

    @SerializedName("get_sender_mobile")
    public abstract Mobile senderMobile();

    @SerializedName("banks")
    public abstract List<BankAccount> banks();

    @SerializedName("get_sender_all_emails")
    public abstract List<Email> allEmails();

    /**
     * Returns the first email whose isDefault is true, scanning in list order. Returns null when
     * the list is null or empty, or when no entry has flag 1.
     */
    public Email primaryEmail() {
        List<Email> allEmails = allEmails();
        if (allEmails != null && allEmails.size() > 0) {
            for (Email email : allEmails) {
                if (email.isDefault()) {
                    return email;
                }
            }
        }
        return null;
    }

    /**
     * Takes the first bank in the list with no flag check, and returns null when the list is null
     * or empty.
     */
    public BankAccount primaryBank() {
        List<BankAccount> banks = banks();
        if (banks != null && banks.size() > 0) {
            return banks.get(0);
        }
        return null;
    }

    public String fullName() {
        // Joins first and last name with a single space, the same way PackageDetails builds the
        // receiver name.
        return TextUtils.join(" ", Arrays.asList(firstName(), lastName()));
    }

    public static TypeAdapter<UserProfile> typeAdapter(Gson gson) {
        return new ProfileValue.ProfileTypeAdapter(gson);
    }
}
