/*
 * Immutable holder behind LoginResponse. All five fields are set once in the constructor and feed
 * equals, hashCode and toString.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dalvenex.zoom.data.model.UserProfile;

abstract class LoginResponseValue extends LoginResponse {

  private final int code;
  private final String message;
  private final String token;
  /**
   * This field is compared with UserProfile's own equals and hashCode, so those decide whether two
   * logins with different user objects match.
   */
  private final UserProfile user;
  private final String msg;

  LoginResponseValue(
      int code,
      String message,
      String token,
      UserProfile user,
      String msg) {
    this.code = code;
    this.message = message;
    this.token = token;
    this.user = user;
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

  @Override
  @SerializedName("userinfo")
  public UserProfile getUser() {
    return user;
  }

  @Override
  @SerializedName("msg")
  public String getMsg() {
    return msg;
  }

  @Override
  public String toString() {
    // The output includes the user's own toString output.
    return "LoginResp{"
        + "code=" + code
        + ", message=" + message
        + ", token=" + token
        + ", user=" + user
        + ", msg=" + msg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LoginResponse qualifies. Its fields are read through its getters, and each reference
    // field matches when both are null or equal.
    if (o instanceof LoginResponse) {
      LoginResponse that = (LoginResponse) o;
      return (this.code == that.getCode())
          && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
          && ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()))
          && ((this.user == null) ? (that.getUser() == null) : this.user.equals(that.getUser()))
          && ((this.msg == null) ? (that.getMsg() == null) : this.msg.equals(that.getMsg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Five rounds of multiplying by 1000003 and then XOR, with int overflow wrapping and null
    // fields XORing in 0. So code 200 with every other field null reduces to successive products
    // after 1000003 ^ 200 = 1000075.
    int h = 1;
    h *= 1000003;
    h ^= this.code;
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (user == null) ? 0 : this.user.hashCode();
    h *= 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    return h;
  }

}
