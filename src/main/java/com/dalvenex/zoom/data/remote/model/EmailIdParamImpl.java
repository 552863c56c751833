/*
 * Sends a single email id as {"email_id": n} and reads it back. The adapter writes from any
 * DeleteEmailParamBase and rebuilds an EmailIdParamImpl. A missing or null id becomes 0.
 */
package com.dalvenex.zoom.data.remote.model;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class EmailIdParamImpl extends DeleteEmailParam {

    EmailIdParamImpl(long emailId) {
        super(emailId);
    }

    /**
     * write uses only getEmailId. read always produces the concrete class declared above.
     */
    public static final class EmailIdParamTypeAdapter extends TypeAdapter<DeleteEmailParamBase> {

        private final TypeAdapter<Long> emailIdAdapter;

        public EmailIdParamTypeAdapter(Gson gson) {
            this.emailIdAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public void write(JsonWriter out, DeleteEmailParamBase value) throws IOException {
            out.beginObject();
            out.name("email_id");
            // The long id is boxed for the Long delegate adapter.
            emailIdAdapter.write(out, value.getEmailId());
            out.endObject();
        }

        @Override
        public DeleteEmailParamBase read(JsonReader in) throws IOException {

            // Initialize local variables for each field deserialized.
            long emailId = 0;

            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();

                // Skipping null means the Long delegate never returns null, which would throw on
                // unboxing into the long local.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }

                switch (name) {
                    case "email_id":
                        emailId = emailIdAdapter.read(in);
                        break;
                    default:
                        // Any other key is ignored.
                        in.skipValue();
                }
            }
            in.endObject();
            return new EmailIdParamImpl(emailId);
        }
    }
}
