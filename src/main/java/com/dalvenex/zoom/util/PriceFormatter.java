/*
 * Prefixes "Php " to the price with digit grouping and two decimals, for example 1234.5 becomes
 * Php 1,234.50.
 */
package com.dalvenex.zoom.util;

import java.text.DecimalFormat;

public final class PriceFormatter {
  public static String formatPrice(Float price) {
    return "Php " + new DecimalFormat("###,###,###.00").format(price);
  }
}
