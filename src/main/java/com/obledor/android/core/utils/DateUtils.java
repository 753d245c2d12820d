/*
 * Deprecated date helpers that guard against null or empty input and otherwise delegate to
 * GlobalizationDateUtils. Server text becomes display text through convertStringToDateTime and a
 * format chosen by DateType and DateDisplayType. Display text or Date values go back to server
 * text, with start and end dates pinned to the first and last millisecond of the day. The server
 * text "0001-01-01T00:00:00" is treated as no date and shown as "-" or returned as null, and the
 * comparison helpers report failure as null or -1 instead of throwing.
 */
package com.obledor.android.core.utils;

import android.text.TextUtils;

import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class DateUtils {


    @Deprecated
    public static String getDateStringToDisplay(Date date) {

        if (date == null) {
            return null;
        }

        SimpleDateFormat simpleDateFormat = GlobalizationDateUtils.getDateFormatFromDateType(DateType.Medium, DateDisplayType.Date);
        return simpleDateFormat.format(date);

    }


    @Deprecated
    public static String getDateStringToDisplay(DateTime date) {

        if (date == null) {
            return null;
        }

        SimpleDateFormat simpleDateFormat = GlobalizationDateUtils.getDateFormatFromDateType(DateType.Medium, DateDisplayType.Date);

        return simpleDateFormat.format(date.toDate());

    }

    @Deprecated
    public static String getDateStringToServer(Date date) {

        if (date == null) {
            return null;
        }

        return GlobalizationDateUtils.convertDateStringToServer(date);
    }


    /**
     * Counts back from the current system time, and Joda clamps the day of month to the end of a
     * shorter month, so one month back from the 31st lands on the previous month's last day. A
     * value of 0 gives the current moment.
     */
    public static String currentDateMinusMonths(int numberOfMonths) {
        DateTime dt = new DateTime();
        DateTime minusmonths = dt.minusMonths(numberOfMonths);

        return getDateStringToServer(minusmonths);
    }

    @Deprecated
    public static String getDateStringToServer(DateTime date) {

        if (date == null) {
            return null;
        }

        return GlobalizationDateUtils.convertDateTimeStringToServer(date);

    }


    /**
     * Returns the sign of Date.compareTo between the feed date and the current time to the
     * millisecond, so a date earlier today already counts as negative.
     */
    public static int compareDateWithTodayDate(
            String communityFeedDateText) {
        try {
            LanguageRegionDefinition localeInfo = LocaleUtils.getCurrentLocale();
            String dateFormat = localeInfo.getDateFormat();
            Locale locale = localeInfo.getLocale();
            org.joda.time.format.DateTimeFormat
                    .forPattern(dateFormat).withLocale(locale);
            Date feedDate = DateUtils.convertServerDateToDisplayDate(communityFeedDateText).toDate();
            Date todayDate = Calendar.getInstance(locale).getTime();

            return feedDate.compareTo(todayDate);

        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            // Any failure also yields -1, including a null from convertServerDateToDisplayDate for
            // empty text or "0001-01-01T00:00:00", and that result cannot be told apart from a
            // past date.
            return -1;
        }

    }


    @Deprecated
    public static Date getDateFromString(String dateString) {

        if (dateString == null) {
            return null;

        }

        try {
            DateTime newDate = GlobalizationDateUtils.convertStringToDateTime(dateString);
            if (newDate != null)
                return newDate.toDate();

        } catch (Exception e) {
            // unparsable date, null is returned below
        }

        return null;
    }

    /**
     * Gives a three-way result: true only when date1 is strictly after date2, false when it is
     * before or equal, and null when either text does not fit currentPattern. With "HH:mm",
     * "10:30" against "09:15" gives true, while "09:15" against "10:30" or against itself gives
     * false.
     */
    public static Boolean compareDatesWithSpecificPattern(String date1, String date2, String currentPattern) {
        org.joda.time.format.DateTimeFormatter dtf;

        try {
            LanguageRegionDefinition languageRegionDefinition = LocaleUtils.getCurrentLocale();
            // The locale only affects text fields such as month or day names, and numeric fields
            // parse the same in any locale.
            dtf = org.joda.time.format.DateTimeFormat.forPattern(currentPattern).withLocale(languageRegionDefinition.getLocale());

            Date d1 = dtf.parseDateTime(date1).toDate();
            Date d2 = dtf.parseDateTime(date2).toDate();

            if (d1.compareTo(d2) < 0) {
                return false;
            } else {
                if (d1.compareTo(d2) == 0) {
                    // same date
                    return false;
                } else {// date1 after date2
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            return null;
        }
    }

    @Deprecated
    public static Boolean compareDates(String date1, String date2) {
        //invalid date
        if (date1 == null || date2 == null)
            return null;

        return GlobalizationDateUtils.compareDates(date1, date2);

    }

    @Deprecated
    public static Boolean compareDateWithTodaysDate(String date) {
        //invalid date
        if (date == null)
            return null;

        // Passes null as the second date to GlobalizationDateUtils.compareDates, so what that null
        // means comes from that class.
        return GlobalizationDateUtils.compareDates(date, null);


    }

    @Deprecated
    public static String convertDisplayStartDateToServer(String displayStartDate) {

        if (TextUtils.isEmpty(displayStartDate)) {
            return null;
        }

        // A display string that cannot be converted gives null here, and so the method returns
        // null.
        DateTime date = GlobalizationDateUtils.convertStringToDateTime(displayStartDate);

        if (date == null) {
            return null;
        }

        // Forcing begin date to 00h00min00sec000msec
        date = date.withTime(0, 0, 0, 0);
        return getDateStringToServer(date);
    }

    @Deprecated
    public static String convertDisplayEndDateToServer(String displayEndDate) {

        if (TextUtils.isEmpty(displayEndDate)) {
            return null;
        }

        // Pinning to the last millisecond makes a range that ends on this day take in every time
        // within it.
        DateTime date = GlobalizationDateUtils.convertStringToDateTime(displayEndDate);

        if (date == null) {
            return null;
        }

        // Forcing end date to 23h59min59sec999msec
        date = date.withTime(23, 59, 59, 999);
        return getDateStringToServer(date);

    }

    @Deprecated
    public static String convertDisplayStartDateToServer(Date startDate) {

        if (startDate == null) {
            return null;
        }

        DateTime date = GlobalizationDateUtils.convertDateToDateTime(startDate);

        if (date == null) {
            return null;
        }

        // Forcing begin date to 00h00min00sec000msec
        date = date.withTime(0, 0, 0, 0);
        return getDateStringToServer(date);
    }

    @Deprecated
    public static String convertDisplayEndDateToServer(Date endDate) {

        if (endDate == null) {
            return null;
        }

        DateTime date = GlobalizationDateUtils.convertDateToDateTime(endDate);

        if (date == null) {
            return null;
        }

        // Forcing end date to 23h59min59sec999msec
        date = date.withTime(23, 59, 59, 999);
        return getDateStringToServer(date);
    }

    @Deprecated
    public static String convertDisplayDateToServer(String date) {

        if (TextUtils.isEmpty(date)) {
            return null;
        }

        DateTime dateTime = GlobalizationDateUtils.convertStringToDateTime(date);
        // There is no check after conversion, but getDateStringToServer returns null for a null
        // DateTime, so text that cannot be converted also gives null.
        return getDateStringToServer(dateTime);

    }

    @Deprecated
    public static DateTime getDateTimeFromDisplayString(String date) {

        if (TextUtils.isEmpty(date)) {
            return null;
        }

        return GlobalizationDateUtils.convertStringToDateTime(date);
    }

    @Deprecated
    public static DateTime convertServerDateToDisplayDate(String serverDate) {

        if (TextUtils.isEmpty(serverDate)) {
            return null;
        }

        // The sentinel is matched ignoring case and gives null here, whereas the display-text
        // methods below give "-".
        if ("0001-01-01T00:00:00".equalsIgnoreCase(serverDate)) {
            return null;
        }

        DateTime dateTime = GlobalizationDateUtils.convertStringToDateTime(serverDate);

        return dateTime;
    }

    @Deprecated
    public static String convertServerDateToDisplay(String serverDate) {

        if (TextUtils.isEmpty(serverDate)) {
            return null;
        }

        // Invalid date from server
        if ("0001-01-01T00:00:00".equalsIgnoreCase(serverDate)) {
            return "-";
        }

        DateTime dateTime = GlobalizationDateUtils.convertStringToDateTime(serverDate);

        if (dateTime == null) {
            return null;
        }

        SimpleDateFormat simpleDateFormat = GlobalizationDateUtils.getDateFormatFromDateType(DateType.Medium, DateDisplayType.Date);
        // A string that cannot be converted gives null above.
        return simpleDateFormat.format(dateTime.toDate());
    }

    @Deprecated
    public static String convertServerDateToDisplay(String serverDate, String serverDateFormat) {

        if (TextUtils.isEmpty(serverDate)) {
            return null;
        }

        // Invalid date from server
        if ("0001-01-01T00:00:00".equalsIgnoreCase(serverDate)) {
            return "-";
        }

        try {
            org.joda.time.format.DateTimeFormatter dtf = org.joda.time.format.DateTimeFormat
                    .forPattern(serverDateFormat);
            // The pattern is applied with Joda's default locale and zone, and a bad pattern or
            // text that does not match is caught and gives null.
            Date date = dtf.parseDateTime(serverDate).toDate();

            SimpleDateFormat simpleDateFormat = GlobalizationDateUtils.getDateFormatFromDateType(DateType.Medium, DateDisplayType.Date);
            return simpleDateFormat.format(date);
        } catch (Exception exception) {
            return null;
        }

    }

    @Deprecated
    public static String convertServerDateToDisplayDateTime(String serverDate) {

        if (TextUtils.isEmpty(serverDate)) {
            return null;
        }

        // Invalid date from server
        if ("0001-01-01T00:00:00".equalsIgnoreCase(serverDate)) {
            return "-";
        }


        return GlobalizationDateUtils.getStringFromDateWithCustomFormat(serverDate, DateType.Medium, DateDisplayType.DateAndTime);

    }

    @Deprecated
    public static String convertServerDateToDisplayOnlyDate(String serverDate) {

        if (TextUtils.isEmpty(serverDate)) {
            return null;
        }

        // Invalid date from server
        if ("0001-01-01T00:00:00".equalsIgnoreCase(serverDate)) {
            return "-";
        }

        return GlobalizationDateUtils.getStringFromDateWithCustomFormat(serverDate, DateType.Medium, DateDisplayType.Date);

    }

    @Deprecated
    public static String convertServerHourToDisplay(String hourDate) {

        if (TextUtils.isEmpty(hourDate)) {
            return null;
        }

        // Invalid date from server
        if ("0001-01-01T00:00:00".equalsIgnoreCase(hourDate)) {
            return "-";
        }

        // Hours use the Short length with the time only, while the other display methods here use
        // Medium.
        return GlobalizationDateUtils.getStringFromDateWithCustomFormat(hourDate, DateType.Short, DateDisplayType.Time);

    }

    @Deprecated
    public static long getMillisFromDisplayString(String dateString) {

        if (TextUtils.isEmpty(dateString)) {
            // Empty input gives 0, the epoch, which callers cannot tell apart from a real value at
            // that instant.
            return 0;
        }

        return GlobalizationDateUtils.getMillisFromDisplayString(dateString);
    }
}
