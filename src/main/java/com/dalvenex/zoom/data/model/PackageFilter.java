/*
 * Immutable filter holding a list of status ids and a from and to date, exposed through DateRange
 * as tags, startDate and endDate. The constructor rejects nulls, so equality, hashing and toString
 * need no null guards. The nested Builder collects values one setter at a time and validates them
 * all in build.
 */
package com.dalvenex.zoom.data.model;

import java.util.Date;
import java.util.List;

abstract class PackageFilter extends DateRange {
    private final List<String> statusIds;
    private final Date fromDate;
    private final Date toDate;

    /**
     * Checks run statusIds, fromDate, toDate in that order; the list reference is stored as given,
     * so tags() returns that same list object.
     */
    PackageFilter(List<String> statusIds, Date fromDate, Date toDate ) {
        if (statusIds == null) {
            throw new NullPointerException("Null statusIds");
        }
        this.statusIds = statusIds;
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
    public List<String> tags() {
        return statusIds;
    }

    @Override
    public Date startDate() {
        return fromDate;
    }

    @Override
    public Date endDate() {
        return toDate;
    }

    @Override
    public String toString() {
        return "PackageFilter{statusIds=" + statusIds + ", fromDate=" + fromDate + ", toDate=" + toDate + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DateRange) {
            DateRange that = (DateRange) o;
            // Lists compare element by element in order, so the same ids in a different order make
            // two filters unequal.
            return statusIds.equals(that.tags())
                    && fromDate.equals(that.startDate())
                    && toDate.equals(that.endDate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-then-XOR scheme, in the field order of equals; for an empty list
        // statusIds.hashCode() is 1, so the first step gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= statusIds.hashCode();
        h *= 1000003;
        h ^= fromDate.hashCode();
        h *= 1000003;
        h ^= toDate.hashCode();
        return h;
    }

    /**
     * Setters accept null and do no checking; the check happens only when build is called.
     */
    static final class Builder extends DateRange.Builder {
        private List<String> statusIds;
        private Date fromDate;
        private Date toDate;

        @Override
        public DateRange.Builder setTags(List<String> statusIds) {
            this.statusIds = statusIds;
            return this;
        }

        @Override
        public DateRange.Builder setStartDate(Date fromDate) {
            this.fromDate = fromDate;
            return this;
        }

        @Override
        public DateRange.Builder setEndDate(Date toDate) {
            this.toDate = toDate;
            return this;
        }

        @Override
        public DateRange build() {
            // Each missing name is appended with a leading space, so unset statusIds and toDate
            // give "Missing required properties: statusIds toDate".
            String missing = "";
            if (statusIds == null) {
                missing = missing + " statusIds";
            }
            if (fromDate == null) {
                missing = missing + " fromDate";
            }
            if (toDate == null) {
                missing = missing + " toDate";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Builds a TaggedDateRangeValue, whose constructor receives the checked values.
            return new TaggedDateRangeValue(statusIds, fromDate, toDate);
        }
    }
}
