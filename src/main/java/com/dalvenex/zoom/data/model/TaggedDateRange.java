/*
 * Abstract Parcelable filter made of a list of labels and a start and end date. Instances are
 * created through a fluent Builder, whose concrete type comes from BookingFilter.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public abstract class TaggedDateRange implements Parcelable {

    /**
     * Each call returns a fresh BookingFilter.Builder, so separate callers do not share builder
     * state.
     */
    public static Builder builder() {
        return new BookingFilter.Builder();
    }

    public abstract List<String> getLabels();

    public abstract Date getStartDate();

    public abstract Date getEndDate();

    public static abstract class Builder {

        public abstract Builder setLabels(List<String> labels);

        public abstract Builder setStartDate(Date startDate);

        public abstract Builder setEndDate(Date endDate);

        public abstract TaggedDateRange build();
    }
}
