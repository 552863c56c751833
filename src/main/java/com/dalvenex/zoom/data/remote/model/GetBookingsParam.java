/*
 * Holds optional paging values, limit and offset, as boxed Integers so either may be null, and
 * compares or hashes them with null-safe checks against any GetBookingsParamBase. Nothing is
 * validated: every combination, including both null, is accepted.
 */
package com.dalvenex.zoom.data.remote.model;

abstract class GetBookingsParam extends GetBookingsParamBase {
    private final Integer limit;
    private final Integer offset;

    GetBookingsParam(Integer limit, Integer offset) {
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Integer getLimit() {
        return limit;
    }

    @Override
    public Integer getOffset() {
        return offset;
    }

    @Override
    public String toString() {

        return "GetBookingsParam{"
                + "limit=" + limit + ", "
                + "offset=" + offset
                + "}";

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GetBookingsParamBase) {

            GetBookingsParamBase that = (GetBookingsParamBase) obj;
            return (this.limit == null ? that.getLimit() == null : this.limit.equals(that.getLimit()))
                    && (this.offset == null ? that.getOffset() == null : this.offset.equals(that.getOffset()));
        }
        return false;
    }

    @Override
    public int hashCode() {

        int h = 1;
        h *= 1000003;
        // Integer.hashCode is the int value itself, so a null limit and a limit of 0 both add 0
        // here, while equals still tells them apart.
        h ^= (limit == null) ? 0 : this.limit.hashCode();
        h *= 1000003;
        h ^= (offset == null) ? 0 : this.offset.hashCode();
        return h;
    }
}
