/*
 * Converts a booking cancellation request to and from JSON with the keys booking_id and
 * cancel_reason. write reads both values through the CancelBookingRequest getters. read collects
 * them into locals with defaults of 0 and null and constructs a CancelBookingParamImpl.
 */
package com.dalvenex.zoom.data.remote.model;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class CancelBookingParamImpl extends AutoValueCancelBookingRequest {

    CancelBookingParamImpl(long bookingId, String reason) {
        super(bookingId, reason);
    }

    /**
     * Handles the CancelBookingRequest type, so it can write any implementation. It always reads
     * into this concrete class.
     */
    public static final class CancelBookingParamTypeAdapter extends TypeAdapter<CancelBookingRequest> {
        private final TypeAdapter<Long> bookingIdAdapter;
        private final TypeAdapter<String> cancelReasonAdapter;

        public CancelBookingParamTypeAdapter(Gson gson) {
            this.bookingIdAdapter = gson.getAdapter(Long.class);
            this.cancelReasonAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, CancelBookingRequest value) throws IOException {
            out.beginObject();
            out.name("booking_id");
            bookingIdAdapter.write(out, value.getBookingId());
            out.name("cancel_reason");
            // If the reason is null, the String delegate writes a JSON null for it.
            cancelReasonAdapter.write(out, value.getCancelReason());
            out.endObject();
        }

        @Override
        public CancelBookingRequest read(JsonReader in) throws IOException {
            // Initialize local variables for each field deserialized.
            long bookingId = 0;
            String cancelReason = null;

            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();

                // Null values are consumed and skipped, so a null booking_id never reaches the
                // unboxing assignment.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }

                // Switch on the field name to set the appropriate local variable.
                switch (name) {
                    case "booking_id":
                        bookingId = bookingIdAdapter.read(in);
                        break;
                    case "cancel_reason":
                        cancelReason = cancelReasonAdapter.read(in);
                        break;
                    default:
                        // Unrecognized keys are skipped.
                        in.skipValue();
                }
            }
            in.endObject();
            // cancelReason may still be null here if the key was missing.
            return new CancelBookingParamImpl(bookingId, cancelReason);
        }
    }
}
