/*
 * Maps a booking filter request to JSON and back. The adapter always writes bookingFilter and
 * page. It adds from_date and to_date only when they are set, so an unbounded range leaves both
 * keys out. Reading accepts the same four keys and defaults the page to 0 and the strings to null.
 */
package com.dalvenex.zoom.data.remote.model;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class BookingFilterParamImpl extends FilterBookingsParam {

    BookingFilterParamImpl(String filter, String fromDate, String toDate, int page) {
        super(filter, fromDate, toDate, page);
    }

    public static final class BookingFilterParamTypeAdapter extends TypeAdapter<BookingFilterData> {
        private final TypeAdapter<String> bookingFilterAdapter;
        private final TypeAdapter<String> fromDateAdapter;
        private final TypeAdapter<String> toDateAdapter;
        private final TypeAdapter<Integer> pageAdapter;

        public BookingFilterParamTypeAdapter(Gson gson) {
            this.bookingFilterAdapter = gson.getAdapter(String.class);
            this.fromDateAdapter = gson.getAdapter(String.class);
            this.toDateAdapter = gson.getAdapter(String.class);
            this.pageAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter out, BookingFilterData value) throws IOException {
            out.beginObject();
            out.name("bookingFilter");
            // The value of getStatusIds is sent under the key bookingFilter, and read maps that
            // key back to the first constructor argument.
            bookingFilterAdapter.write(out, value.getStatusIds());
            // Both date bounds are optional. For example, a filter with only fromDate set produces
            // bookingFilter, from_date and page, with no to_date key.
            if(value.getFromDate() != null) {
                out.name("from_date");
                fromDateAdapter.write(out, value.getFromDate());
            }
            if(value.getToDate() != null) {
                out.name("to_date");
                toDateAdapter.write(out, value.getToDate());
            }
            out.name("page");
            pageAdapter.write(out, value.getPage());
            out.endObject();
        }

        @Override
        public BookingFilterData read(JsonReader in) throws IOException {
            // Initialize local variables for each field deserialized.
            String bookingFilter = null;
            String fromDate = null;
            String toDate = null;
            // Holds the value of the page key and becomes the page constructor argument. It is 0
            // if page is missing or null.
            int tabPosition = 0;

            // Iterate through all the returned object's fields.
            in.beginObject();
            while (in.hasNext()) {
                // Switch on the field name to set the appropriate local variable.
                String name = in.nextName();
                // Null values are skipped, so a null page cannot be unboxed into the int local.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (name) {
                    case "bookingFilter":
                        bookingFilter = bookingFilterAdapter.read(in);
                        break;
                    case "from_date":
                        fromDate = fromDateAdapter.read(in);
                        break;
                    case "to_date":
                        toDate = toDateAdapter.read(in);
                        break;
                    case "page":
                        tabPosition = pageAdapter.read(in);
                        break;
                    default:
                        // Keys other than the four written by write are skipped.
                        in.skipValue();
                }
            }
            in.endObject();
            return new BookingFilterParamImpl(bookingFilter, fromDate, toDate, tabPosition);
        }
    }
}
