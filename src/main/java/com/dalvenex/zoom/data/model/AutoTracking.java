/*
 * Maps a tracking entry to and from a JSON object whose status is nested under its own key. write
 * emits id, status and the two dates in that order. read accepts keys in any order, skips nulls
 * and unknown keys, and returns a ParcelableTracking. The nested status is handed whole to the
 * TrackingStatus delegate, so its inner layout is set by that adapter, not here.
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
 * Base for a tracking entry whose status is a nested object. The status is delegated to whatever
 * adapter Gson resolves for TrackingStatus.
 */
abstract class AutoTracking extends TrackingValue {
  AutoTracking(long id, TrackingStatus trackingStatus, Date createdAt, Date updatedAt) {
    super(id, trackingStatus, createdAt, updatedAt);
  }

  public static final class AutoTrackingAdapter extends TypeAdapter<Tracking> {
    /**
     * Long delegate for id. Its boxed result is unboxed into the local long in read, and the
     * earlier JSON-null check keeps a null from being unboxed.
     */
    private final TypeAdapter<Long> idAdapter;

    private final TypeAdapter<TrackingStatus> trackingStatusAdapter;

    private final TypeAdapter<Date> createdAtAdapter;

    private final TypeAdapter<Date> updatedAtAdapter;

    public AutoTrackingAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      // The adapter is looked up once, at construction, so the TrackingStatus adapter is whatever
      // this Gson resolves at that moment.
      this.trackingStatusAdapter = gson.getAdapter(TrackingStatus.class);
      this.createdAtAdapter = gson.getAdapter(Date.class);
      this.updatedAtAdapter = gson.getAdapter(Date.class);
    }

    @Override
    public void write(JsonWriter out, Tracking value)
        throws IOException {
      out.beginObject();
      out.name("id");
      this.idAdapter.write(out, value.id());
      // The status lives under the key "get_tracking_status". read matches the same literal, so
      // the two must change together.
      out.name("get_tracking_status");
      this.trackingStatusAdapter.write(out, value.trackingStatus());
      out.name("created_at");
      this.createdAtAdapter.write(out, value.createdAt());
      out.name("updated_at");
      this.updatedAtAdapter.write(out, value.updatedAt());
      out.endObject();
    }

    @Override
    public Tracking read(JsonReader in) throws IOException {
      // A missing or null "id" yields 0L, and the other fields default to null.
      long id = 0L;
      TrackingStatus trackingStatus = null;
      Date createdAt = null;
      Date updatedAt = null;
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        // A null status, id or date is skipped. A payload with "get_tracking_status": null
        // therefore yields a Tracking with a null status and never calls the nested adapter.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name) {
          case "id":
            id = idAdapter.read(in);
            break;
          case "get_tracking_status":
            // The nested adapter consumes the entire status object, including its inner keys, so
            // the loop resumes at the next outer key.
            trackingStatus = trackingStatusAdapter.read(in);
            break;
          case "created_at":
            createdAt = createdAtAdapter.read(in);
            break;
          case "updated_at":
            updatedAt = updatedAtAdapter.read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // With no keys at all, the result has id 0L and a null status and dates. No key is required.
      return new ParcelableTracking(id, trackingStatus, createdAt, updatedAt);
    }
  }
}
