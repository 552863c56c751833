/*
 * Converts phone-number records between JSON and objects: id, mobile, created_at, updated_at and a
 * default_mobile integer flag. One adapter instance serves both directions, holding one field
 * adapter per key taken from the Gson instance at construction. read scans keys in any order,
 * leaves defaults for absent or null ones, and builds a ParcelableMobile; write emits all five
 * keys from the Mobile accessors.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class MobileBase extends MobileImpl {
    /**
     * Unlike the delivery types, the dates come createdAt first, then updatedAt, then the flag;
     * both Date parameters share a type, so a swapped call still compiles.
     */
    MobileBase(long id, String mobile, Date createdAt, Date updatedAt, int defaultMobile) {
        super(id, mobile, createdAt, updatedAt, defaultMobile);
    }

    public static final class MobileTypeAdapter extends TypeAdapter<Mobile> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> mobileAdapter;
        private final TypeAdapter<Date> createdAtAdapter;
        private final TypeAdapter<Date> updatedAtAdapter;
        private final TypeAdapter<Integer> defaultMobileAdapter;

        public MobileTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.mobileAdapter = gson.getAdapter(String.class);
            this.createdAtAdapter = gson.getAdapter(Date.class);
            this.updatedAtAdapter = gson.getAdapter(Date.class);
            this.defaultMobileAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, Mobile mobiles)
                throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, mobiles.id());
            jsonWriter.name("mobile");
            mobileAdapter.write(jsonWriter, mobiles.mobile());
            jsonWriter.name("created_at");
            createdAtAdapter.write(jsonWriter, mobiles.createdAt());
            jsonWriter.name("updated_at");
            updatedAtAdapter.write(jsonWriter, mobiles.updatedAt());
            jsonWriter.name("default_mobile");
            defaultMobileAdapter.write(jsonWriter, mobiles.defaultMobile());
            jsonWriter.endObject();
        }

        @Override
        public Mobile read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Defaults when a key is missing or null: id 0, mobile and both dates null,
            // defaultMobile 0. For {"mobile":"x","extra":1} the result has id 0, mobile "x" and
            // flag 0.
            long id = 0L;
            String mobile = null;
            Date createdAt = null;
            Date updatedAt = null;
            int defaultMobile = 0;
            while (jsonReader.hasNext()) {
                final String key = jsonReader.nextName();
                // Consuming an explicit null keeps the two primitive locals from being assigned an
                // unboxed null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (key) {
                    case "id":
                        id = idAdapter.read(jsonReader);
                        break;
                    case "mobile":
                        mobile = mobileAdapter.read(jsonReader);
                        break;
                    case "created_at":
                        createdAt = createdAtAdapter.read(jsonReader);
                        break;
                    case "updated_at":
                        updatedAt = updatedAtAdapter.read(jsonReader);
                        break;
                    case "default_mobile":
                        defaultMobile = defaultMobileAdapter.read(jsonReader);
                        break;
                    default:
                        // Unrecognised keys are skipped, including nested arrays or objects, which
                        // leaves the reader at the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Argument order mirrors the MobileBase constructor: id, mobile, createdAt, updatedAt,
            // defaultMobile.
            return new ParcelableMobile(id, mobile, createdAt, updatedAt, defaultMobile);
        }
    }
}
