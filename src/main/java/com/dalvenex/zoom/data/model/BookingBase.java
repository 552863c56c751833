/*
 * Gives the abstract booking base a Gson TypeAdapter that maps Booking values to and from a JSON
 * object with the keys id, bookingstatus_id, sender_address and get_tracking. The adapter fetches
 * one delegate adapter per field type from the Gson instance once, in its constructor, and reuses
 * them on every write and read. Reading always returns a ParcelableBooking, whatever concrete
 * Booking was written.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unused")
abstract class BookingBase extends BookingImpl {

    BookingBase(long id, int bookingStatusId, UserAddress senderAddress, List<Tracking> trackingList) {
        super(id, bookingStatusId, senderAddress, trackingList);
    }


    public static final class BookingTypeAdapter extends TypeAdapter<Booking> {
        private final TypeAdapter<Long> longAdapter;
        private final TypeAdapter<Integer> intAdapter;
        private final TypeAdapter<UserAddress> addressAdapter;
        private final TypeAdapter<List<Tracking>> trackingListAdapter;

        /**
         * Nested UserAddress and Tracking values go through whatever adapters this Gson instance
         * holds for those types.
         */
        public BookingTypeAdapter(Gson gson) {
            this.longAdapter = gson.getAdapter(Long.class);
            this.intAdapter = gson.getAdapter(Integer.class);
            this.addressAdapter = gson.getAdapter(UserAddress.class);
            // The anonymous TypeToken subclass keeps the List<Tracking> element type at runtime,
            // so Gson supplies a list adapter that reads each element as Tracking.
            this.trackingListAdapter = gson.getAdapter(new TypeToken<List<Tracking>>() {
            });
        }

        @Override
        public void write(JsonWriter out, Booking value) throws IOException {
            out.beginObject();
            out.name("id");
            longAdapter.write(out, value.getId());
            out.name("bookingstatus_id");
            intAdapter.write(out, value.getBookingStatusId());
            // sender_address is left out entirely when null, while a null tracking list is still
            // written, as JSON null by Gson's collection adapter.
            if (null != value.getSenderAddress()) {
                out.name("sender_address");
                addressAdapter.write(out, value.getSenderAddress());
            }
            out.name("get_tracking");
            trackingListAdapter.write(out, value.getTrackingList());
            out.endObject();
        }

        @Override
        public Booking read(JsonReader in) throws IOException {
            in.beginObject();
            // Keys absent from the JSON leave these defaults: 0 for id and status, null for the
            // address and the list. A repeated key keeps its last value.
            long id = 0L;
            int bookingStatusId = 0;
            UserAddress senderAddress = null;
            List<Tracking> trackingList = null;
            while (in.hasNext()) {
                String jsonName = in.nextName();
                // A JSON null is consumed and ignored so the field keeps its default; this also
                // stops a null Integer from being unboxed into the primitive status id.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (jsonName) {
                    case "id":
                        id = longAdapter.read(in);
                        break;
                    case "bookingstatus_id":
                        bookingStatusId = intAdapter.read(in);
                        break;
                    case "sender_address":
                        senderAddress = addressAdapter.read(in);
                        break;
                    case "get_tracking":
                        trackingList = trackingListAdapter.read(in);
                        break;
                    default:
                        in.skipValue();

                }
            }

            in.endObject();
            return new ParcelableBooking(id, bookingStatusId, senderAddress, trackingList);
        }
    }
}
