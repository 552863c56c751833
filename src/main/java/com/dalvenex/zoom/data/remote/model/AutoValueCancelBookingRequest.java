/*
 * Stores the two values of a cancel-booking request and gives them value semantics: equals,
 * hashCode and toString depend only on the booking id and the reason. The nested Builder collects
 * both values, reports every one still unset in a single exception, and then creates a
 * CancelBookingParamImpl.
 */
package com.dalvenex.zoom.data.remote.model;

/**
 * Holds the booking id and the reason of a cancel request; the reason is required.
 */
abstract class AutoValueCancelBookingRequest extends CancelBookingRequest {
    private final long bookingId;
    private final String cancelReason;

    AutoValueCancelBookingRequest(long bookingId, String cancelReason) {
        this.bookingId = bookingId;
        // The check is repeated here, so a direct subclass call with a null reason fails at once
        // instead of later in equals or hashCode.
        if (cancelReason == null) {
            throw new NullPointerException("Null cancelReason");
        }
        this.cancelReason = cancelReason;
    }

    @Override
    public long getBookingId() {
        return bookingId;
    }

    @Override
    public String getCancelReason() {
        return cancelReason;
    }

    @Override
    public String toString() {
        return "CancelBookingRequest{"
                + "bookingId=" + bookingId + ", "
                + "cancelReason=" + cancelReason
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any CancelBookingRequest, not just this class, and compares through its getters,
        // so two implementations holding the same id and reason are equal.
        if (obj instanceof CancelBookingRequest) {
            CancelBookingRequest that = (CancelBookingRequest) obj;
            return (this.bookingId == that.getBookingId())
                    && (this.cancelReason.equals(that.getCancelReason()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves; for example,
        // 4294967297 (high half 1, low half 1) folds to 0.
        h ^= (int) ((bookingId >>> 32) ^ bookingId);
        h *= 1000003;
        h ^= this.cancelReason.hashCode();
        return h;
    }

    static final class Builder extends CancelBookingRequest.Builder {
        /**
         * Boxed so that an unset id (null) can be told apart from an id of 0.
         */
        private Long bookingId;
        private String cancelReason;

        @Override
        public CancelBookingRequest.Builder setBookingId(long bookingId) {
            this.bookingId = bookingId;
            return this;
        }

        @Override
        public CancelBookingRequest.Builder setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
            return this;
        }

        @Override
        public CancelBookingRequest build() {
            String missing = "";
            if (bookingId == null) {
                missing += " bookingId";
            }
            if (cancelReason == null) {
                missing += " cancelReason";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CancelBookingParamImpl(bookingId, cancelReason);
        }
    }
}
