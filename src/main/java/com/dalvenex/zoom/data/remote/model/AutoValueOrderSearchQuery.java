/*
 * Converts a package filter query to and from a JSON object carrying a status selection, an
 * optional date range and a page number. Write sends selectedStatus and page every time but adds
 * from_date and to_date only when they are set. Read accepts the four keys in any order and
 * rebuilds the query as a FilterPackagesParam subclass. A missing page reads back as 0 and missing
 * strings as null.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueOrderSearchQuery extends FilterPackagesParam {

    public static final class AutoValueOrderSearchQueryAdapter
            extends TypeAdapter<FilterPackagesParamBase> {

        private final TypeAdapter<String> selectedStatusAdapter;
        private final TypeAdapter<String> fromDateAdapter;
        private final TypeAdapter<String> toDateAdapter;
        private final TypeAdapter<Integer> pageAdapter;

        public AutoValueOrderSearchQueryAdapter(Gson gson) {
            selectedStatusAdapter = gson.getAdapter(String.class);
            fromDateAdapter       = gson.getAdapter(String.class);
            toDateAdapter         = gson.getAdapter(String.class);
            pageAdapter           = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter writer, FilterPackagesParamBase value)
                throws IOException {
            writer.beginObject();
            writer.name("selectedStatus");
            // The status value comes from getStatusIds but goes out under the key selectedStatus,
            // which read also expects; both sides must change together.
            selectedStatusAdapter.write(writer,  value.getStatusIds());
            // Null dates are left out entirely rather than sent as null, so a query with only
            // toDate set produces selectedStatus, to_date and page.
            if (value.getFromDate() != null) {
                writer.name("from_date");
                fromDateAdapter.write(writer, value.getFromDate());
            }
            if (value.getToDate() != null) {
                writer.name("to_date");
                toDateAdapter.write(writer, value.getToDate());
            }
            writer.name("page");
            pageAdapter.write(writer, value.getPage());
            writer.endObject();
        }

        @Override
        public FilterPackagesParamBase read(JsonReader reader)
                throws IOException {
            // page defaults to 0 when its key is missing or null.
            int page = 0;
            String fromDate = null;
            String toDate = null;
            String selectedStatus = null;

            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Nulls are skipped so the int page never unboxes a null Integer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "selectedStatus":
                        selectedStatus = selectedStatusAdapter.read(reader);
                        break;
                    case "from_date":
                        fromDate = fromDateAdapter.read(reader);
                        break;
                    case "page":
                        page = pageAdapter.read(reader);
                        break;
                    case "to_date":
                        toDate = toDateAdapter.read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // The constructor order is status, from date, to date, page; the three Strings are
            // matched by position only.
            return new AutoValueOrderSearchQuery(selectedStatus, fromDate, toDate, page);
        }

    }

    AutoValueOrderSearchQuery(String statusIds, String fromDate, String toDate,
                              int page) {
        super(statusIds, fromDate, toDate, page);
    }

}
