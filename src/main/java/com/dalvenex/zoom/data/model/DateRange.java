/*
 * Describes a start date, an end date and a list of tags, built through the abstract Builder: set
 * each value on the instance from builder(), then call build().
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public abstract class DateRange implements Parcelable {

    public static abstract class Builder {
        public abstract Builder setStartDate(Date start);
        public abstract Builder setEndDate(Date end);
        public abstract Builder setTags(List<String> tags);

        public abstract DateRange build();
    }

    public abstract Date startDate();
    public abstract Date endDate();

    public abstract List<String> tags();

    public static Builder builder() {
        return new PackageFilter.Builder();
    }
}
