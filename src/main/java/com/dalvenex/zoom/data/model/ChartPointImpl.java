/*
 * Stores a date string and a day index as an immutable DateEntry, with equality and hashing over
 * both fields.
 */
package com.dalvenex.zoom.data.model;

import com.google.gson.annotations.SerializedName;

abstract class ChartPointImpl extends DateEntry {

    private final String dateText;
    private final int dayIndex;

    ChartPointImpl(String dateText, int dayIndex) {
        // The date text must be non-null because equals and hashCode dereference it without a
        // guard.
        if (dateText == null) {
            throw new NullPointerException("Null dateString");
        }
        this.dateText = dateText;
        this.dayIndex = dayIndex;
    }

    @SerializedName("date")
    @Override
    public String getDateText() {
        return dateText;
    }

    @Override
    public int getDayIndex() {
        return dayIndex;
    }

    @Override
    public String toString() {
        return "ChartData{dateString=" + dateText + ", count=" + dayIndex + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DateEntry) {
            DateEntry that = (DateEntry) o;
            return dateText.equals(that.getDateText()) && dayIndex == that.getDayIndex();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with the text hash XOR 1000003, multiplies by 1000003 and XORs in the index, so
        // equal entries give equal hashes.
        return (dateText.hashCode() ^ 1000003) * 1000003 ^ dayIndex;
    }

}
