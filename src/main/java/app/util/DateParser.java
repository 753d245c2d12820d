package app.util;

import org.joda.time.DateTime;
import datepicker.DatePickerDialog;

public class DateParser implements DatePickerDialog.DateConvertible {

    public static final String logTag = "i";

    public static final DateTime parseDate(String input) {
        DateTime customDateTime = new DateTime();
        try {
            customDateTime = new DateTime(input);
        } catch (IllegalArgumentException ex) {
            try {
                input = input.replace(".", "-");
                customDateTime = org.joda.time.format.a_2.e("yyyy-MM-dd").e(FormatUtils.arabicToWesternDigits(input, true));
            } catch (Exception e) {
                AppLog.logError(logTag, "ERROR-converting: " + input);
            }
        }
        return customDateTime;
    }
}
