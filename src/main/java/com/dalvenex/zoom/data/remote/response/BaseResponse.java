/*
 * Declares the code, message and token accessors that every response type exposes.
 */
package com.dalvenex.zoom.data.remote.response;

public abstract class BaseResponse {

  public abstract int getCode();

  public abstract String getMessage();

  public abstract String getToken();

}
