/*
 * Provides the concrete mobile number class and its Gson adapter. write emits mobile and
 * is_default_mobile from the MobileNumber getters. read gathers the same two keys into locals,
 * defaulting to null and 0, and constructs a MobileNumberImpl.
 */
package com.dalvenex.zoom.data.remote.model;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class MobileNumberImpl extends MobileNumberBase {

    MobileNumberImpl(String mobile, int isDefaultMobile) {
        super(mobile, isDefaultMobile);
    }

    public static final class MobileNumberTypeAdapter extends TypeAdapter<MobileNumber> {
        private final TypeAdapter<String> mobileAdapter;
        private final TypeAdapter<Integer> isDefaultAdapter;

        /**
         * Both delegates are resolved once, Gson's String adapter for the number and its Integer
         * adapter for the flag.
         */
        public MobileNumberTypeAdapter(Gson gson) {
            this.mobileAdapter = gson.getAdapter(String.class);
            this.isDefaultAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter out, MobileNumber value) throws IOException {
            out.beginObject();
            out.name("mobile");
            mobileAdapter.write(out, value.getMobile());
            out.name("is_default_mobile");
            // Writes the int flag, so a boolean passed to the builder appears here as 1 or 0.
            isDefaultAdapter.write(out, value.getDefaultMobile());
            out.endObject();
        }

        @Override
        public MobileNumber read(JsonReader in) throws IOException {
            // Initialize local variables for each field deserialized.
            String mobile = null;
            // Stays 0 when is_default_mobile is missing or null.
            int isDefaultMobile = 0;

            // Iterate through all the returned object's fields.
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();

                // Nulls are consumed and skipped, so a null flag is never unboxed into the int
                // local.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }

                // Switch on the field name to set the appropriate local variable.
                switch (name) {
                    case "mobile":
                        mobile = mobileAdapter.read(in);
                        break;
                    case "is_default_mobile":
                        isDefaultMobile = isDefaultAdapter.read(in);
                        break;
                    default:
                        // Other keys are ignored.
                        in.skipValue();
                }
            }
            in.endObject();
            // mobile may be null if the key was missing. Handling of that is left to the
            // MobileNumberBase constructor.
            return new MobileNumberImpl(mobile, isDefaultMobile);
        }
    }
}
