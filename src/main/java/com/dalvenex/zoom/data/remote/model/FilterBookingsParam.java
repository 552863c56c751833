/*
 * Describes a booking filter request as an immutable value: a required status-id string, optional
 * from and to dates, and a page number, compared and hashed field by field. The nested builder
 * gathers the four values in any order, and build checks statusIds and page together before
 * handing them to BookingFilterParamImpl. The constructor checks statusIds again, so every
 * instance holds a non-null status string.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class FilterBookingsParam extends BookingFilterData {
    private final String statusIds;
    private final String fromDate;
    private final String toDate;
    private final int page;

    /**
     * Null dates are stored as given; equals treats two null dates as matching, and hashCode
     * counts a null date as 0.
     */
    FilterBookingsParam(String statusIds, String fromDate, String toDate, int page) {
        if (statusIds == null) {
            throw new NullPointerException("Null statusIds");
        }
        this.statusIds = statusIds;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.page = page;
    }

    @Override
    @SerializedName("bookingFilter")
    public String getStatusIds() {
        return statusIds;
    }

    @Override
    @SerializedName("from_date")
    public String getFromDate() {
        return fromDate;
    }

    @Override
    @SerializedName("to_date")
    public String getToDate() {
        return toDate;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public String toString() {
        return "FilterBookingsParam{"
                + "statusIds=" + statusIds + ", "
                + "fromDate=" + fromDate + ", "
                + "toDate=" + toDate + ", "
                + "page=" + page
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BookingFilterData) {

            BookingFilterData that = (BookingFilterData) obj;
            // statusIds is dereferenced without a null test because the constructor rejected null;
            // the dates, which may be null, use the ternary form instead.
            return (this.statusIds.equals(that.getStatusIds()))
                    && (this.fromDate == null ? that.getFromDate() == null : this.fromDate.equals(that.getFromDate()))
                    && (this.toDate == null ? that.getToDate() == null : this.toDate.equals(that.getToDate()))
                    && (this.page == that.getPage());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each field is mixed in as h = (h * 1000003) ^ fieldHash, in declaration order, so
        // swapping the from and to strings usually gives a different hash.
        h *= 1000003;
        h ^= this.statusIds.hashCode();
        h *= 1000003;
        h ^= (fromDate == null) ? 0 : this.fromDate.hashCode();
        h *= 1000003;
        h ^= (toDate == null) ? 0 : this.toDate.hashCode();
        h *= 1000003;
        h ^= this.page;
        return h;
    }

    static final class FilterBookingsParamBuilder extends FilterBookingsParamBaseBuilder {
        private String statusIds;
        private String fromDate;
        private String toDate;
        /**
         * Integer rather than int so build can tell a page that was never set (null) from page 0.
         */
        private Integer page;

        @Override
        public FilterBookingsParamBaseBuilder setStatusIds(String statusIds) {
            this.statusIds = statusIds;
            return this;
        }

        @Override
        public FilterBookingsParamBaseBuilder setFromDate(String fromDate) {
            this.fromDate = fromDate;
            return this;
        }

        @Override
        public FilterBookingsParamBaseBuilder setToDate(String toDate) {
            this.toDate = toDate;
            return this;
        }

        @Override
        public FilterBookingsParamBaseBuilder setPage(int page) {
            this.page = page;
            return this;
        }

        @Override
        public BookingFilterData build() {
            String missing = "";
            if (statusIds == null) {
                missing += " statusIds";
            }
            // With neither statusIds nor page set, both checks append, giving 'Missing required
            // properties: statusIds page'.
            if (page == null) {
                missing += " page";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BookingFilterParamImpl(statusIds, fromDate, toDate, page);
        }
    }
}
