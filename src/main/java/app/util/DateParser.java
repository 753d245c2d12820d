/*
 * Parses a date string with Joda's DateTime constructor first. If that fails, it retries as
 * yyyy-MM-dd after turning dots into dashes and passing the text through
 * FormatUtils.arabicToWesternDigits, so input written as yyyy.MM.dd is accepted.
 */
package app.util;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DateParser {

    public static final String logTag = "i";

    public static final DateTime parseDate(String input) {
        // When both parses fail, this initial current time is returned, so bad input gives the
        // current time rather than an exception.
        DateTime customDateTime = new DateTime();
        try {
            customDateTime = new DateTime(input);
        } catch (IllegalArgumentException ex) {
            try {
                input = input.replace(".", "-");
                customDateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(FormatUtils.arabicToWesternDigits(input, true));
            } catch (Exception e) {
                AppLog.logError(logTag, "ERROR-converting: " + input);
            }
        }
        return customDateTime;
    }
}
