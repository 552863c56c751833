/*
 * A generic response that carries a bookings payload of type T next to the shared fields.
 * createAdapter builds the Gson adapter for one concrete parameterization.
 */
package com.dalvenex.zoom.data.remote.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

public abstract class BookingsResponse<T> extends BaseResponse {

  /**
   * The adapter writes and reads the literal bookings key itself.
   */
  @SerializedName("bookings")
  public abstract T getBookings();

  public static <T> TypeAdapter<BookingsResponse<T>> createAdapter(Gson gson, TypeToken<? extends BookingsResponse<T>> typeToken) {
    return new BookingsResponseImpl.BookingsResponseAdapter<>(gson, typeToken);
  }
}
