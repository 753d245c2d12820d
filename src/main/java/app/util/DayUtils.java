/*
 * Estimates a current date from a session-held base value plus the seconds elapsed since the
 * session started, and formats weekday names in English.
 */
package app.util;

import android.os.SystemClock;

import app.session.SessionState;
import org.joda.time.DateTime;

import com.obledor.android.core.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DayUtils {

    public static DateTime getServerDate() {
        // Whole seconds since the session start time, measured on the elapsedRealtime clock; for
        // example, 90500 ms becomes 90 after the cast truncates.
        int userInactivity = (int) ((SystemClock.elapsedRealtime() - SessionState.getInstance().getStartTime()) / 1000.0);

        // Those seconds are added to the date that DateUtils.convertServerDateToDisplayDate
        // derives from the session's getUserName value.
        return DateUtils.convertServerDateToDisplayDate(SessionState.getInstance().getUserName()).plusSeconds(userInactivity);
    }


    public static String getDayName(DateTime date) {
        // Locale.ENGLISH gives the full weekday name, such as Monday, whatever the device
        // language.
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date.toDate());
    }
}
