/*
 * Immutable holder behind BookingsResponse. The constructor stores the four values and the getters
 * return them. equals, hashCode and toString are derived from all four fields.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.annotations.SerializedName;

abstract class BookingsResponseValue<T> extends BookingsResponse<T> {

  /**
   * Each field is set once in the constructor, and null is allowed for every reference field.
   */
  private final int code;
  private final String message;
  private final String token;
  private final T bookings;

  BookingsResponseValue(
      int code,
      String message,
      String token,
      T bookings) {
    this.code = code;
    this.message = message;
    this.token = token;
    this.bookings = bookings;
  }

  @Override
  public int getCode() {
    return code;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  @SerializedName("bookings")
  public T getBookings() {
    return bookings;
  }

  @Override
  public String toString() {
    return "BookingsResp{"
        + "code=" + code
        + ", message=" + message
        + ", token=" + token
        + ", data=" + bookings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingsResponse) {
      // Compares through the other object's getters, so any BookingsResponse with the same code
      // and null-or-equal message, token and bookings counts as equal.
      BookingsResponse<?> that = (BookingsResponse<?>) o;
      return (this.code == that.getCode())
          && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
          && ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()))
          && ((this.bookings == null) ? (that.getBookings() == null) : this.bookings.equals(that.getBookings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over each field, with int overflow wrapping. For example, h = 1 * 1000003
    // = 1000003, and XOR with code 200 gives 1000075 before the next multiply. Null fields
    // contribute 0.
    int h = 1;
    h *= 1000003;
    h ^= this.code;
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (bookings == null) ? 0 : this.bookings.hashCode();
    return h;
  }

}
