/*
 * Models a pickup booking for Gson: a Date, a numeric address id, a message, an order-id string
 * and an int flag. builder() returns a ScheduleParam.ScheduleParamBuilder. Its aliases map the
 * booking screen's names onto the setters, and some of them write to fields with different names,
 * for example quantity fills the message and remarks fills the order ids.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Gson model for the pickup schedule body. Its builder is the ScheduleParam builder.
 */
public abstract class PickupScheduleRequest {

    public static ScheduleParamBaseBuilder builder() {
        return new ScheduleParam.ScheduleParamBuilder();
    }

    public static TypeAdapter<PickupScheduleRequest> typeAdapter(Gson gson) {
        return new AutoValuePickupScheduleRequest.AutoValuePickupScheduleRequestAdapter(gson);
    }

    /**
     * This is a java.util.Date, not a formatted string, so how it appears in JSON is decided by
     * the adapter that typeAdapter returns.
     */
    @SerializedName("get_date") abstract public Date getDate();

    /**
     * The annotation string is used as the JSON key exactly as written, so any change to its
     * spelling changes the key that is sent.
     */
    @SerializedName("schdule_address") abstract public long getAddress();

    @SerializedName("message") abstract public String getMessage();

    @SerializedName("order_id") abstract public String getOrderIds();

    /**
     * An int flag. hasRemarks writes 1 for true and 0 for false, while the raw int setter accepts
     * any value.
     */
    @SerializedName("shopee") abstract public int getShopee();

    public static abstract class ScheduleParamBaseBuilder {

        public abstract ScheduleParamBaseBuilder setDate(Date date);

        public abstract ScheduleParamBaseBuilder setAddress(long id);

        public abstract ScheduleParamBaseBuilder setMessage(String message);

        public abstract ScheduleParamBaseBuilder setOrderIds(String orderIds);

        public abstract ScheduleParamBaseBuilder setShopee(int shopee);

        public ScheduleParamBaseBuilder date(Date date) {
            return setDate(date);
        }

        /**
         * Takes the id of a stored address, not address text, and stores it through setAddress.
         */
        public ScheduleParamBaseBuilder addressId(long addressId) {
            return setAddress(addressId);
        }

        // The instruction text the booking screen passes on goes out as the message.
        public ScheduleParamBaseBuilder quantity(String quantity) {
            return setMessage(quantity);
        }

        // Whether Shopee order numbers come with the booking, stored as 1 or 0.
        public ScheduleParamBaseBuilder hasRemarks(boolean hasRemarks) {
            return setShopee(hasRemarks ? 1 : 0);
        }

        // The Shopee order numbers, comma separated.
        public ScheduleParamBaseBuilder remarks(String remarks) {
            return setOrderIds(remarks);
        }

        public abstract PickupScheduleRequest build();
    }
}
