/*
 * Maps a status string to a color. A status starting with "new" matches by case-sensitive prefix.
 * "cancelled" and "success" must match the whole string, ignoring case. Any other status gives
 * black.
 */
package com.dalvenex.zoom.util;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.dalvenex.zoom.R;

public class StatusColors {

  public static int getStatusColor(Context context, String status) {
    int color = Color.BLACK;
    // A null status throws NullPointerException here, before any comparison.
    if (status.startsWith("new"))
      color = ContextCompat.getColor(context, R.color.status_new);
    else if (status.equalsIgnoreCase("cancelled"))
      color = ContextCompat.getColor(context, R.color.status_cancelled);
    else if (status.equalsIgnoreCase("success"))
      color = ContextCompat.getColor(context, R.color.status_success);

    return color;
  }
}
