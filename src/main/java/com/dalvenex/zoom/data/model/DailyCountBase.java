/*
 * Gson TypeAdapter for DateEntry values, stored as a two-key JSON object: date holds dateText and
 * count holds dayIndex. Reading ignores nulls and unknown keys and always returns a
 * ParcelableDateEntry.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
abstract class DailyCountBase extends ChartPointImpl {

    DailyCountBase(String dateText, int dayIndex) {
        super(dateText, dayIndex);
    }

    public static final class DailyCountTypeAdapter extends TypeAdapter<DateEntry> {
        private final TypeAdapter<String> dateTextAdapter;
        private final TypeAdapter<Integer> dayIndexAdapter;

        public DailyCountTypeAdapter(Gson gson) {
            this.dateTextAdapter = gson.getAdapter(String.class);
            this.dayIndexAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * value must be non-null, since its getters are called directly with no check.
         */
        public void write(JsonWriter out, DateEntry value) throws IOException {
            out.beginObject();
            out.name("date");
            dateTextAdapter.write(out, value.getDateText());
            out.name("count");
            dayIndexAdapter.write(out, value.getDayIndex());
            out.endObject();
        }

        public DateEntry read(JsonReader in) throws IOException {
            in.beginObject();
            String dateText = null;
            // Absent keys keep these defaults. For example, {"count":5} yields a null dateText and
            // a dayIndex of 5.
            int dayIndex = 0;
            while (in.hasNext()) {
                String jsonName = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (jsonName) {
                    case "date":
                        dateText = dateTextAdapter.read(in);
                        break;
                    case "count":
                        dayIndex = dayIndexAdapter.read(in);
                        break;
                    default:
                        // Any other key's value is consumed with skipValue, so the reader is left
                        // on the next name.
                        in.skipValue();

                }
            }

            in.endObject();
            // Argument order follows the ParcelableDateEntry constructor: dateText, then
            // dayIndex.
            return new ParcelableDateEntry(dateText, dayIndex);
        }
    }
}
