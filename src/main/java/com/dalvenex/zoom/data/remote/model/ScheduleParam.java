/*
 * Holds a pickup scheduling request: a date, an address id, an optional message and order-id
 * string, and an int flag named shopee. These are kept immutably and compared field by field
 * against any PickupScheduleRequest. The builder needs date, address and shopee before build will
 * create an AutoValuePickupScheduleRequest; message and orderIds may stay null. The constructor
 * itself rechecks only date, as the other required values are primitives.
 */
package com.dalvenex.zoom.data.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class ScheduleParam extends PickupScheduleRequest {
    private final Date date;
    private final long address;
    private final String message;
    private final String orderIds;
    private final int shopee;

    /**
     * The Date reference is kept as passed; since Date is mutable, a later change to that object
     * also changes what getDate returns and what equals and hashCode see.
     */
    ScheduleParam(Date date, long address, String message, String orderIds, int shopee) {
        if (date == null) {
            throw new NullPointerException("Null date");
        }
        this.date = date;
        this.address = address;
        this.message = message;
        this.orderIds = orderIds;
        this.shopee = shopee;
    }

    @Override
    @SerializedName("get_date")
    public Date getDate() {
        return date;
    }

    @Override
    @SerializedName("schdule_address")
    public long getAddress() {
        return address;
    }

    @Override
    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @Override
    @SerializedName("order_id")
    public String getOrderIds() {
        return orderIds;
    }

    @Override
    @SerializedName("shopee")
    public int getShopee() {
        return shopee;
    }

    @Override
    public String toString() {

        return "ScheduleParam{"
                + "date=" + date + ", "
                + "address=" + address + ", "
                + "message=" + message + ", "
                + "orderIds=" + orderIds + ", "
                + "shopee=" + shopee
                + "}";

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PickupScheduleRequest) {
            PickupScheduleRequest that = (PickupScheduleRequest) obj;
            // Date.equals compares the millisecond times, so two distinct Date objects for the
            // same instant match; address and shopee are compared as primitives, and message and
            // orderIds null-safely.
            return (this.date.equals(that.getDate()))
                    && (this.address == that.getAddress())
                    && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
                    && (this.orderIds == null ? that.getOrderIds() == null : this.orderIds.equals(that.getOrderIds()))
                    && (this.shopee == that.getShopee());
        }
        return false;
    }

    @Override
    public int hashCode() {

        int h = 1;
        h *= 1000003;
        h ^= this.date.hashCode();
        h *= 1000003;
        // Folds the long address id into 32 bits by XOR-ing its halves; an address of 7
        // contributes 7, and one of 2^32 contributes 1.
        h ^= (int) ((address >>> 32) ^ address);
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (orderIds == null) ? 0 : this.orderIds.hashCode();
        h *= 1000003;
        h ^= this.shopee;
        return h;
    }

    static final class ScheduleParamBuilder extends ScheduleParamBaseBuilder {
        private Date date;
        /**
         * Long and Integer rather than primitives so build can tell an unset address or shopee
         * (null) from a set 0.
         */
        private Long address;
        private String message;
        private String orderIds;
        private Integer shopee;

        @Override
        public ScheduleParamBaseBuilder setDate(Date date) {
            this.date = date;
            return this;
        }

        @Override
        public ScheduleParamBaseBuilder setAddress(long id) {
            this.address = id;
            return this;
        }

        @Override
        public ScheduleParamBaseBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        @Override
        public ScheduleParamBaseBuilder setOrderIds(String orderIds) {
            this.orderIds = orderIds;
            return this;
        }

        /**
         * setShopee takes an int, so calling it with 0 still marks shopee as set.
         */
        @Override
        public ScheduleParamBaseBuilder setShopee(int shoppee) {
            this.shopee = shoppee;
            return this;
        }

        @Override
        public PickupScheduleRequest build() {
            String missing = "";
            if (date == null) {
                missing += " date";
            }
            if (address == null) {
                missing += " address";
            }
            // With only date set, the address and shopee checks both append, giving 'Missing
            // required properties: address shopee'.
            if (shopee == null) {
                missing += " shopee";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValuePickupScheduleRequest(date, address, message, orderIds, shopee);
        }
    }
}
