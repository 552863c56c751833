/*
 * Gson adapter that stores a Remark's text under a single JSON key named orderId and reads it back
 * into a ParcelableRemark. Any other key in the object is skipped, so only orderId contributes to
 * the result.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class OrderBase extends PartnerValue {
    OrderBase(String orderId) {
        super(orderId);
    }

    public static final class OrderTypeAdapter extends TypeAdapter<Remark> {
        private final TypeAdapter<String> orderIdAdapter;

        /**
         * The String adapter is fetched once here and reused for every read and write.
         */
        public OrderTypeAdapter(final Gson gson) {
            this.orderIdAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, Remark remark)
                throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("orderId");
            // The remark's text() is written under orderId; read looks for the same key, so
            // renaming one side alone stops round trips.
            orderIdAdapter.write(jsonWriter, remark.text());
            jsonWriter.endObject();
        }

        @Override
        public Remark read(JsonReader jsonReader) throws IOException {
            // Stays null when orderId is absent or null, and ParcelableRemark receives that null.
            String remarkText = null;
            jsonReader.beginObject();
            // If orderId appears more than once, the last non-null value is kept.
            while (jsonReader.hasNext()) {
                final String key = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (key) {
                    case "orderId":
                        remarkText = orderIdAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new ParcelableRemark(remarkText);
        }
    }
}
