/*
 * Round-trips a single mobile id as {"mobile_id": n}. write reads the id from any
 * DeleteMobileParamBase. read returns a MobileIdParamImpl, with the id at 0 if the key is missing
 * or null.
 */
package com.dalvenex.zoom.data.remote.model;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class MobileIdParamImpl extends DeleteMobileParam {

    MobileIdParamImpl(long mobileId) {
        super(mobileId);
    }

    /**
     * Only getMobileId is used when writing. Reading always yields MobileIdParamImpl.
     */
    public static final class MobileIdParamTypeAdapter extends TypeAdapter<DeleteMobileParamBase> {

        private final TypeAdapter<Long> mobileIdAdapter;

        public MobileIdParamTypeAdapter(Gson gson) {
            this.mobileIdAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public void write(JsonWriter out, DeleteMobileParamBase value) throws IOException {
            out.beginObject();
            out.name("mobile_id");
            // The long id is boxed to pass through the Long delegate adapter.
            mobileIdAdapter.write(out, value.getMobileId());
            out.endObject();
        }

        @Override
        public DeleteMobileParamBase read(JsonReader in) throws IOException {
            // Initialize local variables for each field deserialized.
            long mobileId = 0;

            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();

                // A null value is consumed and skipped, so the assignment below never unboxes
                // null.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }

                switch (name) {
                    case "mobile_id":
                        mobileId = mobileIdAdapter.read(in);
                        break;
                    default:
                        // Keys other than mobile_id are skipped.
                        in.skipValue();
                }
            }
            in.endObject();
            return new MobileIdParamImpl(mobileId);
        }
    }
}
