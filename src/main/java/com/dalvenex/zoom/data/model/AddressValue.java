/*
 * Converts user addresses to and from JSON with Gson, while the stored values themselves stay in
 * the Address superclass. AddressTypeAdapter looks up one Gson adapter per field when it is
 * constructed. write emits eight keys in a fixed order. read accepts those keys in any order,
 * collects each into a local that starts at a default, and builds a ParcelableAddress at the end.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Adds a Gson TypeAdapter for UserAddress. The stored values live in Address.
 */
abstract class AddressValue extends Address {


    /**
     * Passes every value to Address unchanged; this class adds no fields and no checks of its own.
     */
    AddressValue(long id, long cityId, String street, String barangay, String landmark, int defaultAddress, Date createdAt, Date updatedAt) {
        super(id, cityId, street, barangay, landmark, defaultAddress, createdAt, updatedAt);
    }

    /**
     * Maps Address to and from JSON. One key differs from the Java names: street is "address".
     * write and read must use the same key for each field, or a round trip drops the value.
     */
    public static final class AddressTypeAdapter extends TypeAdapter<UserAddress> {
        /**
         * Looked up once in the constructor and reused by every write and read, so dates follow
         * whatever Date adapter the given Gson instance supplies.
         */
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<Long> city_idAdapter;
        private final TypeAdapter<String> streetAdapter;
        private final TypeAdapter<String> barangayAdapter;
        private final TypeAdapter<String> landmarkAdapter;
        private final TypeAdapter<Integer> defaultAddressAdapter;
        private final TypeAdapter<Date> createdAtAdapter;
        private final TypeAdapter<Date> updatedAtAdapter;


        /**
         * The Gson passed in decides how numbers and dates are written and parsed; the lookups
         * happen here rather than on each call.
         */
        public AddressTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.city_idAdapter = gson.getAdapter(Long.class);
            this.streetAdapter = gson.getAdapter(String.class);
            this.barangayAdapter = gson.getAdapter(String.class);
            this.landmarkAdapter = gson.getAdapter(String.class);
            this.defaultAddressAdapter = gson.getAdapter(Integer.class);
            this.createdAtAdapter = gson.getAdapter(Date.class);
            this.updatedAtAdapter = gson.getAdapter(Date.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, UserAddress address) throws IOException {
            // Keys go out in one fixed order, id first and updated_at last; read does not depend
            // on that order.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A stored id of 0 is written as 0, and read cannot tell that apart from a missing id
            // key, which also yields 0.
            this.idAdapter.write(jsonWriter, Long.valueOf(address.getId()));
            jsonWriter.name("city_id");
            this.city_idAdapter.write(jsonWriter, Long.valueOf(address.getCityId()));
            jsonWriter.name("address");
            this.streetAdapter.write(jsonWriter, address.getStreet());
            jsonWriter.name("barangay");
            this.barangayAdapter.write(jsonWriter, address.getBarangay());
            jsonWriter.name("landmark");
            this.landmarkAdapter.write(jsonWriter, address.getLandmark());
            jsonWriter.name("default_address");
            // defaultAddress is written as a plain JSON number such as 1 or 0, not as a JSON
            // boolean.
            this.defaultAddressAdapter.write(jsonWriter, Integer.valueOf(address.getDefaultAddress()));
            jsonWriter.name("created_at");
            this.createdAtAdapter.write(jsonWriter, address.getCreatedAt());
            jsonWriter.name("updated_at");
            this.updatedAtAdapter.write(jsonWriter, address.getUpdatedAt());
            jsonWriter.endObject();
        }

        /**
         * Keys may arrive in any order. A key that is absent or JSON null leaves its default: 0
         * for numbers, null for strings and dates. For example, {"id":5,"barangay":null} yields id
         * 5, cityId 0 and barangay null. The result is always a ParcelableAddress.
         */
        @Override
        public UserAddress read(JsonReader jsonReader) throws IOException {
            // Each local starts at the value that stands for a missing key, and each matching key
            // overwrites it. A duplicated key keeps its last value: two "id" entries, 3 then 7,
            // give id 7.
            long cityId = 0L;
            Date updatedAt = null;
            jsonReader.beginObject();
            Date createdAt = null;
            int defaultAddress = 0;
            String landmark = null;
            String barangay = null;
            String street = null;
            long id = 0L;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // JSON nulls are skipped and leave the default value in place
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Unknown keys fall to default, where skipValue discards the whole value,
                // including any nested object or array, so the next nextName stays aligned.
                switch (name) {
                    case "id":
                        // The NULL peek above means this adapter only sees a non-null token before
                        // longValue() unboxes the result.
                        id = this.idAdapter.read(jsonReader).longValue();
                        break;
                    case "city_id":
                        cityId = this.city_idAdapter.read(jsonReader).longValue();
                        break;
                    case "address":
                        street = this.streetAdapter.read(jsonReader);
                        break;
                    case "barangay":
                        barangay = this.barangayAdapter.read(jsonReader);
                        break;
                    case "landmark":
                        landmark = this.landmarkAdapter.read(jsonReader);
                        break;
                    case "default_address":
                        defaultAddress = this.defaultAddressAdapter.read(jsonReader).intValue();
                        break;
                    case "created_at":
                        createdAt = this.createdAtAdapter.read(jsonReader);
                        break;
                    case "updated_at":
                        updatedAt = this.updatedAtAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // endObject consumes the closing brace so the caller's reader continues after this
            // object. An empty object still yields a ParcelableAddress, with every field at its
            // default.
            jsonReader.endObject();
            return new ParcelableAddress(id, cityId, street, barangay, landmark, defaultAddress, createdAt, updatedAt);
        }
    }

}
