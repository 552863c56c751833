/*
 * Converts a profile-update request to and from a JSON object whose only key is sender_name,
 * carrying the value of getName. Read ignores other keys, treats a null sender_name as missing,
 * and returns an UpdateProfileParam subclass typed as ProfileUpdateRequest.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueSenderNameRequest extends UpdateProfileParam {

    public static final class AutoValueSenderNameRequestAdapter
            extends TypeAdapter<ProfileUpdateRequest> {

        private final TypeAdapter<String> senderNameAdapter;

        public AutoValueSenderNameRequestAdapter(Gson gson) {
            senderNameAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter writer, ProfileUpdateRequest value)
                throws IOException {
            writer.beginObject();
            writer.name("sender_name");
            // The getter is getName but the JSON key is sender_name; read uses the same key, so
            // both sides must change together.
            senderNameAdapter.write(writer, value.getName());
            writer.endObject();
        }

        @Override
        public ProfileUpdateRequest read(JsonReader reader)
                throws IOException {
            // Stays null when sender_name is absent or JSON null.
            String senderName = null;

            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "sender_name":
                        senderName = senderNameAdapter.read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValueSenderNameRequest(senderName);
        }

    }

    AutoValueSenderNameRequest(String name) {
        super(name);
    }

}
