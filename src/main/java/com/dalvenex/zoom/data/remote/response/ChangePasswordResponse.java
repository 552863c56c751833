/*
 * The response for a password change, which adds a msg string to the shared fields. createAdapter
 * returns the hand-written Gson adapter that reads and writes it.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ChangePasswordResponse extends BaseResponse {

  @SerializedName("msg")
  public abstract String getMsg();

  public static TypeAdapter<ChangePasswordResponse> createAdapter(Gson gson) {
    return new ChangePasswordResponseImpl.ChangePasswordResponseAdapter(gson);
  }

}
