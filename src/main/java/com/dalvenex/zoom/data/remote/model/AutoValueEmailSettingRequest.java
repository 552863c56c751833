/*
 * Converts an email-setting request to and from a JSON object with the keys email_id, email and
 * is_default_email. One delegate adapter per field comes from the given Gson. Write always emits
 * all three keys in that order. Read accepts them in any order, then passes them through this
 * subclass to the UpdateEmailParam constructor.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueEmailSettingRequest extends UpdateEmailParam {

    public static final class AutoValueEmailSettingRequestAdapter
            extends TypeAdapter<EmailSettingRequest> {

        private final TypeAdapter<Long> emailIdAdapter;
        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<Integer> isDefaultEmailAdapter;

        public AutoValueEmailSettingRequestAdapter(Gson gson) {
            emailIdAdapter = gson.getAdapter(Long.class);
            emailAdapter    = gson.getAdapter(String.class);
            isDefaultEmailAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter writer,
                          EmailSettingRequest value) throws IOException {
            writer.beginObject();
            writer.name("email_id");
            emailIdAdapter.write(writer, value.getId());
            writer.name("email");
            emailAdapter.write(writer, value.getEmail());
            writer.name("is_default_email");
            isDefaultEmailAdapter.write(writer, value.getIsDefault());
            writer.endObject();
        }

        @Override
        public EmailSettingRequest read(JsonReader reader)
                throws IOException {
            // Defaults when a key is absent or null: the input {"is_default_email":1} alone yields
            // email_id 0 and a null email.
            long emailId = 0;
            String email = null;
            int isDefaultEmail = 0;

            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null values are skipped before the switch, because assigning a null Long or
                // Integer to the long or int locals would throw NullPointerException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "email_id":
                        emailId = emailIdAdapter.read(reader);
                        break;
                    case "email":
                        email = emailAdapter.read(reader);
                        break;
                    case "is_default_email":
                        isDefaultEmail = isDefaultEmailAdapter.read(reader);
                        break;
                    default:
                        // Keys other than the three known ones are skipped together with their
                        // whole value.
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValueEmailSettingRequest(emailId, email, isDefaultEmail);
        }

    }

    /**
     * Arguments go straight to the superclass in the order id, email, default flag.
     */
    AutoValueEmailSettingRequest(long emailId, String email, int isDefaultEmail) {
        super(emailId, email, isDefaultEmail);
    }

}
