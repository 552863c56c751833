/*
 * Gson TypeAdapter for city records typed as TimestampedName, mapping id, name, created_at and
 * updated_at in one flat JSON object. Delegate adapters come from the Gson instance once, at
 * construction. Reading skips nulls and unknown keys and builds a ParcelableCity from what it
 * found.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

@SuppressWarnings("unused")
abstract class CityBase extends CityImpl {

    CityBase(int id, String name, Date createdAt, Date updatedAt) {
        super(id, name, createdAt, updatedAt);
    }

    public static final class CityTypeAdapter extends TypeAdapter<TimestampedName> {
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<Date> createdAtAdapter;
        private final TypeAdapter<Date> updatedAtAdapter;

        public CityTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.nameAdapter = gson.getAdapter(String.class);
            // Both timestamps use this Gson instance's Date adapter, so their text format is
            // whatever date format or Date adapter that instance was built with.
            this.createdAtAdapter = gson.getAdapter(Date.class);
            this.updatedAtAdapter = gson.getAdapter(Date.class);
        }

        @Override
        public void write(JsonWriter out, TimestampedName value) throws IOException {
            out.beginObject();
            out.name("id");
            idAdapter.write(out, value.getId());
            out.name("name");
            nameAdapter.write(out, value.getName());
            out.name("created_at");
            createdAtAdapter.write(out, value.getCreatedAt());
            out.name("updated_at");
            updatedAtAdapter.write(out, value.getUpdatedAt());
            out.endObject();
        }

        @Override
        public TimestampedName read(JsonReader in) throws IOException {
            in.beginObject();
            // A missing or null id leaves 0, and a missing name or timestamp stays null and is
            // passed to the constructor as null.
            int id = 0;
            String name = null;
            Date createdAt = null;
            Date updatedAt = null;
            while (in.hasNext()) {
                String jsonName = in.nextName();
                // Skipping JSON null here keeps a null Integer result from being unboxed into the
                // int id.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (jsonName) {
                    case "id":
                        id = idAdapter.read(in);
                        break;
                    case "name":
                        name = nameAdapter.read(in);
                        break;
                    case "created_at":
                        createdAt = createdAtAdapter.read(in);
                        break;
                    case "updated_at":
                        updatedAt = updatedAtAdapter.read(in);
                        break;
                    // An unrecognised key's value is skipped whole, nested objects and arrays
                    // included.
                    default:
                        in.skipValue();

                }
            }

            in.endObject();
            // The built type is ParcelableCity. Arguments follow its constructor
            // order: id, name, createdAt, updatedAt.
            return new ParcelableCity(id, name, createdAt, updatedAt);
        }
    }
}
