/*
 * Converts a province value between Java objects and a flat JSON object through a Gson
 * TypeAdapter. write takes the four values from the accessors and writes them in a fixed key
 * order. read collects the keys in any order into locals, then builds one ParcelableProvince, so
 * callers always get that subclass back. The delegate adapters come from the Gson passed in at
 * construction and are reused for every call.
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
 * Base for the int-id, name and two-timestamp value. It carries the Gson adapter that maps the
 * value to the snake_case keys id, name, created_at and updated_at.
 */
abstract class AutoProvince extends ProvinceValue {
  AutoProvince(int id, String name, Date createdAt, Date updatedAt) {
    super(id, name, createdAt, updatedAt);
  }

  /**
   * Serializes Province as a flat JSON object. read builds a ParcelableProvince.
   */
  public static final class AutoProvinceAdapter extends TypeAdapter<Province> {
    /**
     * Delegate for the int id. read unboxes its Integer result into an int, and the JSON-null
     * check before the switch keeps that result from being null.
     */
    private final TypeAdapter<Integer> intAdapter;

    private final TypeAdapter<String> stringAdapter;

    private final TypeAdapter<Date> createdAtAdapter;

    private final TypeAdapter<Date> updatedAtAdapter;

    public AutoProvinceAdapter(Gson gson) {
      this.intAdapter = gson.getAdapter(Integer.class);
      this.stringAdapter = gson.getAdapter(String.class);
      // Both date fields ask the same Gson for the Date adapter, so created_at and updated_at are
      // written and parsed in one date format.
      this.createdAtAdapter = gson.getAdapter(Date.class);
      this.updatedAtAdapter = gson.getAdapter(Date.class);
    }

    @Override
    public void write(JsonWriter out, Province value)
        throws IOException {
      out.beginObject();
      out.name("id");
      // The "id" key is filled from id() and read back into the first constructor argument.
      this.intAdapter.write(out, value.id());
      out.name("name");
      this.stringAdapter.write(out, value.name());
      out.name("created_at");
      this.createdAtAdapter.write(out, value.createdAt());
      out.name("updated_at");
      this.updatedAtAdapter.write(out, value.updatedAt());
      out.endObject();
    }

    @Override
    public Province read(JsonReader in) throws IOException {
      // A missing or null "id" leaves 0, and missing strings and dates stay null.
      int id = 0;
      String name = null;
      Date createdAt = null;
      Date updatedAt = null;
      in.beginObject();
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null is skipped, so the field keeps its default and the delegate adapter never
        // sees the null.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "id":
            id = intAdapter.read(in);
            break;
          case "name":
            name = stringAdapter.read(in);
            break;
          case "created_at":
            createdAt = createdAtAdapter.read(in);
            break;
          case "updated_at":
            updatedAt = updatedAtAdapter.read(in);
            break;
          // Unknown keys are consumed whole, which keeps the reader positioned at the next name.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // Whatever was collected goes to the constructor, even for an empty object. For {} the
      // result has id 0 and a null name and dates.
      return new ParcelableProvince(id, name, createdAt, updatedAt);
    }
  }
}
