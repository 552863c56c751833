/*
 * Immutable holder behind MessageResponse, whose value semantics cover code, message and token.
 */
package com.dalvenex.zoom.data.remote.response;

abstract class MessageResponseValue extends MessageResponse {

  private final int code;
  private final String message;
  private final String token;

  MessageResponseValue(
      int code,
      String message,
      String token) {
    this.code = code;
    this.message = message;
    this.token = token;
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
  public String toString() {
    // A null message or token prints as null.
    return "MessageResp{"
        + "code=" + code
        + ", message=" + message
        + ", token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any MessageResponse through its getters, with null equal only to null for message
    // and token.
    if (o instanceof MessageResponse) {
      MessageResponse that = (MessageResponse) o;
      return (this.code == that.getCode())
          && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
          && ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three multiply-XOR rounds with 1000003. For example, with code 200 and a null message and
    // token, h is 1000075 after the first XOR, followed by two wrapping multiplies that each XOR
    // in 0.
    int h = 1;
    h *= 1000003;
    h ^= this.code;
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    return h;
  }

}
