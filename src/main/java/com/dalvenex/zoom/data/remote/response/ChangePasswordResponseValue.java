/*
 * Immutable holder behind ChangePasswordResponse, whose equals, hashCode and toString cover code,
 * message, token and msg.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.annotations.SerializedName;

abstract class ChangePasswordResponseValue extends ChangePasswordResponse {

  private final int code;
  private final String message;
  private final String token;
  private final String msg;

  ChangePasswordResponseValue(
      int code,
      String message,
      String token,
      String msg) {
    this.code = code;
    this.message = message;
    this.token = token;
    this.msg = msg;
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

  /**
   * The adapter uses the literal msg key itself, independent of this annotation.
   */
  @Override
  @SerializedName("msg")
  public String getMsg() {
    return msg;
  }

  @Override
  public String toString() {
    return "ChangePasswordResp{"
        + "code=" + code
        + ", message=" + message
        + ", token=" + token
        + ", msg=" + msg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ChangePasswordResponse is accepted and compared through its getters. Two nulls match,
    // and null never matches a non-null value.
    if (o instanceof ChangePasswordResponse) {
      ChangePasswordResponse that = (ChangePasswordResponse) o;
      return (this.code == that.getCode())
          && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
          && ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()))
          && ((this.msg == null) ? (that.getMsg() == null) : this.msg.equals(that.getMsg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, with null as 0. With code 0 and
    // all strings null, the XORs change nothing, so only the wrapped products remain.
    int h = 1;
    h *= 1000003;
    h ^= this.code;
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    return h;
  }

}
