/*
 * Models a limit and an offset for Gson as boxed Integers, so either one can be null. There is no
 * builder here; the type is read and written through the
 * AutoValuePageRequest.AutoValuePageRequestAdapter that typeAdapter returns.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for paging values (limit, offset; only the ones set).
 */
public abstract class GetBookingsParamBase {

    public static TypeAdapter<GetBookingsParamBase> typeAdapter(Gson gson) {
        return new AutoValuePageRequest.AutoValuePageRequestAdapter(gson);
    }

    @SerializedName("limit") abstract public Integer getLimit();

    @SerializedName("offset") abstract public Integer getOffset();
}
