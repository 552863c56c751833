/*
 * Supplies the concrete pickup address class and its Gson TypeAdapter. The adapter turns any
 * PickupAddress into a flat JSON object with six fixed keys. It reads such an object back by
 * collecting values into locals and passing them to the checked constructor. Fields the reader
 * never sees keep their defaults.
 */
package com.dalvenex.zoom.data.remote.model;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class AddAddressParamImpl extends AddAddressParam {

    AddAddressParamImpl(String building, String street, String barangay, String landmark, int city,
            int defaultAddress) {
        super(building, street, barangay, landmark, city, defaultAddress);
    }

    /**
     * Typed against PickupAddress, so write works for any implementation. read always produces an
     * AddAddressParamImpl.
     */
    public static final class AddAddressParamTypeAdapter extends TypeAdapter<PickupAddress> {
        private final TypeAdapter<String> buildingAdapter;
        private final TypeAdapter<String> streetAdapter;
        private final TypeAdapter<String> barangayAdapter;
        private final TypeAdapter<String> landmarkAdapter;
        private final TypeAdapter<Integer> cityAdapter;
        private final TypeAdapter<Integer> defaultAddressAdapter;

        /**
         * Resolves the delegate adapters once, when the adapter is created, so each read or write
         * reuses them instead of asking Gson again.
         */
        public AddAddressParamTypeAdapter(Gson gson) {
            this.buildingAdapter = gson.getAdapter(String.class);
            this.streetAdapter = gson.getAdapter(String.class);
            this.barangayAdapter = gson.getAdapter(String.class);
            this.landmarkAdapter = gson.getAdapter(String.class);
            this.cityAdapter = gson.getAdapter(Integer.class);
            this.defaultAddressAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Writes all six keys in a fixed order, matching the names declared by the getters'
         * annotations.
         */
        @Override
        public void write(JsonWriter out, PickupAddress value) throws IOException {
            out.beginObject();
            out.name("building");
            buildingAdapter.write(out, value.getBuilding());
            out.name("street");
            streetAdapter.write(out, value.getStreet());
            out.name("pickup_barangay");
            barangayAdapter.write(out, value.getPickupBarangay());
            out.name("pickup_landmark");
            landmarkAdapter.write(out, value.getPickupLandmark());
            out.name("pickup_city");
            cityAdapter.write(out, value.getPickupCity());
            out.name("default_address");
            defaultAddressAdapter.write(out, value.getDefaultAddress());
            out.endObject();
        }

        @Override
        public PickupAddress read(JsonReader in) throws IOException {
            // Initialize local variables for each field deserialized.
            String building = null;
            String street = null;
            String barangay = null;
            String landmark = null;
            // An absent pickup_city or default_address is read as 0.
            int city = 0;
            int defaultAddress = 0;

            // Iterate through all the returned object's fields.
            in.beginObject();
            while (in.hasNext()) {
                // Switch on the field name to set the appropriate local variable.
                String name = in.nextName();
                // A JSON null leaves the local at its default. This also prevents a null Integer
                // from being unboxed into the int locals.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (name) {
                    case "building":
                        building = buildingAdapter.read(in);
                        break;
                    case "street":
                        street = streetAdapter.read(in);
                        break;
                    case "pickup_barangay":
                        barangay = barangayAdapter.read(in);
                        break;
                    case "pickup_landmark":
                        landmark = landmarkAdapter.read(in);
                        break;
                    case "pickup_city":
                        city = cityAdapter.read(in);
                        break;
                    case "default_address":
                        defaultAddress = defaultAddressAdapter.read(in);
                        break;
                    // Unknown keys are consumed and ignored, so extra server fields do not break
                    // parsing.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // If any of the four string keys is absent or null, its local is still null and the
            // constructor throws NullPointerException. For example, {"building":"A"} fails with
            // "Null street".
            return new AddAddressParamImpl(building, street, barangay, landmark, city,
                    defaultAddress);
        }
    }
}
