/*
 * Selects whether a display format shows the date, the time, or both.
 */
package com.obledor.android.core.utils;

public enum DateDisplayType {
    Date,
    DateAndTime,
    Time

}
