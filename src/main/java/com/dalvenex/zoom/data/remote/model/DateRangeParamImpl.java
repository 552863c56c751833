/*
 * Serializes a date range to the JSON keys from_date and to_date and parses it back. write always
 * emits both keys. read leaves a bound null when its key is missing or null, and then builds a
 * DateRangeParamImpl from the two strings.
 */
package com.dalvenex.zoom.data.remote.model;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class DateRangeParamImpl extends CountParam {

    DateRangeParamImpl(String from, String to) {
        super(from, to);
    }

    /**
     * Typed as CountParamBase, so any implementation can be written. Reading always produces
     * DateRangeParamImpl.
     */
    public static final class DateRangeParamTypeAdapter extends TypeAdapter<CountParamBase> {

        private final TypeAdapter<String> fromAdapter;
        private final TypeAdapter<String> toAdapter;

        public DateRangeParamTypeAdapter(Gson gson) {
            this.fromAdapter = gson.getAdapter(String.class);
            this.toAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, CountParamBase value) throws IOException {
            out.beginObject();
            out.name("from_date");
            fromAdapter.write(out, value.getFromDate());
            out.name("to_date");
            toAdapter.write(out, value.getToDate());
            out.endObject();
        }

        @Override
        public CountParamBase read(JsonReader in) throws IOException {
            // Initialize local variables for each field deserialized.
            String from = null;
            String to = null;

            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();

                // A JSON null is consumed and that bound stays null.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }

                switch (name) {
                    case "from_date":
                        from = fromAdapter.read(in);
                        break;
                    case "to_date":
                        to = toAdapter.read(in);
                        break;
                    default:
                        // Keys other than the two date fields are consumed and ignored.
                        in.skipValue();
                }
            }
            in.endObject();
            // The strings are passed through exactly as read. Their format is not checked here.
            return new DateRangeParamImpl(from, to);
        }
    }
}
