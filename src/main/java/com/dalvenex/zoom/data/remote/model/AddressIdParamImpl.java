/*
 * Provides a concrete class holding a single long id and a Gson adapter that maps it to and from a
 * one-key JSON object {"address_id": n}. The adapter writes any AddressIdData but always reads
 * back an AddressIdParamImpl.
 */
package com.dalvenex.zoom.data.remote.model;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class AddressIdParamImpl extends DeleteAddressParam {

    AddressIdParamImpl(long addressId) {
        super(addressId);
    }

    public static final class AddressIdParamTypeAdapter extends TypeAdapter<AddressIdData> {

        private final TypeAdapter<Long> addressIdAdapter;

        public AddressIdParamTypeAdapter(Gson gson) {
            this.addressIdAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public void write(JsonWriter out, AddressIdData value) throws IOException {
            out.beginObject();
            out.name("address_id");
            // The long returned by getAddressId is boxed for the Long delegate adapter.
            addressIdAdapter.write(out, value.getAddressId());
            out.endObject();
        }

        @Override
        public AddressIdData read(JsonReader in) throws IOException {
            // Initialize local variables for each field deserialized.
            long addressId = 0;

            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Skipping nulls here keeps the Long delegate from returning null, which would
                // throw on unboxing into the long local.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (name) {
                    case "address_id":
                        addressId = addressIdAdapter.read(in);
                        break;
                    default:
                        // Any other key is skipped, so only address_id affects the result.
                        in.skipValue();
                }
            }
            in.endObject();
            return new AddressIdParamImpl(addressId);
        }
    }
}
