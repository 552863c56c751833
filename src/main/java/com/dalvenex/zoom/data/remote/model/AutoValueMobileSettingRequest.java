/*
 * Converts a mobile-number setting request to and from a JSON object with the keys mobile_id,
 * mobile and is_default_mobile. The adapter takes a Long, a String and an Integer delegate from
 * the given Gson. Write always emits the three keys in that order. Read accepts any order, ignores
 * unknown keys and nulls, and builds an UpdateMobileParam subclass returned as
 * MobileSettingRequest.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueMobileSettingRequest extends UpdateMobileParam {

    public static final class AutoValueMobileSettingRequestAdapter
            extends TypeAdapter<MobileSettingRequest> {

        private final TypeAdapter<Long> mobileIdAdapter;
        private final TypeAdapter<String> mobileAdapter;
        private final TypeAdapter<Integer> isDefaultMobileAdapter;

        public AutoValueMobileSettingRequestAdapter(Gson gson) {
            mobileIdAdapter        = gson.getAdapter(Long.class);
            mobileAdapter          = gson.getAdapter(String.class);
            isDefaultMobileAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter writer,
                          MobileSettingRequest value) throws IOException {
            writer.beginObject();
            writer.name("mobile_id");
            mobileIdAdapter.write(writer, value.getId());
            writer.name("mobile");
            mobileAdapter.write(writer, value.getMobile());
            writer.name("is_default_mobile");
            isDefaultMobileAdapter.write(writer, value.getIsDefault());
            writer.endObject();
        }

        @Override
        public MobileSettingRequest read(JsonReader reader)
                throws IOException {
            // Defaults when a key is absent or null: the input {"mobile":"x"} gives mobile_id 0
            // and is_default_mobile 0.
            long mobileId = 0;
            String mobile = null;
            int isDefaultMobile = 0;

            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null is consumed here because the long and int locals cannot hold it; unboxing a
                // null read would throw NullPointerException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "mobile_id":
                        mobileId = mobileIdAdapter.read(reader);
                        break;
                    case "mobile":
                        mobile = mobileAdapter.read(reader);
                        break;
                    case "is_default_mobile":
                        isDefaultMobile = isDefaultMobileAdapter.read(reader);
                        break;
                    default:
                        // Other keys are skipped value and all, so the switch only needs to handle
                        // the three keys it knows.
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValueMobileSettingRequest(mobileId, mobile, isDefaultMobile);
        }

    }

    /**
     * Forwards its arguments unchanged to the superclass constructor.
     */
    AutoValueMobileSettingRequest(long mobileId, String mobile, int isDefaultMobile) {
        super(mobileId, mobile, isDefaultMobile);
    }

}
