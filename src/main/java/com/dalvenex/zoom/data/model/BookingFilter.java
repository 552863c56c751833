/*
 * Immutable value holding status ids and a from/to date range, exposed through the TaggedDateRange
 * accessors as labels, start date and end date. Both the constructor and the Builder reject null
 * for all three fields, and Builder.build returns a ParcelableBookingFilter.
 */
package com.dalvenex.zoom.data.model;

import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
abstract class BookingFilter extends TaggedDateRange {

  private final List<String> statusIds;
  private final Date fromDate;
  private final Date toDate;

  /**
   * Checks run in the order statusIds, fromDate, toDate, so only the first null is reported. The
   * list and the Date objects are kept as given, so later changes the caller makes to them show
   * through.
   */
  BookingFilter(List<String> statusIds, Date fromDate, Date toDate) {
    if (statusIds == null) {
      throw new NullPointerException("Null statusIds");
    }
    this.statusIds = statusIds;
    if (fromDate == null) {
      throw new NullPointerException("Null fromDate");
    }
    this.fromDate = fromDate;
    if (toDate == null) {
      throw new NullPointerException("Null toDate");
    }
    this.toDate = toDate;
  }

  @Override
  public List<String> getLabels() {
    return statusIds;
  }

  @Override
  public Date getStartDate() {
    return fromDate;
  }

  @Override
  public Date getEndDate() {
    return toDate;
  }

  @Override
  public String toString() {
    return "BookingFilter{statusIds=" + statusIds + ", fromDate=" + fromDate + ", toDate=" + toDate + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality compares the three accessor values against any TaggedDateRange, so another
    // implementation with equal labels and dates compares equal.
    if (o instanceof TaggedDateRange) {
      TaggedDateRange that = (TaggedDateRange) o;
      return statusIds.equals(that.getLabels())
          && fromDate.equals(that.getStartDate())
          && toDate.equals(that.getEndDate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in after multiplying by 1000003, so the result depends on field
    // order. It uses the same three values as equals.
    int h = 1;
    h *= 1000003;
    h ^= statusIds.hashCode();
    h *= 1000003;
    h ^= fromDate.hashCode();
    h *= 1000003;
    h ^= toDate.hashCode();
    return h;
  }


  static final class Builder extends TaggedDateRange.Builder {
    private List<String> statusIds;
    private Date fromDate;
    private Date toDate;

    @Override
    public TaggedDateRange.Builder setLabels(List<String> labels) {
      this.statusIds = labels;
      return this;
    }

    @Override
    public TaggedDateRange.Builder setStartDate(Date startDate) {
      this.fromDate = startDate;
      return this;
    }

    @Override
    public TaggedDateRange.Builder setEndDate(Date endDate) {
      this.toDate = endDate;
      return this;
    }

    @Override
    public TaggedDateRange build() {
      // The names of all unset properties are gathered before failing. For example, with only
      // labels set the message reads "Missing required properties: fromDate toDate".
      String missing = "";
      if (statusIds == null) {
        missing += " statusIds";
      }
      if (fromDate == null) {
        missing += " fromDate";
      }
      if (toDate == null) {
        missing += " toDate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ParcelableBookingFilter(statusIds, fromDate, toDate);
    }
  }

}
