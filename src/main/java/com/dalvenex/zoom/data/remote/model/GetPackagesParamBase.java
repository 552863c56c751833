/*
 * Models a package search for Gson: a boxed limit and offset plus tracking-number and status
 * strings. builder() returns a GetPackagesParam.GetPackagesParamBuilder. The keyword alias writes
 * the search text into the tracking-number field, so one value both names the search and fills
 * that key.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the package search, sent as query parameters (limit, offset, trackingNumber,
 * status; only the ones set). Its builder is the GetPackagesParam builder.
 */
public abstract class GetPackagesParamBase {

    public static GetPackagesParamBaseBuilder builder() {
        return new GetPackagesParam.GetPackagesParamBuilder();
    }

    public static TypeAdapter<GetPackagesParamBase> typeAdapter(Gson gson) {
        return new AutoValueShipmentTrackingQuery.AutoValueShipmentTrackingQueryAdapter(gson);
    }

    /**
     * Integer rather than int, so limit and offset can be left null. setLimit and setOffset take
     * Integer, so callers can pass null to them as well.
     */
    @SerializedName("limit") abstract public Integer getLimit();

    @SerializedName("offset") abstract public Integer getOffset();

    @SerializedName("trackingNumber") abstract public String getTrackingNumber();

    @SerializedName("status") abstract public String getStatus();

    public static abstract class GetPackagesParamBaseBuilder {

        public abstract GetPackagesParamBaseBuilder setLimit(Integer limit);

        public abstract GetPackagesParamBaseBuilder setOffset(Integer offset);

        public abstract GetPackagesParamBaseBuilder setTrackingNumber(String trackingNumber);

        public abstract GetPackagesParamBaseBuilder setStatus(String status);

        // The search text is matched against tracking numbers.
        public GetPackagesParamBaseBuilder keyword(String keyword) {
            // Returns the result of setTrackingNumber, so it chains like the setters do.
            return setTrackingNumber(keyword);
        }

        public abstract GetPackagesParamBase build();
    }
}
