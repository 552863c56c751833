/*
 * Carries a password change request between Java and JSON as a two-key object, new_password and
 * old_password. The adapter writes whatever any ChangePasswordData returns and reads the keys back
 * into a ChangePasswordParamImpl. A missing or null key leaves that password as null.
 */
package com.dalvenex.zoom.data.remote.model;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class ChangePasswordParamImpl extends ChangePasswordBase {

    ChangePasswordParamImpl(String newPassword, String oldPassword) {
        super(newPassword, oldPassword);
    }

    /**
     * Declared for ChangePasswordData, so it can write any implementation. Reads always yield the
     * concrete class defined here.
     */
    public static final class ChangePasswordParamTypeAdapter extends TypeAdapter<ChangePasswordData> {


        private final TypeAdapter<String> newPasswordAdapter;
        private final TypeAdapter<String> oldPasswordAdapter;

        /**
         * Both delegates are Gson's String adapter, fetched once when this adapter is built.
         */
        public ChangePasswordParamTypeAdapter(Gson gson) {
            this.newPasswordAdapter = gson.getAdapter(String.class);
            this.oldPasswordAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, ChangePasswordData value) throws IOException {
            // Writes the new password first and then the old one. read does not depend on key
            // order.
            out.beginObject();
            out.name("new_password");
            newPasswordAdapter.write(out, value.getNewPassword());
            out.name("old_password");
            oldPasswordAdapter.write(out, value.getOldPassword());
            out.endObject();
        }

        @Override
        public ChangePasswordData read(JsonReader in) throws IOException {
            // Initialize local variables for each field deserialized.
            String newPassword = null;
            String oldPassword = null;

            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();

                // A JSON null is consumed and the matching local stays null.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }

                switch (name) {
                    case "new_password":
                        newPassword = newPasswordAdapter.read(in);
                        break;
                    case "old_password":
                        oldPassword = oldPasswordAdapter.read(in);
                        break;
                    default:
                        // Keys other than the two password fields are skipped.
                        in.skipValue();
                }
            }
            in.endObject();
            // Either argument may be null if its key was absent. How that is handled depends on
            // the ChangePasswordBase constructor.
            return new ChangePasswordParamImpl(newPassword, oldPassword);
        }
    }
}
