/*
 * Reads and writes a tracking status as a flat JSON object through Gson. The adapter gets one
 * delegate per field from the Gson passed to its constructor. write emits id, name, created_at and
 * updated_at in a fixed order. read gathers the keys in any order into locals and returns a
 * ParcelableTrackingStatus, so callers always get that subclass.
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
 * Base for TrackingStatus: a long id, a name and two timestamps. Its Gson adapter uses the keys
 * id, name, created_at and updated_at.
 */
abstract class AutoTrackingStatus extends TrackingStatusValue {
  AutoTrackingStatus(long id, String name, Date createdAt, Date updatedAt) {
    super(id, name, createdAt, updatedAt);
  }

  public static final class AutoTrackingStatusAdapter extends TypeAdapter<TrackingStatus> {
    /**
     * Long delegate for id. Its result is unboxed into the local long, so a JSON null must not
     * reach it, and the null check in read covers that.
     */
    private final TypeAdapter<Long> idAdapter;

    private final TypeAdapter<String> nameAdapter;

    private final TypeAdapter<Date> createdAtAdapter;

    private final TypeAdapter<Date> updatedAtAdapter;

    public AutoTrackingStatusAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      // Both dates use the Date adapter from one Gson, so they share its configured format.
      this.createdAtAdapter = gson.getAdapter(Date.class);
      this.updatedAtAdapter = gson.getAdapter(Date.class);
    }

    @Override
    public void write(JsonWriter out, TrackingStatus value)
        throws IOException {
      out.beginObject();
      out.name("id");
      this.idAdapter.write(out, value.id());
      out.name("name");
      this.nameAdapter.write(out, value.name());
      out.name("created_at");
      this.createdAtAdapter.write(out, value.createdAt());
      out.name("updated_at");
      this.updatedAtAdapter.write(out, value.updatedAt());
      out.endObject();
    }

    @Override
    public TrackingStatus read(JsonReader in) throws IOException {
      long id = 0L;
      String name = null;
      Date createdAt = null;
      Date updatedAt = null;
      // beginObject throws if the next token is not an object, for example a bare string or an
      // array.
      in.beginObject();
      while (in.hasNext()) {
        // This is named name0 so that the JSON key does not collide with the name field being
        // built.
        String name0 = in.nextName();
        // A JSON null is skipped, so id stays 0L and the other fields stay null instead of being
        // overwritten.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name0) {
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
          // Unknown keys are skipped whole, nested objects included, so extra fields do not break
          // parsing.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // For an empty object this returns id 0L with a null name and dates. No key is required.
      return new ParcelableTrackingStatus(id, name, createdAt, updatedAt);
    }
  }
}
