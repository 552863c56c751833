/*
 * Describes the booking list filter: status ids as one comma-separated string, a from date and a
 * to date as strings, and a page number. builder() presets the status ids and the page but not the
 * dates, so callers set only what differs. The helpers forward to the abstract setters, and labels
 * first passes its list through join.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the booking filter, sent as query parameters (bookingFilter, from_date, to_date,
 * page). Its builder is the FilterBookingsParam builder.
 */
public abstract class BookingFilterData {

    /**
     * Starts with no status filter (an empty bookingFilter) and page 1, the page the list opens
     * with; the scroll listener asks for page 2 onwards.
     */
    public static FilterBookingsParamBaseBuilder builder() {
        return new FilterBookingsParam.FilterBookingsParamBuilder().setStatusIds("").setPage(1);
    }

    public static TypeAdapter<BookingFilterData> typeAdapter(Gson gson) {
        return new BookingFilterParamImpl.BookingFilterParamTypeAdapter(gson);
    }

    @SerializedName("bookingFilter") abstract public String getStatusIds();

    @SerializedName("from_date") abstract public String getFromDate();

    @SerializedName("to_date") abstract public String getToDate();

    @SerializedName("page") abstract public int getPage();

    public static abstract class FilterBookingsParamBaseBuilder {

        public abstract FilterBookingsParamBaseBuilder setStatusIds(String statusIds);

        public abstract FilterBookingsParamBaseBuilder setFromDate(String fromDate);

        public abstract FilterBookingsParamBaseBuilder setToDate(String toDate);

        public abstract FilterBookingsParamBaseBuilder setPage(int page);

        // The status ids, sent comma separated: ["1", "3"] gives "1,3".
        public FilterBookingsParamBaseBuilder labels(List<String> labels) {
            return setStatusIds(join(labels));
        }

        public FilterBookingsParamBaseBuilder startDate(String startDate) {
            return setFromDate(startDate);
        }

        public FilterBookingsParamBaseBuilder endDate(String endDate) {
            return setToDate(endDate);
        }

        public FilterBookingsParamBaseBuilder page(int page) {
            return setPage(page);
        }

        public abstract BookingFilterData build();
    }

    /**
     * Puts a comma before every value except the first, with no spaces: an empty list gives "" and
     * ["2"] gives "2". The list must not be null, and a null element is appended as the text
     * "null".
     */
    static String join(List<String> values) {
        StringBuilder joined = new StringBuilder();
        for (String value : values) {
            // A non-empty builder means a value was already added, so the comma goes between
            // values and never at the start or end. An empty first value leaves the builder empty,
            // so ["", "3"] gives "3" with no comma.
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(value);
        }
        return joined.toString();
    }
}
