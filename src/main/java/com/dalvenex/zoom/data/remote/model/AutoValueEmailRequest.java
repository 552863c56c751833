/*
 * Converts a request holding a single email string to and from a JSON object whose one key is
 * email; read ignores any other key and treats a JSON null email as absent, leaving it null.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private subclass whose constructor forwards the email to ForgotPasswordParam; read
 * returns it typed as EmailRequest.
 */
final class AutoValueEmailRequest extends ForgotPasswordParam {

    public static final class AutoValueEmailRequestAdapter
            extends TypeAdapter<EmailRequest> {

        private final TypeAdapter<String> emailAdapter;

        public AutoValueEmailRequestAdapter(Gson gson) {
            emailAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter writer,
                          EmailRequest value) throws IOException {
            writer.beginObject();
            writer.name("email");
            // The email key is written even when getEmail returns null; how that null is emitted
            // then follows the writer's serializeNulls setting.
            emailAdapter.write(writer, value.getEmail());

            writer.endObject();
        }

        @Override
        public EmailRequest read(JsonReader reader)
                throws IOException {
            String email = null;

            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "email":
                        email = emailAdapter.read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValueEmailRequest(email);
        }

    }

    AutoValueEmailRequest(String email) {
        super(email);
    }
}
