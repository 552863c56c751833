/*
 * Carries a package filter request as an immutable value: a required status-id string, optional
 * from and to dates and a page, with equality and hash over all four. Its builder accepts the
 * fields in any order; build requires statusIds and page, then creates an
 * AutoValueOrderSearchQuery. Any FilterPackagesParamBase reporting the same four values counts as
 * equal, whichever class it is.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

abstract class FilterPackagesParam extends FilterPackagesParamBase {
    private final String statusIds;
    private final String fromDate;
    private final String toDate;
    private final int page;

    /**
     * Only statusIds is checked here; page is a primitive and the two dates may stay null.
     */
    FilterPackagesParam(String statusIds, String fromDate, String toDate, int page) {
        if (statusIds == null) {
            throw new NullPointerException("Null statusIds");
        }
        this.statusIds = statusIds;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.page = page;
    }

    @Override
    @SerializedName("selectedStatus")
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

        return "FilterPackagesParam{"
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
        if (obj instanceof FilterPackagesParamBase) {

            FilterPackagesParamBase that = (FilterPackagesParamBase) obj;
            // Dates are compared null-safely, so a null from date matches only another null from
            // date; statusIds needs no such test after the constructor's check.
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
        h *= 1000003;
        // For statusIds "1", whose String hash is 49, this step gives 1000003 ^ 49 = 1000050; the
        // following multiplications overflow int and wrap around, which Java int arithmetic allows
        // without error.
        h ^= this.statusIds.hashCode();
        h *= 1000003;
        h ^= (fromDate == null) ? 0 : this.fromDate.hashCode();
        h *= 1000003;
        h ^= (toDate == null) ? 0 : this.toDate.hashCode();
        h *= 1000003;
        // page is XOR-ed in directly as its int value, with no null case since it is a primitive.
        h ^= this.page;
        return h;
    }

    static final class FilterPackagesParamBuilder extends FilterPackagesParamBaseBuilder {
        private String statusIds;
        private String fromDate;
        private String toDate;
        /**
         * Boxed so an unset page stays null and build can report it.
         */
        private Integer page;

        @Override
        public FilterPackagesParamBaseBuilder setStatusIds(String statusIds) {
            this.statusIds = statusIds;
            return this;
        }

        @Override
        public FilterPackagesParamBaseBuilder setFromDate(String fromDate) {
            this.fromDate = fromDate;
            return this;
        }

        @Override
        public FilterPackagesParamBaseBuilder setToDate(String toDate) {
            this.toDate = toDate;
            return this;
        }

        @Override
        public FilterPackagesParamBaseBuilder setPage(int page) {
            this.page = page;
            return this;
        }

        @Override
        public FilterPackagesParamBase build() {
            String missing = "";
            if (statusIds == null) {
                missing += " statusIds";
            }
            if (page == null) {
                missing += " page";
            }
            // The message lists every missing required name, for example 'Missing required
            // properties: page' when only the statuses were set.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueOrderSearchQuery(statusIds, fromDate, toDate, page);
        }
    }

}
