/*
 * Converts an address-edit request to and from a flat JSON object with the keys address_id,
 * edit_address, edit_barangay, edit_landmark, edit_city and is_default_address. The nested adapter
 * takes one delegate adapter per field from the supplied Gson. Write emits every key in that fixed
 * order. Read accepts the keys in any order and builds this subclass from them. Any field that is
 * absent or given as JSON null keeps its default: 0 for the numbers and null for the strings.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private subclass that only hands parsed values to the UpdateAddressParam constructor;
 * read returns it typed as AddressEditRequest.
 */
final class AutoValueAddressEditRequest extends UpdateAddressParam {

    public static final class AutoValueAddressEditRequestAdapter
            extends TypeAdapter<AddressEditRequest> {

        /**
         * One delegate per field, looked up from the Gson passed in, so any Long, String or
         * Integer adapters registered on that Gson apply to each value.
         */
        private final TypeAdapter<Long> addressIdAdapter;
        private final TypeAdapter<String> editAddressAdapter;
        private final TypeAdapter<String> editBarangayAdapter;
        private final TypeAdapter<String> editLandmarkAdapter;
        private final TypeAdapter<Long> editCityAdapter;
        private final TypeAdapter<Integer> isDefaultAddressAdapter;

        public AutoValueAddressEditRequestAdapter(Gson gson) {
            addressIdAdapter        = gson.getAdapter(Long.class);
            editAddressAdapter      = gson.getAdapter(String.class);
            editBarangayAdapter     = gson.getAdapter(String.class);
            editLandmarkAdapter     = gson.getAdapter(String.class);
            editCityAdapter         = gson.getAdapter(Long.class);
            isDefaultAddressAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter writer,
                          AddressEditRequest value) throws IOException {
            // Every key is named whatever its value; a null from a getter is passed to the
            // delegate, and whether the key then appears with null depends on the writer's
            // serializeNulls setting.
            writer.beginObject();
            writer.name("address_id");
            addressIdAdapter.write(writer, value.getId());
            writer.name("edit_address");
            editAddressAdapter.write(writer, value.getStreet());
            writer.name("edit_barangay");
            editBarangayAdapter.write(writer, value.getBarangay());
            writer.name("edit_landmark");
            editLandmarkAdapter.write(writer, value.getLandmark());
            writer.name("edit_city");
            editCityAdapter.write(writer, value.getCity());
            writer.name("is_default_address");
            isDefaultAddressAdapter.write(writer, value.getIsDefault());
            writer.endObject();
        }

        @Override
        public AddressEditRequest read(JsonReader reader)
                throws IOException {
            // Defaults for absent keys: input without address_id yields id 0, input without
            // edit_city yields city 0, and input without is_default_address yields 0.
            long addressId = 0;
            String editAddress = null;
            String editBarangay = null;
            String editLandmark = null;
            long editCity = 0;
            int isDefaultAddress = 0;

            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null is consumed and its key ignored, so the local keeps its default;
                // reading it would unbox a null Long or Integer into a primitive and throw
                // NullPointerException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "address_id":
                        addressId = addressIdAdapter.read(reader);
                        break;
                    case "edit_address":
                        editAddress = editAddressAdapter.read(reader);
                        break;
                    case "edit_barangay":
                        editBarangay = editBarangayAdapter.read(reader);
                        break;
                    case "edit_landmark":
                        editLandmark = editLandmarkAdapter.read(reader);
                        break;
                    case "edit_city":
                        editCity = editCityAdapter.read(reader);
                        break;
                    case "is_default_address":
                        isDefaultAddress = isDefaultAddressAdapter.read(reader);
                        break;
                    default:
                        // Unknown keys have their whole value skipped, nested objects and arrays
                        // included, so extra fields in the JSON do not stop parsing.
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValueAddressEditRequest(addressId, editAddress, editBarangay,
                    editLandmark, editCity, isDefaultAddress);
        }

    }

    AutoValueAddressEditRequest(long addressId, String editAddress, String editBarangay,
                                String editLandmark, long editCity, int isDefaultAddress) {
        super(addressId, editAddress, editBarangay, editLandmark, editCity, isDefaultAddress);
    }

}
