/*
 * Holds a booking id and a cancellation reason, built through a builder and converted to JSON
 * under the keys booking_id and cancel_reason that SerializedName gives.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
abstract public class CancelBookingRequest{

    @SerializedName("booking_id")
    public abstract long getBookingId();

    @SerializedName("cancel_reason")
    public abstract String getCancelReason();

    public static Builder builder() {
        return new AutoValueCancelBookingRequest.Builder();
    }

    /**
     * Supplies the Gson adapter for this type, created from CancelBookingParamImpl with the Gson
     * passed in.
     */
    public static TypeAdapter<CancelBookingRequest> typeAdapter(Gson gson) {
        return new CancelBookingParamImpl.CancelBookingParamTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setBookingId(long bookingId);
        public abstract Builder setCancelReason(String cancelReason);
        public abstract CancelBookingRequest build();
    }

}
