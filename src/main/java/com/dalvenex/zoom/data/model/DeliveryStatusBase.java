/*
 * Maps a delivery status between JSON and objects: an id, delivery_name, icon, updated_at and
 * created_at. Reading walks the object's keys in any order, fills locals for the recognised ones
 * and builds the result once the object closes. Writing pulls each value from the DeliveryStatus
 * accessors. Field adapters come from the Gson instance passed to the constructor, so date
 * handling follows that instance's configuration.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class DeliveryStatusBase extends DeliveryStatusImpl {
    DeliveryStatusBase(long id, String deliveryName, String icon, Date updatedAt, Date createdAt) {
        super(id, deliveryName, icon, updatedAt, createdAt);
    }

    /**
     * Gson adapter for DeliveryStatus; write emits all five keys and read builds a
     * ParcelableDeliveryStatus.
     */
    public static final class DeliveryStatusTypeAdapter extends TypeAdapter<DeliveryStatus> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> deliveryNameAdapter;
        private final TypeAdapter<String> iconAdapter;
        private final TypeAdapter<Date> updatedAtAdapter;
        private final TypeAdapter<Date> createdAtAdapter;

        public DeliveryStatusTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.deliveryNameAdapter = gson.getAdapter(String.class);
            this.iconAdapter = gson.getAdapter(String.class);
            this.updatedAtAdapter = gson.getAdapter(Date.class);
            this.createdAtAdapter = gson.getAdapter(Date.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, DeliveryStatus deliveryStatus)
                throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, deliveryStatus.id());
            jsonWriter.name("delivery_name");
            deliveryNameAdapter.write(jsonWriter, deliveryStatus.deliveryName());
            jsonWriter.name("icon");
            iconAdapter.write(jsonWriter, deliveryStatus.icon());
            jsonWriter.name("updated_at");
            updatedAtAdapter.write(jsonWriter, deliveryStatus.updatedAt());
            jsonWriter.name("created_at");
            createdAtAdapter.write(jsonWriter, deliveryStatus.createdAt());
            jsonWriter.endObject();
        }

        @Override
        public DeliveryStatus read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Locals hold defaults until their key appears: id 0, and null for the strings and
            // dates. A JSON object with only {"id": 3} yields a status with id 3 and a null name,
            // icon and dates.
            long id = 0L;
            String deliveryName = null;
            String icon = null;
            Date updatedAt = null;
            Date createdAt = null;
            while (jsonReader.hasNext()) {
                final String key = jsonReader.nextName();
                // A JSON null is skipped, so "icon": null and a missing icon both leave icon null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Keys are matched exactly and case-sensitively; if a key appears twice, the later
                // non-null value wins.
                switch (key) {
                    case "id":
                        id = idAdapter.read(jsonReader);
                        break;
                    case "delivery_name":
                        deliveryName = deliveryNameAdapter.read(jsonReader);
                        break;
                    case "icon":
                        icon = iconAdapter.read(jsonReader);
                        break;
                    case "updated_at":
                        updatedAt = updatedAtAdapter.read(jsonReader);
                        break;
                    case "created_at":
                        createdAt = createdAtAdapter.read(jsonReader);
                        break;
                    default:
                        // Skips the whole value of an unrecognised key so the reader stays
                        // positioned at the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Argument order is id, name, icon, updatedAt, createdAt, matching the
            // DeliveryStatusBase constructor.
            return new ParcelableDeliveryStatus(id, deliveryName, icon, updatedAt, createdAt);
        }
    }
}
