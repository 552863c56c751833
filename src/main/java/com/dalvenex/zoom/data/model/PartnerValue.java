/*
 * Immutable remark whose single value is a required text string, stored as orderId and returned by
 * text(). The nested Builder collects that string and produces a ParcelableRemark.
 */
package com.dalvenex.zoom.data.model;

abstract class PartnerValue extends Remark {

  private final String orderId;

  PartnerValue(String orderId) {
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
  }

  @Override
  public String text() {
    return orderId;
  }

  @Override
  public String toString() {
    return "Partner{"
        + "orderId=" + orderId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Remark) {
      Remark that = (Remark) o;
      return this.orderId.equals(that.text());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= orderId.hashCode();
    return h;
  }

  /**
   * Holds the text until build(). build() does not clear it, so each further call creates another
   * remark with the same text.
   */
  static final class Builder extends Remark.Builder {
    private String orderId;

    @Override
    public Remark.Builder setText(String orderId) {
      this.orderId = orderId;
      return this;
    }

    @Override
    public Remark build() {
      // Collects the name of each unset property so that one exception can report them. Calling
      // build() without setText, or after setText(null), throws "Missing required properties:
      // orderId".
      String missing = "";

      if (this.orderId == null) {
        missing += " orderId";
      }

      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }

      return new ParcelableRemark(this.orderId);
    }

  }
}
