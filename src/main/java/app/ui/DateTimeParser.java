/*
 * Parses date text in UTC with a fresh formatter on every call.
 */
package app.ui;

import core.SdkConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the dates of the SDK's services (SdkConfig.DATE_FORMAT); null when the text is missing
 * or not in that form.
 */
public class DateTimeParser {

    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat per call, since instances are not safe to share across
            // threads; Locale.US keeps month and day names independent of the device locale.
            SimpleDateFormat format = new SimpleDateFormat(SdkConfig.DATE_FORMAT, Locale.US);
            // Text without its own zone is read as UTC, not device local time.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
