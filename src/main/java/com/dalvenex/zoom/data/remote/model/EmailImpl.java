/*
 * Maps an email entry to JSON as email plus an is_default_email flag, and back. The adapter writes
 * through the Email getters. It reads into locals that default to null and 0, then constructs
 * EmailImpl.
 */
package com.dalvenex.zoom.data.remote.model;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class EmailImpl extends EmailBase {

    EmailImpl(String email, int defaultEmail) {
        super(email, defaultEmail);
    }

    /**
     * Declared for the Email type, so it can write any implementation. It reads into EmailImpl.
     */
    public static final class EmailTypeAdapter extends TypeAdapter<Email> {

        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<Integer> isDefaultEmailAdapter;

        public EmailTypeAdapter(Gson gson) {
            this.emailAdapter = gson.getAdapter(String.class);
            this.isDefaultEmailAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter out, Email value) throws IOException {
            out.beginObject();
            out.name("email");
            emailAdapter.write(out, value.getEmail());
            out.name("is_default_email");
            // The flag comes from getIsDefault and is written as an integer under
            // is_default_email.
            isDefaultEmailAdapter.write(out, value.getIsDefault());
            out.endObject();
        }

        @Override
        public Email read(JsonReader in) throws IOException {
            // Initialize local variables for each field deserialized.
            String email = null;
            // 0 is used when is_default_email is missing or null.
            int isDefaultEmail = 0;

            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Nulls are consumed without assigning, which also keeps a null Integer from being
                // unboxed.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (name) {
                    case "email":
                        email = emailAdapter.read(in);
                        break;
                    case "is_default_email":
                        isDefaultEmail = isDefaultEmailAdapter.read(in);
                        break;
                    default:
                        // Unknown keys are skipped.
                        in.skipValue();
                }
            }
            in.endObject();
            // email may be null if its key was absent. Whether that is accepted depends on the
            // EmailBase constructor.
            return new EmailImpl(email, isDefaultEmail);
        }
    }
}
