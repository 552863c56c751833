/*
 * Gson adapter for email entries: an id, the address text and a default_email integer flag. write
 * emits those three keys in order; read accepts them in any order, ignores other keys and builds a
 * ParcelableEmail.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class EmailBase extends EmailImpl {
    EmailBase(long id, String email, int defaultEmail) {
        super(id, email, defaultEmail);
    }

    /**
     * Field adapters are obtained once per Gson instance and reused for every email read or
     * written.
     */
    public static final class EmailTypeAdapter extends TypeAdapter<Email> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<Integer> defaultEmailAdapter;

        public EmailTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.emailAdapter = gson.getAdapter(String.class);
            this.defaultEmailAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, Email email)
                throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, email.id());
            jsonWriter.name("email");
            emailAdapter.write(jsonWriter, email.email());
            jsonWriter.name("default_email");
            // The key names written here are the same strings read matches on, which lets a
            // written email read back with the same values.
            defaultEmailAdapter.write(jsonWriter, email.defaultEmail());
            jsonWriter.endObject();
        }

        @Override
        public Email read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            long id = 0L;
            String email = null;
            // The flag defaults to 0 when default_email is missing or null; any other integer is
            // kept as read.
            int defaultEmail = 0;
            while (jsonReader.hasNext()) {
                final String key = jsonReader.nextName();
                // Skipping a JSON null here keeps the Integer from default_email and the Long from
                // id from being unboxed as null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }

                switch (key) {
                    case "id":
                        id = idAdapter.read(jsonReader);
                        break;
                    case "email":
                        email = emailAdapter.read(jsonReader);
                        break;
                    case "default_email":
                        defaultEmail = defaultEmailAdapter.read(jsonReader);
                        break;
                    default:
                        // Other keys are consumed without being stored.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // A missing email key yields a ParcelableEmail with a null email.
            return new ParcelableEmail(id, email, defaultEmail);
        }
    }
}
