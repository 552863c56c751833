/*
 * The login response, which adds a UserProfile under userinfo and a msg string to the shared
 * fields. createAdapter supplies the Gson adapter used to read and write it.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.dalvenex.zoom.data.model.UserProfile;

public abstract class LoginResponse extends BaseResponse {

  @SerializedName("userinfo")
  public abstract UserProfile getUser();

  @SerializedName("msg")
  public abstract String getMsg();

  public static TypeAdapter<LoginResponse> createAdapter(Gson gson) {
    return new LoginResponseImpl.LoginResponseAdapter(gson);
  }

}
