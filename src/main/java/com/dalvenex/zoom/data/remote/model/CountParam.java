package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Value type for a required from/to date pair. It compares equal to any CountParamBase that
 * reports the same two strings, not only to instances of this class.
 */
abstract class CountParam extends CountParamBase {
    private final String fromDate;
    private final String toDate;

    /**
     * fromDate is checked first, so when both are null the exception names fromDate only.
     */
    CountParam(String fromDate, String toDate) {
        if (fromDate == null) {
            throw new NullPointerException("Null fromDate");
        }
        this.fromDate = fromDate;
        if (toDate == null) {
            throw new NullPointerException("Null toDate");
        }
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
                    && (this.toDate.equals(that.getToDate()));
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
        h ^= this.toDate.hashCode();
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
            // Every unset field is gathered before failing, e.g. neither set gives "Missing
            // required properties: fromDate toDate".
            String missing = "";
            if (fromDate == null) {
                missing += " fromDate";
            }
            if (toDate == null) {
                missing += " toDate";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CountParamImpl(fromDate, toDate);
        }
    }
}
