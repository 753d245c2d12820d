/*
 * Formats one fixed calendar moment in the device's FULL date and time style, so the output varies
 * only with locale and time zone settings, not with the current time.
 */
package com.telranix.android;

import java.text.DateFormat;
import java.util.Calendar;

class ParameterFixedPastDateTime implements NativeParameter {
    public ParameterFixedPastDateTime() {
    }

    @Override
    public Integer error() {
        return null;
    }

    @Override
    public String get() {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so a month argument of 5 is the sixth month.
        cal.set(2005, 5, 7, 21, 33, 44);
        cal.set(Calendar.MILLISECOND, 888);

        return DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL).format(cal.getTime());
    }

    @Override
    public int index() {
        return 45;
    }
}
