/*
 * Models the package-list filter for Gson: a status string, two date strings and a page number.
 * There are two builder layers. Builder offers the screen's vocabulary (tags, startDate, endDate,
 * page). FilterPackagesParamBaseBuilder implements those names by forwarding to its own abstract
 * setters, which the FilterPackagesParam.FilterPackagesParamBuilder returned by builder()
 * provides. Code that holds only a Builder never deals with the serialized field names.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the package filter, sent as query parameters (selectedStatus, from_date, to_date,
 * page). Its builder is the FilterPackagesParam builder.
 */
public abstract class FilterPackagesParamBase {

    /**
     * Starts with no status filter (an empty selectedStatus) and page 1, the page the list opens
     * with; the scroll listener asks for page 2 onwards.
     */
    public static FilterPackagesParamBaseBuilder builder() {
        // Any later setter call on the returned builder replaces these seeded values. The two
        // dates get no default here.
        return new FilterPackagesParam.FilterPackagesParamBuilder().setStatusIds("").setPage(1);
    }

    public static TypeAdapter<FilterPackagesParamBase> typeAdapter(Gson gson) {
        return new AutoValueOrderSearchQuery.AutoValueOrderSearchQueryAdapter(gson);
    }

    @SerializedName("selectedStatus") abstract public String getStatusIds();

    @SerializedName("from_date") abstract public String getFromDate();

    @SerializedName("to_date") abstract public String getToDate();

    /**
     * Primitive int, so the value always holds some page number and never null.
     */
    @SerializedName("page") abstract public int getPage();

    /**
     * What the packages screen fills in.
     */
    public static abstract class Builder {

        // The status ids, sent comma separated: ["1", "3"] gives "1,3".
        public abstract Builder tags(List<String> tags);

        public abstract Builder startDate(String startDate);

        public abstract Builder endDate(String endDate);

        public abstract Builder page(int page);

        public abstract FilterPackagesParamBase build();
    }

    public static abstract class FilterPackagesParamBaseBuilder extends Builder {

        public abstract FilterPackagesParamBaseBuilder setStatusIds(String statusIds);

        public abstract FilterPackagesParamBaseBuilder setFromDate(String fromDate);

        public abstract FilterPackagesParamBaseBuilder setToDate(String toDate);

        public abstract FilterPackagesParamBaseBuilder setPage(int page);

        @Override
        public FilterPackagesParamBaseBuilder tags(List<String> tags) {
            // The joining is done by BookingFilterData.join, so the separator and the handling of
            // an empty or null list are decided there, not in this class.
            return setStatusIds(BookingFilterData.join(tags));
        }

        @Override
        public FilterPackagesParamBaseBuilder startDate(String startDate) {
            // startDate and endDate pass their strings through unchanged. Unlike CountParamBase
            // they do no Date formatting, so the caller must supply text that is already
            // formatted.
            return setFromDate(startDate);
        }

        @Override
        public FilterPackagesParamBaseBuilder endDate(String endDate) {
            return setToDate(endDate);
        }

        @Override
        public FilterPackagesParamBaseBuilder page(int page) {
            return setPage(page);
        }
    }
}
