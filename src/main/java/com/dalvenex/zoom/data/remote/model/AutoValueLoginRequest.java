/*
 * Converts login credentials to and from a JSON object with the keys email and password, using a
 * String delegate from the supplied Gson for each. Write emits both keys in that order. Read
 * accepts them in any order, ignores unknown keys and JSON nulls, and returns a LoginParam
 * subclass as LoginParamBase.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueLoginRequest extends LoginParam {

    public static final class AutoValueLoginRequestAdapter
            extends TypeAdapter<LoginParamBase> {

        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<String> passwordAdapter;

        public AutoValueLoginRequestAdapter(Gson gson) {
            emailAdapter    = gson.getAdapter(String.class);
            passwordAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter writer, LoginParamBase value)
                throws IOException {
            // Both keys are always named, even when a getter returns null.
            writer.beginObject();
            writer.name("email");
            emailAdapter.write(writer, value.getEmail());
            writer.name("password");
            passwordAdapter.write(writer, value.getPassword());
            writer.endObject();
        }

        @Override
        public LoginParamBase read(JsonReader reader)
                throws IOException {
            // Both stay null when their key is missing or null in the input; nothing here rejects
            // an incomplete login.
            String email = null;
            String password = null;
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
                    case "password":
                        password = passwordAdapter.read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // The constructor takes email before password; both are Strings, so swapping them
            // would still compile.
            return new AutoValueLoginRequest(email, password);
        }

    }

    AutoValueLoginRequest(String email, String password) {
        super(email, password);
    }
}
