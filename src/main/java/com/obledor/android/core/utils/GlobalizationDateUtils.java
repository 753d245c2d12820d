/*
 * Converts dates between a fixed server text format with milliseconds and no offset, display
 * strings built from configured or locale patterns, java.util.Date and Joda DateTime. Text is
 * parsed by convertStringToDateTime, which tries ISO first and then the short and medium display
 * date patterns. Display formatters come from getDateFormatFromDateType, which prefers the
 * patterns held in ConfigData and falls back to the current locale's JDK patterns. Several paths
 * read ConfigData's forced timezone id on each call; when it is set, they format or parse in that
 * zone instead of the default one. Many failures end as null, "-" or the input text rather than as
 * exceptions.
 */
package com.obledor.android.core.utils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import android.text.TextUtils;

import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.DateAndTimePatterns;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

public class GlobalizationDateUtils {

    /**
     * Date, a literal T, then the time to milliseconds, with no zone or offset, so the zone used
     * to print or parse it decides which instant the text means.
     */
    private static final String DATE_AND_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    public static String getLocalizedDatePattern(int dateStyle) {
        // Takes the pattern of the JDK's own localized formatter for the given style
        // (DateFormat.SHORT, MEDIUM, LONG or FULL) in the current locale;
        // getDateFormatFromDateType falls back to these when configured patterns fail.
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) DateFormat.getDateInstance(dateStyle, LocaleUtils.getCurrentLocale().getLocale());
        return simpleDateFormat.toPattern();
    }

    public static String getLocalizedTimePattern(int dateStyle) {
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) DateFormat.getTimeInstance(dateStyle, LocaleUtils.getCurrentLocale().getLocale());
        return simpleDateFormat.toPattern();
    }

    @Deprecated
    public static Boolean compareDateWithTodaysDate(String dateIni) {
        return compareDates(dateIni, null);
    }

    /**
     * Returns true only when dateIni is strictly later than dateEnd, and a null dateEnd means now.
     * Equal or earlier instants give false, and so does any parse or other failure, which is
     * logged. Example: 10:00:00.001 against 10:00:00.000 on the same day gives true, while the
     * same instant gives false.
     */
    public static Boolean compareDates(String dateIni, String dateEnd) {
        try {
            Date date1 = convertStringToDateTime(dateIni).toDate();
            // Now is printed in server format, in the forced zone if one is set, and then
            // reparsed; the text has no offset, so the ISO parser reads its wall-clock fields in
            // the default zone.
            Date date2 = convertStringToDateTime(dateEnd == null ? convertDateTimeStringToServer(new DateTime()) : dateEnd).toDate();

            if (date1.compareTo(date2) >= 0) {
                if (date1.compareTo(date2) != 0) {
                    return true;
                } else {
                    return false;
                }

            } else {
                return false;
            }
        } catch (Exception e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            return false;
        }
    }

    @Deprecated
    public static DateTime convertDateStringToDateTime(String date) {
        return convertStringToDateTime(date);
    }

    /**
     * Prints the instant in server format in Joda's default zone and ignores the forced timezone
     * id; a null date throws.
     */
    public static String convertDateStringToServer(Date date) {
        org.joda.time.format.DateTimeFormatter outputFormat = DateTimeFormat.forPattern(DATE_AND_TIME_FORMAT);
        return outputFormat.print(date.getTime());
    }

    /**
     * Accepts a Date or a DateTime; any other type, including null, returns null.
     */
    public static String convertDateTimeStringToServer(Object date) {
        org.joda.time.format.DateTimeFormatter outputFormat = DateTimeFormat.forPattern(DATE_AND_TIME_FORMAT);
        // With a forced timezone id, the wall-clock fields are printed in that zone, so the same
        // instant yields different text under different configurations.
        if (ConfigData.getForcedTimezoneId() != null) {
            outputFormat = outputFormat.withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId())));
        }
        if (date instanceof DateTime) {
            return outputFormat.print((DateTime) date);
        } else if (date instanceof Date) {
            return outputFormat.print(((Date) date).getTime());
        }
        return null;
    }

    /**
     * Converts a Date to a DateTime by formatting and parsing it with the short display date pattern.
     *
     * @param date .- Date to convert
     * @return the parsed DateTime, or null if it could not be converted
     */
    public static DateTime convertDateToDateTime(Date date) {
        // The round trip keeps only the fields the short date pattern holds, so with a date-only
        // pattern the time of day comes back as midnight; any failure in the round trip, including
        // a null date, returns null.
        org.joda.time.format.DateTimeFormatter outputFormat = DateTimeFormat.forPattern(getDateFormatFromDateType(DateType.Short, DateDisplayType.Date).toPattern());
        try {
            return outputFormat.parseDateTime(outputFormat.print(date.getTime()));
        } catch (Exception e) {
            return null;
        }
    }

    public static String convertDateToString(Date date) {
        try {
            // Any failure, such as a null date, gives null instead of throwing.
            DateFormat outputFormat = getDateFormatFromDateType(DateType.Short, DateDisplayType.Date);
            return outputFormat.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Accepts a String (parsed by convertStringToDateTime), a Date (passed through
     * convertDateToDateTime) or a DateTime. Null, any other type or an unparseable value gives
     * null. The result is the day's last millisecond, printed in server format without the forced
     * zone.
     */
    public static String convertDisplayEndDateToServer(Object date) {
        DateTime startDate = null;
        if (date != null) {
            if (date instanceof String) {
                startDate = convertStringToDateTime((String) date);
            } else if (date instanceof Date) {
                startDate = convertDateToDateTime((Date) date);
            } else if (date instanceof DateTime) {
                startDate = (DateTime) date;
            }
        }

        if (startDate == null) {
            return null;
        }

        // withTime keeps the DateTime's own zone, so 23:59:59.999 is the end of the day in that
        // zone.
        startDate = startDate.withTime(23, 59, 59, 999);
        return convertDateStringToServer(startDate.toDate());
    }

    /**
     * Same input handling as convertDisplayEndDateToServer, but the date is moved to its first
     * millisecond, 00:00:00.000.
     */
    public static String convertDisplayStartDateToServer(Object date) {
        DateTime startDate = null;
        if (date != null) {
            if (date instanceof String) {
                startDate = convertStringToDateTime((String) date);
            } else if (date instanceof Date) {
                startDate = convertDateToDateTime((Date) date);
            } else if (date instanceof DateTime) {
                startDate = (DateTime) date;
            }
        }
        if (startDate == null) {
            return null;
        }
        startDate = startDate.withTime(0, 0, 0, 0);
        return convertDateStringToServer(startDate.toDate());
    }

    @Deprecated
    public static String convertServerDateToDisplay(String date) {
        return getStringFromDateWithCustomFormat(date, DateType.Medium, DateDisplayType.DateAndTime);
    }

    /**
     * The text must first pass isEmptyDate, so it has to be parseable by convertStringToDateTime
     * as well; otherwise null is returned, even when the given pattern alone could parse it.
     */
    public static Date convertStringDateWithPatternToDate(String date, String pattern) {
        if (isEmptyDate(date)) {
            return null;
        }
        // Only ParseException is caught below, so a pattern SimpleDateFormat rejects throws to the
        // caller from this line.
        DateFormat outputFormat = new SimpleDateFormat(pattern, LocaleUtils.getCurrentLocale().getLocale());
        if (ConfigData.getForcedTimezoneId() != null) {
            // The text's wall-clock fields are read in the forced zone rather than the default
            // one.
            outputFormat.setTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId()));
        }
        try {
            return ConfigData.getForcedTimezoneId() != null ? new DateTime(outputFormat.parse(date), DateTimeZone.forTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId()))).toDate() : outputFormat.parse(date);

        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Tries the ISO parser first, which takes forms such as a bare date or a date and time with an
     * optional fraction and offset; text without an offset is read in the default zone. On failure
     * it tries the short display date pattern, then the medium one, in the current locale, and
     * returns null if neither matches.
     */
    public static DateTime convertStringToDateTime(String date) {
        try {
            return ISODateTimeFormat.dateTimeParser().parseDateTime(date);
        } catch (Exception e) {
            SimpleDateFormat[] dateFormats = new SimpleDateFormat[2];
            dateFormats[0] = getDateFormatFromDateType(DateType.Short, DateDisplayType.Date);
            dateFormats[1] = getMediumDateFormat();
            for (SimpleDateFormat dateFormat : dateFormats) {
                try {
                    // A failed attempt is swallowed so the next pattern gets its turn.
                    return DateTimeFormat.forPattern(dateFormat.toPattern())
                            .withLocale(LocaleUtils.getCurrentLocale().getLocale())
                            .parseDateTime(date);
                } catch (Exception ei) {
                }
            }
            return null;
        }

    }

    /**
     * Builds the formatter from the configured pattern. If that step throws, for example on a
     * pattern SimpleDateFormat rejects, it rebuilds the formatter from the locale's JDK patterns
     * with the same style mapping.
     */
    public static SimpleDateFormat getDateFormatFromDateType(DateType dateType, DateDisplayType displayType) {
        try {
            String datePattern = getDatePatternFromDateType(dateType, displayType);

            return new SimpleDateFormat(datePattern, LocaleUtils.getCurrentLocale().getLocale());
        }catch (Exception e){
            String datePattern;
            switch (dateType) {
                case Short:
                    switch (displayType) {
                        case Date:
                            datePattern = getLocalizedDatePattern(DateFormat.SHORT);
                            break;

                        case Time:
                            datePattern = getLocalizedTimePattern(DateFormat.SHORT);
                            break;

                        case DateAndTime:
                            // The fallback joins date and time with a single space, not with the
                            // configured separator.
                            datePattern = String.format("%1$s%2$s%3$s", getLocalizedDatePattern(DateFormat.SHORT), " ", getLocalizedTimePattern(DateFormat.SHORT));
                            break;

                        default:
                            // Any display type without its own case falls back to the short date
                            // pattern, as do the other default branches.
                            datePattern = getLocalizedDatePattern(DateFormat.SHORT);
                            break;
                    }
                    break;

                case Medium:
                    switch (displayType) {
                        case Date:
                            datePattern = getLocalizedDatePattern(DateFormat.MEDIUM);
                            break;

                        case Time:
                            // Medium time uses the short time style here too, matching the
                            // configured branch.
                            datePattern = getLocalizedTimePattern(DateFormat.SHORT);
                            break;

                        case DateAndTime:
                            datePattern = String.format("%1$s%2$s%3$s", getLocalizedDatePattern(DateFormat.MEDIUM), " ", getLocalizedTimePattern(DateFormat.SHORT));
                            break;

                        default:
                            datePattern = getLocalizedDatePattern(DateFormat.SHORT);
                            break;
                    }
                    break;

                case Long:
                    switch (displayType) {
                        case Date:
                            datePattern = getLocalizedDatePattern(DateFormat.LONG);
                            break;

                        case Time:
                            datePattern = getLocalizedTimePattern(DateFormat.LONG);
                            break;

                        case DateAndTime:
                            datePattern = String.format("%1$s%2$s%3$s", getLocalizedDatePattern(DateFormat.LONG), " ", getLocalizedTimePattern(DateFormat.LONG));
                            break;

                        default:
                            datePattern = getLocalizedDatePattern(DateFormat.SHORT);
                            break;
                    }
                    break;

                case Full:
                    switch (displayType) {
                        case Date:
                            datePattern = getLocalizedDatePattern(DateFormat.FULL);
                            break;

                        case Time:
                            datePattern = getLocalizedTimePattern(DateFormat.FULL);
                            break;

                        case DateAndTime:
                            datePattern = String.format("%1$s%2$s%3$s", getLocalizedDatePattern(DateFormat.FULL), " ", getLocalizedTimePattern(DateFormat.FULL));
                            break;

                        default:
                            datePattern = getLocalizedDatePattern(DateFormat.SHORT);
                            break;
                    }
                    break;

                default:
                    datePattern = getLocalizedDatePattern(DateFormat.SHORT);
                    break;
            }

            return new SimpleDateFormat(datePattern, LocaleUtils.getCurrentLocale().getLocale());
        }
    }

    /**
     * Reads the pattern set from ConfigData on each call. DateAndTime joins date, configured
     * separator and time, so "dd/MM/yy", " " and "HH:mm" give "dd/MM/yy HH:mm". Medium pairs its
     * date with the short time pattern, and any combination without a case returns an empty
     * string.
     */
    public static String getDatePatternFromDateType(DateType dateType, DateDisplayType displayType) {
        DateAndTimePatterns datePatterns = ConfigData.getDatePatterns();

        switch (dateType) {
            case Short:
                switch (displayType) {
                    case Date:
                        // String.format turns a null configured pattern into the text "null"
                        // rather than passing a null on.
                        return String.format("%1$s", datePatterns.getShortDate());

                    case Time:
                        return String.format("%1$s", datePatterns.getShortTime());

                    case DateAndTime:
                        return String.format("%1$s%2$s%3$s", datePatterns.getShortDate(), datePatterns.getDateAndTimeSeparator(), datePatterns.getShortTime());

                    default:
                        return "";
                }

            case Medium:
                switch (displayType) {
                    case Date:
                        return String.format("%1$s", datePatterns.getMediumDate());

                    case Time:
                        return String.format("%1$s", datePatterns.getShortTime());

                    case DateAndTime:
                        return String.format("%1$s%2$s%3$s", datePatterns.getMediumDate(), datePatterns.getDateAndTimeSeparator(), datePatterns.getShortTime());

                    default:
                        return "";
                }

            case Long:
                switch (displayType) {
                    case Date:
                        return String.format("%1$s", datePatterns.getLongDate());

                    case Time:
                        return String.format("%1$s", datePatterns.getLongTime());

                    case DateAndTime:
                        return String.format("%1$s%2$s%3$s", datePatterns.getLongDate(), datePatterns.getDateAndTimeSeparator(), datePatterns.getLongTime());

                    default:
                        return "";
                }

            case Full:
                switch (displayType) {
                    case Date:
                        return String.format("%1$s", datePatterns.getFullDate());

                    case Time:
                        return String.format("%1$s", datePatterns.getFullTime());

                    case DateAndTime:
                        return String.format("%1$s%2$s%3$s", datePatterns.getFullDate(), datePatterns.getDateAndTimeSeparator(), datePatterns.getFullTime());

                    default:
                        return "";
                }

            default:
                return "";
        }
    }

    @Deprecated
    public static String getDateStringFromDateType(String date, DateType dateType, DateDisplayType displayType) {
        return getStringFromDateWithCustomFormat(date, dateType, displayType);
    }

    /**
     * Prints in server format and reparses the text, then formats it with the medium date pattern.
     * With a forced zone, the text shows the calendar date as it reads in that zone. A null date
     * or any failure gives null.
     */
    public static String getDateStringToDisplay(DateTime date) {
        try {
            String server = convertDateTimeStringToServer(date);
            DateTime dateTime = convertStringToDateTime(server);
            DateFormat dateFormat = getMediumDateFormat();
            if (dateTime != null) {
                return dateFormat.format(dateTime.toDate());
            }
        } catch (Exception e) {

        }
        return null;
    }

    public static SimpleDateFormat getMediumDateFormat() {
        return getDateFormatFromDateType(DateType.Medium, DateDisplayType.Date);
    }

    /**
     * Text that convertStringToDateTime cannot parse gives 0, the same value as the epoch instant.
     */
    public static long getMillisFromDisplayString(String date) {
        DateTime dateTime = convertStringToDateTime(date);
        if (dateTime == null) {
            return 0;
        }
        return dateTime.toDate().getTime();
    }

    /**
     * Returns "-" for an empty date (a Date is first printed in server format for the check) and
     * for any type other than Date or String. Otherwise Joda's DateTime(Object) converts the
     * value, which reads strings in ISO form. A string it cannot read, such as one already in
     * display form, is returned unchanged.
     */
    public static String getStringFromDateWithCustomFormat(Object date, DateType dateType, DateDisplayType displayType) {
        if (isEmptyDate(date instanceof Date ? convertDateTimeStringToServer(date) : date.toString())) {
            return "-";
        }
        DateFormat dateFormat = getDateFormatFromDateType(dateType, displayType);

        if (date instanceof Date || date instanceof String) {
            try {
                DateTime bodyDateTime;
                if (ConfigData.getForcedTimezoneId() != null) {
                    // The formatter and the DateTime both get the forced zone, so the text shows
                    // that zone's wall-clock time.
                    dateFormat.setTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId()));
                    bodyDateTime = new DateTime(date, DateTimeZone.forTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId())));
                } else {
                    bodyDateTime = new DateTime(date);
                }

                return dateFormat.format(bodyDateTime.toDate());
            } catch (Exception e) {
                return date.toString();
            }
        }

        return "-";
    }

    /**
     * Treats as empty: null or "", the 0001-01-01T00:00:00 placeholder, anything unparseable, and
     * any date for which DateTime.centuryOfEra().get() returns 0.
     */
    public static boolean isEmptyDate(String date) {

        if (TextUtils.isEmpty(date)) {
            return true;
        }

        if ("0001-01-01T00:00:00".equalsIgnoreCase(date)) {
            return true;
        }

        DateTime dateTime = convertStringToDateTime(date);
        if (dateTime == null) {
            return true;
        }

        // centuryOfEra is 0 for any year of era below 100, so such years also count as empty.
        return dateTime.centuryOfEra().get() == 0;
    }

    @Deprecated
    public static String convertServerDateToDisplay(String date, String defaultString) {
        return getStringFromDateWithCustomFormat(date, defaultString, DateType.Medium, DateDisplayType.DateAndTime);
    }

    @Deprecated
    public static String convertServerDateToDisplay(String date, String defaultString, DateType dateType, DateDisplayType displayType) {
        return getStringFromDateWithCustomFormat(date, defaultString, dateType, displayType);
    }

    /**
     * Unlike the three-argument form, it does no emptiness check, and it returns defaultString
     * instead of "-" for any type other than Date or String.
     */
    public static String getStringFromDateWithCustomFormat(Object date, String defaultString, DateType dateType, DateDisplayType displayType) {
        DateFormat dateFormat = getDateFormatFromDateType(dateType, displayType);

        if (date instanceof Date || date instanceof String) {
            try {
                DateTime bodyDateTime;
                if (ConfigData.getForcedTimezoneId() != null) {
                    dateFormat.setTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId()));
                    bodyDateTime = new DateTime(date, DateTimeZone.forTimeZone(TimeZone.getTimeZone(ConfigData.getForcedTimezoneId())));
                } else {
                    bodyDateTime = new DateTime(date);
                }

                return dateFormat.format(bodyDateTime.toDate());
            } catch (Exception e) {
                return date.toString();
            }
        }

        return defaultString;
    }
}
