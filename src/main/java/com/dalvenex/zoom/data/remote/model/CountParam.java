package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Value type for a from/to date pair; toDate may be null (no end date). It compares equal to any
 * CountParamBase that reports the same two strings, not only to instances of this class.
 */
abstract class CountParam extends CountParamBase {
    private final String fromDate;
    private final String toDate;

    /**
     * Only fromDate is required; a null toDate is kept and left out of the query.
     */
    CountParam(String fromDate, String toDate) {
        if (fromDate == null) {
            throw new NullPointerException("Null fromDate");
        }
        this.fromDate = fromDate;
        this.toDate = toDate;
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
    public String toString() {

        return "CountParam{"
                + "fromDate=" + fromDate + ", "
                + "toDate=" + toDate
                + "}";

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CountParamBase) {

            CountParamBase that = (CountParamBase) obj;
            return (this.fromDate.equals(that.getFromDate()))
                    && (this.toDate == null ? that.getToDate() == null : this.toDate.equals(that.getToDate()));
        }
        return false;
    }

    /**
     * Each field is mixed in as multiply-by-1000003 then xor, so swapping fromDate and toDate
     * gives a different hash.
     */
    @Override
    public int hashCode() {

        int h = 1;
        h *= 1000003;
        h ^= this.fromDate.hashCode();
        h *= 1000003;
        h ^= (toDate == null) ? 0 : this.toDate.hashCode();
        return h;
    }

    static final class CountParamBuilder extends CountParamBaseBuilder {
        private String fromDate;
        private String toDate;

        @Override
        public CountParamBaseBuilder setFromDate(String fromDate) {
            this.fromDate = fromDate;
            return this;
        }

        @Override
        public CountParamBaseBuilder setToDate(String toDate) {
            this.toDate = toDate;
            return this;
        }

        @Override
        public CountParamBase build() {
            // Only fromDate is required: unset, it gives "Missing required properties:
            // fromDate".
            String missing = "";
            if (fromDate == null) {
                missing += " fromDate";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new DateRangeParamImpl(fromDate, toDate);
        }
    }
}
