/*
 * Gson adapter for one package history entry: an id, its delivery status under get_delivery_status
 * and the package details under get_package. Nested values go through the Gson instance's adapters
 * for DeliveryStatus and PackageDetails, so each entry's JSON holds those objects whole. read
 * tolerates any key order, nulls and extra keys, and builds a ParcelablePackageItem.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class TrackingBase extends PackageHistoryValue {
    TrackingBase(long id, DeliveryStatus deliveryStatus, PackageDetails packageDetails) {
        super(id, deliveryStatus, packageDetails);
    }

    public static final class TrackingTypeAdapter extends TypeAdapter<PackageItem> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<DeliveryStatus> deliveryStatusAdapter;
        private final TypeAdapter<PackageDetails> packageDetailsAdapter;

        public TrackingTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.deliveryStatusAdapter = gson.getAdapter(DeliveryStatus.class);
            this.packageDetailsAdapter = gson.getAdapter(PackageDetails.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, PackageItem pkg)
                throws IOException {
            // Each key name is written before its value adapter is called, even when pkg returns
            // null for a nested value.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, pkg.id());
            jsonWriter.name("get_delivery_status");
            deliveryStatusAdapter.write(jsonWriter, pkg.deliveryStatus());
            jsonWriter.name("get_package");
            packageDetailsAdapter.write(jsonWriter, pkg.packageDetails());
            jsonWriter.endObject();
        }

        @Override
        public PackageItem read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // Defaults for absent or null keys: id 0, no status and no details.
            long id = 0L;
            DeliveryStatus deliveryStatus = null;
            PackageDetails packageDetails = null;
            while (jsonReader.hasNext()) {
                final String key = jsonReader.nextName();
                // Consuming a JSON null keeps the Long for id from being unboxed as null.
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
                    case "get_package":
                        // The PackageDetails adapter reads the whole nested object, so the loop
                        // resumes at the next key of this entry.
                        packageDetails = packageDetailsAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new ParcelablePackageItem(id, deliveryStatus, packageDetails);
        }
    }
}
