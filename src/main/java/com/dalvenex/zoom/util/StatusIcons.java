/*
 * Picks a drawable for a status by case-sensitive prefix, checked in order. Statuses that match no
 * prefix, and those starting with "failed", get the alert icon. The context argument is not used.
 */
package com.dalvenex.zoom.util;

import android.content.Context;

import com.dalvenex.zoom.R;

public class StatusIcons {

  public static int getStatusIcon(Context context, String status) {
    int icon = R.drawable.ic_alert;
    if(status.startsWith("it"))
      icon = R.drawable.ic_truck;
    else if(status.startsWith("check"))
      icon = R.drawable.ic_check_green;
    else if(status.startsWith("failed"))
      icon = R.drawable.ic_alert;
    else if(status.startsWith("ofd"))
      icon = R.drawable.ic_deliver;
    
    return icon;
  }
}
