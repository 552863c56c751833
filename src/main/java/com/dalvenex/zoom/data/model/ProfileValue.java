/*
 * Concrete user profile plus the Gson adapter that moves it to and from JSON. The adapter obtains
 * one delegate adapter per field from Gson when it is built and reuses them on every call. Writing
 * always emits five keys and emits the other six only when non-null. Reading fills locals from
 * whichever keys appear, then passes them all to the ProfileValue constructor, so absent keys
 * arrive as null.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class ProfileValue extends AutoUser {

    /**
     * Passes all eleven values to AutoUser unchanged and in the same order.
     */
    ProfileValue(String id, String senderId, String mobileApiToken, String firstName, String lastName, String email,
                         String profilePicture, UserAddress senderAddress, Mobile senderMobile, List<BankAccount> banks,
                         List<Email> allEmails) {
        super(id, senderId, mobileApiToken, firstName, lastName, email, profilePicture, senderAddress, senderMobile,
                banks, allEmails);
    }

    /**
     * Converts UserProfile rather than ProfileValue, so it can write any UserProfile, while read
     * always returns a ProfileValue.
     */
    public static final class ProfileTypeAdapter extends TypeAdapter<UserProfile> {

        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> senderIdAdapter;
        private final TypeAdapter<String> mobileTokenAdapter;
        private final TypeAdapter<String> firstNameAdapter;
        private final TypeAdapter<String> lastNameAdapter;
        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<String> profilePictureAdapter;
        private final TypeAdapter<UserAddress> addressAdapter;
        private final TypeAdapter<Mobile> mobileAdapter;
        private final TypeAdapter<List<BankAccount>> bankListAdapter;
        private final TypeAdapter<List<Email>> emailListAdapter;

        /**
         * Delegates are resolved once here, so Gson must already know how to adapt UserAddress,
         * Mobile, BankAccount and Email when this adapter is constructed.
         */
        public ProfileTypeAdapter(Gson gson) {
            idAdapter = gson.getAdapter(String.class);
            senderIdAdapter = gson.getAdapter(String.class);
            mobileTokenAdapter = gson.getAdapter(String.class);
            firstNameAdapter = gson.getAdapter(String.class);
            lastNameAdapter = gson.getAdapter(String.class);
            emailAdapter = gson.getAdapter(String.class);
            profilePictureAdapter = gson.getAdapter(String.class);
            addressAdapter = gson.getAdapter(UserAddress.class);
            mobileAdapter = gson.getAdapter(Mobile.class);
            // The anonymous TypeToken subclasses keep the element type, so Gson builds list
            // adapters that convert each element as BankAccount or Email rather than as an untyped
            // object.
            bankListAdapter = gson.getAdapter(new TypeToken<List<BankAccount>>() {});
            emailListAdapter = gson.getAdapter(new TypeToken<List<Email>>() {});
        }

        @Override
        public void write(JsonWriter out, UserProfile value) throws IOException {
            // The keys id, mobile_api_token, first_name, last_name and email are written even when
            // their value is null. The remaining six are skipped when null.
            out.beginObject();
            out.name("id");
            idAdapter.write(out, value.id());
            if (value.senderId() != null) {
                out.name("sender_id");
                senderIdAdapter.write(out, value.senderId());
            }
            out.name("mobile_api_token");
            mobileTokenAdapter.write(out, value.mobileApiToken());
            out.name("first_name");
            firstNameAdapter.write(out, value.firstName());
            out.name("last_name");
            lastNameAdapter.write(out, value.lastName());
            out.name("email");
            emailAdapter.write(out, value.email());
            if (value.profilePictureUrl() != null) {
                out.name("user_profile_picture");
                profilePictureAdapter.write(out, value.profilePictureUrl());
            }
            if (value.senderAddress() != null) {
                out.name("get_sender_address");
                addressAdapter.write(out, value.senderAddress());
            }
            if (value.senderMobile() != null) {
                out.name("get_sender_mobile");
                mobileAdapter.write(out, value.senderMobile());
            }
            if (value.banks() != null) {
                out.name("banks");
                bankListAdapter.write(out, value.banks());
            }
            if (value.allEmails() != null) {
                out.name("get_sender_all_emails");
                emailListAdapter.write(out, value.allEmails());
            }
            out.endObject();
        }

        /**
         * Accepts keys in any order. When a key repeats, the last occurrence wins because each
         * case simply overwrites its local.
         */
        @Override
        public UserProfile read(JsonReader in) throws IOException {
            // Local variables
            String id = null;
            String senderId = null;
            String mobileApiToken = null;
            String firstName = null;
            String lastName = null;
            String email = null;
            String profilePicture = null;
            UserAddress senderAddress = null;
            Mobile senderMobile = null;
            List<BankAccount> banks = null;
            List<Email> allEmails = null;
            // Throws IllegalStateException if the next token is not the start of an object.
            in.beginObject();

            while (in.hasNext()) {
                String name = in.nextName();
                // An explicit JSON null is consumed and leaves the local at null, so it has the
                // same effect as the key being absent.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (name) {
                    case "id": {
                        TypeAdapter<String> typeAdapter = this.idAdapter;
                        id = typeAdapter.read(in);
                        // `continue` moves straight to the next key, so only unmatched names reach
                        // the skipValue call below.
                        continue;
                    }
                    case "sender_id": {
                        TypeAdapter<String> typeAdapter = this.senderIdAdapter;
                        senderId = typeAdapter.read(in);
                        continue;
                    }
                    case "mobile_api_token": {
                        TypeAdapter<String> typeAdapter = this.mobileTokenAdapter;
                        mobileApiToken = typeAdapter.read(in);
                        continue;
                    }
                    case "first_name": {
                        TypeAdapter<String> typeAdapter = this.firstNameAdapter;
                        firstName = typeAdapter.read(in);
                        continue;
                    }
                    case "last_name": {
                        TypeAdapter<String> typeAdapter = this.lastNameAdapter;
                        lastName = typeAdapter.read(in);
                        continue;
                    }
                    case "email": {
                        TypeAdapter<String> typeAdapter = this.emailAdapter;
                        email = typeAdapter.read(in);
                        continue;
                    }
                    case "user_profile_picture": {
                        TypeAdapter<String> typeAdapter = this.profilePictureAdapter;
                        profilePicture = typeAdapter.read(in);
                        continue;
                    }
                    case "get_sender_address": {
                        TypeAdapter<UserAddress> typeAdapter = this.addressAdapter;
                        senderAddress = typeAdapter.read(in);
                        continue;
                    }
                    case "get_sender_mobile": {
                        TypeAdapter<Mobile> typeAdapter = this.mobileAdapter;
                        senderMobile = typeAdapter.read(in);
                        continue;
                    }
                    case "banks": {
                        TypeAdapter<List<BankAccount>> typeAdapter = this.bankListAdapter;
                        banks = typeAdapter.read(in);
                        continue;
                    }
                    case "get_sender_all_emails": {
                        TypeAdapter<List<Email>> typeAdapter = this.emailListAdapter;
                        allEmails = typeAdapter.read(in);
                        continue;
                    }
                }
                // Unknown keys fall out of the switch, and their whole value, including any nested
                // object or array, is discarded.
                in.skipValue();
            }

            in.endObject();

            // No field is checked here, so a profile missing every known key still produces an
            // instance with all-null values.
            return new ProfileValue(id, senderId, mobileApiToken, firstName, lastName, email, profilePicture,
                    senderAddress, senderMobile, banks, allEmails);
        }
    }
}
