/*
 * Immutable holder behind DataResponse. equals, hashCode and toString are built from code,
 * message, token and data.
 */
package com.dalvenex.zoom.data.remote.response;

abstract class DataResponseValue<T> extends DataResponse<T> {

  private final int code;
  private final String message;
  private final String token;
  /**
   * This is null when the JSON read by DataResponseImpl had no data key or a null value.
   */
  private final T data;

  DataResponseValue(
      int code,
      String message,
      String token,
      T data) {
    this.code = code;
    this.message = message;
    this.token = token;
    this.data = data;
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
  public T getData() {
    return data;
  }

  @Override
  public String toString() {
    return "DataResp{"
        + "code=" + code
        + ", message=" + message
        + ", token=" + token
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DataResponse) {
      // The wildcard cast lets a DataResponse with any payload type compare equal when code
      // matches and message, token and data are each null-or-equal.
      DataResponse<?> that = (DataResponse<?>) o;
      return (this.code == that.getCode())
          && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
          && ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()))
          && ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1 and is multiplied by 1000003 before each XOR, so field order matters. For
    // example, code 200 gives 1000003 ^ 200 = 1000075 after the first round.
    int h = 1;
    h *= 1000003;
    h ^= this.code;
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    return h;
  }

}
