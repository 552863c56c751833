/*
 * Gson adapter that turns JSON objects with id, get_delivery_status, updated_at and created_at
 * keys into ParcelablePackageStatus values, and writes PackageStatus values back under the same
 * keys. The constructor looks up each field adapter once from the Gson instance, and every call
 * reuses it, so nested status objects and dates follow whatever adapters that instance supplies.
 * Reading tolerates missing, null and unknown keys by leaving defaults in place.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class DeliveryBase extends PackageStatusValue {
    DeliveryBase(long id, DeliveryStatus deliveryStatus, Date updatedAt, Date createdAt) {
        super(id, deliveryStatus, updatedAt, createdAt);
    }

    public static final class DeliveryTypeAdapter extends TypeAdapter<PackageStatus> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<DeliveryStatus> deliveryStatusAdapter;
        private final TypeAdapter<Date> updatedAtAdapter;
        private final TypeAdapter<Date> createdAtAdapter;

        public DeliveryTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.deliveryStatusAdapter = gson.getAdapter(DeliveryStatus.class);
            this.updatedAtAdapter = gson.getAdapter(Date.class);
            this.createdAtAdapter = gson.getAdapter(Date.class);
        }

        /**
         * Writes the four keys in a fixed order; the key strings must match the cases in read, or
         * a written object will not read back.
         */
        @Override
        public void write(JsonWriter jsonWriter, PackageStatus powerAdapter)
                throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, powerAdapter.id());
            jsonWriter.name("get_delivery_status");
            deliveryStatusAdapter.write(jsonWriter, powerAdapter.deliveryStatus());
            jsonWriter.name("updated_at");
            updatedAtAdapter.write(jsonWriter, powerAdapter.updatedAt());
            jsonWriter.name("created_at");
            createdAtAdapter.write(jsonWriter, powerAdapter.createdAt());
            jsonWriter.endObject();
        }

        @Override
        public PackageStatus read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Defaults kept when a key is absent or its value is JSON null: id 0, and null for the
            // status and both dates.
            long id = 0L;
            DeliveryStatus deliveryStatus = null;
            Date updatedAt = null;
            Date createdAt = null;
            while (jsonReader.hasNext()) {
                final String key = jsonReader.nextName();
                // Skips a JSON null so the field keeps its default; without this, reading id would
                // unbox a null Long.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (key) {
                    case "id":
                        id = idAdapter.read(jsonReader);
                        break;
                    case "get_delivery_status":
                        deliveryStatus = deliveryStatusAdapter.read(jsonReader);
                        break;
                    case "updated_at":
                        updatedAt = updatedAtAdapter.read(jsonReader);
                        break;
                    case "created_at":
                        createdAt = createdAtAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys have their whole value skipped, nested objects included, so
                        // extra fields do not break parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Arguments go in the order id, status, updatedAt, createdAt; both dates share a type,
            // so swapping them would still compile.
            return new ParcelablePackageStatus(id, deliveryStatus, updatedAt, createdAt);
        }
    }
}
