/*
 * Describes a saved user address as Gson reads it, with the city id, the default flag and the
 * timestamps mapped from snake_case keys. It adds two derived views: whether it is the default
 * address, and one line of display text built from street, barangay and landmark.
 */
package com.dalvenex.zoom.data.model;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class UserAddress implements Parcelable {
  public abstract long getId();

  @SerializedName("city_id")
  public abstract long getCityId();

  public abstract String getStreet();

  public abstract String getBarangay();

  public abstract String getLandmark();

  @SerializedName("default_address")
  public abstract int getDefaultAddress();

  @SerializedName("created_at")
  public abstract Date getCreatedAt();

  @SerializedName("updated_at")
  public abstract Date getUpdatedAt();

  /**
   * Only the exact value 1 counts as the default; any other number does not.
   */
  public boolean isDefaultAddress() {
    return getDefaultAddress() == 1;
  }

  /**
   * Joins street, barangay and landmark with ", ", then drops one trailing separator. For example,
   * street "Main", barangay "Town" and landmark "" give "Main, Town, ", which becomes "Main, Town".
   */
  public String getDisplayAddress() {
    // A null part is appended as the text "null". Empty parts in the middle keep their separators,
    // since only the end of the string is trimmed.
    return TextUtils.join(", ", new String[]{getStreet(), getBarangay(), getLandmark()})
        .replaceFirst(",$", "")
        .replaceFirst(", $", "");
  }

  public static TypeAdapter<UserAddress> typeAdapter(Gson gson) {
    return new AddressValue.AddressTypeAdapter(gson);
  }
}
