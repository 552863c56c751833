/*
 * Converts a package lookup query to and from a JSON object with four optional keys: limit,
 * offset, trackingNumber and status. Write includes only the keys whose values are non-null. Read
 * keeps any missing or null key as null, so a query survives a round trip without gaining zeros or
 * empty strings. The result is a GetPackagesParam subclass typed as GetPackagesParamBase.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueShipmentTrackingQuery extends GetPackagesParam {

    public static final class AutoValueShipmentTrackingQueryAdapter
            extends TypeAdapter<GetPackagesParamBase> {

        private final TypeAdapter<Integer> limitAdapter;
        private final TypeAdapter<Integer> offsetAdapter;
        private final TypeAdapter<String> trackingNumberAdapter;
        private final TypeAdapter<String> statusAdapter;

        public AutoValueShipmentTrackingQueryAdapter(Gson gson) {
            limitAdapter          = gson.getAdapter(Integer.class);
            offsetAdapter         = gson.getAdapter(Integer.class);
            trackingNumberAdapter = gson.getAdapter(String.class);
            statusAdapter         = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter writer, GetPackagesParamBase value)
                throws IOException {
            writer.beginObject();
            // Each field is guarded separately, so a query with only trackingNumber set writes
            // just that key inside the object.
            if (value.getLimit() != null) {
                writer.name("limit");
                limitAdapter.write(writer, value.getLimit());
            }
            if (value.getOffset() != null) {
                writer.name("offset");
                offsetAdapter.write(writer, value.getOffset());
            }
            if (value.getTrackingNumber() != null) {
                writer.name("trackingNumber");
                trackingNumberAdapter.write(writer, value.getTrackingNumber());
            }
            if (value.getStatus() != null) {
                writer.name("status");
                statusAdapter.write(writer, value.getStatus());
            }
            writer.endObject();
        }

        @Override
        public GetPackagesParamBase read(JsonReader reader)
                throws IOException {
            // These are boxed and nullable so an absent key is not confused with 0:
            // {"status":"x","limit":20} reads as limit 20, with offset and trackingNumber null.
            Integer limit = null;
            Integer offset = null;
            String trackingNumber = null;
            String status = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null is skipped, so it ends up the same as the key being absent.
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
                    case "trackingNumber":
                        trackingNumber = trackingNumberAdapter.read(reader);
                        break;
                    case "status":
                        status = statusAdapter.read(reader);
                        break;
                    default:
                        // Unknown keys are skipped together with their whole value.
                        reader.skipValue();
                }
            }
            reader.endObject();
            // The constructor order is limit, offset, trackingNumber, status; the two Integers and
            // the two Strings are each matched only by position.
            return new AutoValueShipmentTrackingQuery(limit, offset, trackingNumber, status);
        }

    }

    AutoValueShipmentTrackingQuery(Integer limit, Integer offset, String trackingNumber,
                                   String status) {
        super(limit, offset, trackingNumber, status);
    }
}
