/*
 * Describes a package listing request with four optional values (limit, offset, tracking number
 * and status), held immutably and compared null-safely against any GetPackagesParamBase. The
 * builder collects whichever values are set, and build creates an AutoValueShipmentTrackingQuery
 * without checking any of them. A builder with nothing set therefore gives a query whose four
 * getters all return null.
 */
package com.dalvenex.zoom.data.remote.model;

abstract class GetPackagesParam extends GetPackagesParamBase {
    private final Integer limit;
    private final Integer offset;
    private final String trackingNumber;
    private final String status;

    /**
     * No argument is checked, so any of the four may be null and is returned as stored.
     */
    GetPackagesParam(Integer limit, Integer offset, String trackingNumber, String status) {
        this.limit = limit;
        this.offset = offset;
        this.trackingNumber = trackingNumber;
        this.status = status;
    }

    @Override
    public Integer getLimit() {
        return limit;
    }

    @Override
    public Integer getOffset() {
        return offset;
    }

    @Override
    public String getTrackingNumber() {
        return trackingNumber;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {

        return "GetPackagesParam{"
                + "limit=" + limit + ", "
                + "offset=" + offset + ", "
                + "trackingNumber=" + trackingNumber + ", "
                + "status=" + status
                + "}";

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GetPackagesParamBase) {

            GetPackagesParamBase that = (GetPackagesParamBase) obj;
            // Each field uses the same null-safe form: null matches only null, and otherwise the
            // values' equals decides.
            return (this.limit == null ? that.getLimit() == null : this.limit.equals(that.getLimit()))
                    && (this.offset == null ? that.getOffset() == null : this.offset.equals(that.getOffset()))
                    && (this.trackingNumber == null ? that.getTrackingNumber() == null : this.trackingNumber.equals(that.getTrackingNumber()))
                    && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {

        int h = 1;
        h *= 1000003;
        // For limit 10 this step gives 1000003 ^ 10 = 1000009; a null limit or offset contributes
        // 0 at its step.
        h ^= (limit == null) ? 0 : this.limit.hashCode();
        h *= 1000003;
        h ^= (offset == null) ? 0 : this.offset.hashCode();
        h *= 1000003;
        h ^= (trackingNumber == null) ? 0 : this.trackingNumber.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        return h;
    }

    static final class GetPackagesParamBuilder extends GetPackagesParamBaseBuilder {
        /**
         * Fields start null, which is also what the built query reports for any setter that was
         * not called.
         */
        private Integer limit;
        private Integer offset;
        private String trackingNumber;
        private String status;

        @Override
        public GetPackagesParamBaseBuilder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public GetPackagesParamBaseBuilder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        @Override
        public GetPackagesParamBaseBuilder setTrackingNumber(String trackingNumber) {
            this.trackingNumber = trackingNumber;
            return this;
        }

        @Override
        public GetPackagesParamBaseBuilder setStatus(String status) {
            this.status = status;
            return this;
        }

        @Override
        public GetPackagesParamBase build() {
            // No required-field check: limit, offset, trackingNumber and status all pass through
            // even if their setters were never called.
            return new AutoValueShipmentTrackingQuery(limit, offset, trackingNumber, status);
        }
    }
}
