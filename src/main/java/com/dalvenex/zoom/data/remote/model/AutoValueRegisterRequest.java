/*
 * Converts a registration request to and from a JSON object with four string keys: email,
 * password, name and mobile. Each key has its own String delegate from the supplied Gson. Write
 * emits all four in that order. Read takes them in any order, skips unknown keys and JSON nulls,
 * and passes what it found through this subclass to the RegisterParam constructor.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueRegisterRequest extends RegisterParam {

    public static final class AutoValueRegisterRequestAdapter
            extends TypeAdapter<RegisterRequest> {

        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<String> passwordAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> mobileAdapter;


        public AutoValueRegisterRequestAdapter(Gson gson) {
            emailAdapter    = gson.getAdapter(String.class);
            passwordAdapter = gson.getAdapter(String.class);
            nameAdapter     = gson.getAdapter(String.class);
            mobileAdapter   = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter writer,
                          RegisterRequest value) throws IOException {
            // Every key is named even when its getter returns null; how a null then appears
            // depends on the writer's serializeNulls setting.
            writer.beginObject();
            writer.name("email");
            emailAdapter.write(writer, value.getEmail());
            writer.name("password");
            passwordAdapter.write(writer, value.getPassword());
            writer.name("name");
            nameAdapter.write(writer, value.getName());
            writer.name("mobile");
            mobileAdapter.write(writer, value.getMobile());
            writer.endObject();
        }

        @Override
        public RegisterRequest read(JsonReader reader)
                throws IOException {
            // Each string stays null when its key is missing or null; nothing here checks that the
            // registration fields are present.
            String email = null;
            String password = null;
            String name = null;
            String mobile = null;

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
                    case "name":
                        name = nameAdapter.read(reader);
                        break;
                    case "mobile":
                        mobile = mobileAdapter.read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // All four arguments are Strings, so the order email, password, name, mobile must
            // match the constructor exactly; a swap would compile and put values in the wrong
            // fields.
            return new AutoValueRegisterRequest(email, password, name, mobile);
        }

    }

    AutoValueRegisterRequest(String email, String password, String name, String mobile) {
        super(email, password, name, mobile);
    }

}
