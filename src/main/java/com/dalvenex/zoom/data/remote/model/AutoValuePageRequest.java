/*
 * Converts a limit/offset paging request to and from JSON with two optional integer keys, limit
 * and offset. Write omits any key whose value is null. Read leaves a missing or null key as null,
 * so absence survives a round trip. The result is a GetBookingsParam subclass typed as
 * GetBookingsParamBase.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValuePageRequest extends GetBookingsParam {

    public static final class AutoValuePageRequestAdapter
            extends TypeAdapter<GetBookingsParamBase> {

        private final TypeAdapter<Integer> limitAdapter;
        private final TypeAdapter<Integer> offsetAdapter;

        public AutoValuePageRequestAdapter(Gson gson) {
            limitAdapter  = gson.getAdapter(Integer.class);
            offsetAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter writer, GetBookingsParamBase value)
                throws IOException {
            writer.beginObject();
            // Skipping null values here means a request with neither value set serializes as {}.
            if (value.getLimit() != null) {
                writer.name("limit");
                limitAdapter.write(writer, value.getLimit());
            }
            if (value.getOffset() != null) {
                writer.name("offset");
                offsetAdapter.write(writer, value.getOffset());
            }
            writer.endObject();
        }

        @Override
        public GetBookingsParamBase read(JsonReader reader)
                throws IOException {
            // These are boxed Integers rather than int, so "not given" stays distinct from 0:
            // {"limit":10} reads back as limit 10 and offset null.
            Integer limit  = null;
            Integer offset = null;

            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null takes the same path as a missing key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "limit":
                        limit = limitAdapter.read(reader);
                        break;
                    case "offset":
                        offset = offsetAdapter.read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValuePageRequest(limit, offset);
        }

    }

    /**
     * Both arguments can be null when they come from read; they pass unchanged to the superclass.
     */
    AutoValuePageRequest(Integer limit, Integer offset) {
        super(limit, offset);
    }
}
