/*
 * Static date helpers for English-locale formatting and parsing, midnight-based day and year
 * bounds, and dates counted back from now, all in the device's default time zone.
 */
package com.dalvenex.zoom.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateFormatter {
  /**
   * Writes the date with a SimpleDateFormat pattern in English, e.g. "MMMM d, yyyy" gives
   * "March 5, 2017" and "yyyy-MM-dd" gives "2017-03-05".
   */
  public static String format(Date date, String pattern) {
    // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is not
    // thread-safe; Locale.US keeps month names in English on any device.
    return new SimpleDateFormat(pattern, Locale.US).format(date);
  }

  /**
   * Reads text written in the given pattern. Text that does not match gives null.
   */
  public static Date parse(String text, String pattern) {
    try {
      // The default formatter is lenient, so "2017-13-05" with yyyy-MM-dd rolls over to January 5,
      // 2018 instead of failing, and any text after a matching prefix is ignored.
      return new SimpleDateFormat(pattern, Locale.US).parse(text);
    } catch (ParseException e) {
      return null;
    }
  }

  /**
   * Midnight at the start of the given day. The month is zero-based, as the date pickers and
   * Calendar.MONTH give it: toDate(2017, 0, 31) is January 31, 2017.
   */
  public static Date toDate(int year, int month, int day) {
    final Calendar calendar = Calendar.getInstance();
    // Clearing drops the time of day and milliseconds that getInstance starts with; without it the
    // result would keep the moment of the call.
    calendar.clear();
    calendar.set(year, month, day);
    return calendar.getTime();
  }

  /**
   * Now, moved back the given number of days.
   */
  public static Date daysAgo(int days) {
    final Calendar calendar = Calendar.getInstance();
    // Adding a negative day count rolls back across month and year ends and keeps the time of day.
    calendar.add(Calendar.DAY_OF_MONTH, -days);
    return calendar.getTime();
  }

  /**
   * Now, moved back the given number of months; a day that the earlier month lacks becomes its
   * last day (May 31 less three months is February 28 or 29).
   */
  public static Date monthsAgo(int months) {
    final Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.MONTH, -months);
    return calendar.getTime();
  }

  /**
   * The far end of the chart's range of the last given number of months: the same date that
   * monthsAgo gives for the chart's request, so the chart spans what was asked for.
   */
  public static Date getDateBefore(int months) {
    return monthsAgo(months);
  }

  /**
   * Midnight at the start of January 1 of the year.
   */
  public static Date getStartDate(int year) {
    return toDate(year, Calendar.JANUARY, 1);
  }

  /**
   * The last millisecond of December 31 of the year.
   */
  public static Date getEndDate(int year) {
    // Midnight of January 1 of the next year, less one millisecond: for 2017 this is December 31,
    // 2017 at 23:59:59.999.
    return new Date(getStartDate(year + 1).getTime() - 1);
  }

  /**
   * The given number of years as text, newest first, starting with the current year: with 3 in
   * 2017 this gives "2017", "2016", "2015".
   */
  public static List<String> getYearItems(int count) {
    final int year = Calendar.getInstance().get(Calendar.YEAR);
    final List<String> items = new ArrayList<>();
    // A count of zero or less gives an empty list.
    for (int i = 0; i < count; i++) {
      items.add(String.valueOf(year - i));
    }
    return items;
  }
}
