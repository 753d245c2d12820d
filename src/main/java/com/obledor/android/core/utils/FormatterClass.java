/*
 * Static helpers that turn raw strings and numbers into display or request text: masking,
 * leading-zero and trailing-zero stripping, truncation, space-grouping of account identifiers,
 * day-boundary timestamps via Joda-Time, and number formatting handed off to
 * GlobalizationNumberUtils. The methods share no state and can be called in any order; only
 * formatDateTimeToDisplay reads the application's configured locale through CoreApplicationClass.
 * Null handling differs per method: some return null, some "", and some throw, so check each
 * before passing null.
 */
package com.obledor.android.core.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.core.CoreApplicationClass;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;

import org.joda.time.DateTime;

public class FormatterClass {

    @Deprecated
    @Nullable
    public static String formatNumberToDisplay(BigDecimal number) {
        if (number == null) {
            return null;
        }
        // Only the locale's currency fraction-digit count is read from this formatter; the number
        // itself is formatted by the delegate.
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
        int numberDecimalPlaces = numberFormat.getMaximumFractionDigits();
        // CEILING rounds toward positive infinity, so with 2 fraction digits 1.231 becomes 1.24
        // while -1.239 becomes -1.23.
        number = number.setScale(numberDecimalPlaces, RoundingMode.CEILING);

        return GlobalizationNumberUtils.formatNumberToDisplay(number);
    }

    @Deprecated
    @Nullable
    public static String formatNumberToDisplay(@Nullable String number) {
        // Unlike the BigDecimal overload, the string is passed on with no rounding; null and empty
        // both yield null.
        if (number == null || number.isEmpty())
            return null;

        return GlobalizationNumberUtils.formatNumberToDisplay(number);
    }

    @Deprecated
    @Nullable
    public static String formatNumberToDisplay(@Nullable Float number) {
        if (number == null)
            return null;

        return GlobalizationNumberUtils.formatNumberToDisplay(number);
    }

    @Deprecated
    @Nullable
    public static String formatNumberToDisplayXDecimals(@Nullable String number, int decimals) {
        // The decimals count is forwarded as given, without a range check here.
        if (number == null || number.isEmpty())
            return null;

        return GlobalizationNumberUtils.formatNumberToDisplayXDecimals(number, decimals);
    }

    public static boolean isNumeric(String str) {
        try {
            // parseDouble also accepts forms such as "NaN", "1e3", a trailing "d" or "f", and
            // surrounding whitespace; a null argument throws NullPointerException, which this
            // catch does not handle.
            Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    public static String extractNumberFromVerbalString(String verbalString) {
        String finalString = "";
        char[] tokens = verbalString.toCharArray();

        for (char token : tokens) {
            // Character.isDigit also matches non-ASCII digits, so those are kept as they are; "abc
            // 1 2x3" yields "123" and text without digits yields null.
            if (Character.isDigit(token)) {
                finalString += token;
            }
        }
        if (!TextUtils.isEmpty(finalString))
            return finalString;
        return null;
    }

    public static double formatNumberFromForeingNumbers(String number) {
        try {

            return Double.valueOf(number);
        } catch (NumberFormatException nfe) {
            for (char token : number.toCharArray()) {
            }
            return Double.valueOf("");
        }
    }

    public static String convertArabicNumbersToEnglishNumbers(String number, boolean returnAsDouble) {
        for (char token : number.toCharArray()) {
        }
        return "";
    }

    public static String formatStringWithCharactersLimit(@Nullable String text, int maxLength) {
        if (text == null || text.equals(""))
            return "";

        // Text within the limit is returned unchanged
        if (text.length() < maxLength + 1)
            return text;

        // Keeps the first maxLength characters: "abcdef" with 4 gives "abcd"; a negative maxLength
        // makes substring throw.
        return text.substring(0, maxLength);
    }

    @NonNull
    public static String formatStringToRemoveDotZero(String number) {
        // Removes only a trailing dot followed by zeros: "12.00" becomes "12", while "12.50" and
        // "120" stay unchanged.
        return number.replaceFirst("\\.0+$", "");
    }

    public static String formatStringToMaskedCardNumber(String cardNumber) {
        StringBuilder builder = new StringBuilder();
        // Strings shorter than five characters, and null, are returned unmasked.
        if (cardNumber != null && cardNumber.length() >= 5) {
            // Every character except the last four becomes '*': "1234567890" gives "******7890".
            for (int i = 0; i < cardNumber.length() - 4; i++) {
                builder.append('*');
            }
            for (int i = cardNumber.length() - 4; i < cardNumber.length(); i++) {
                builder.append(cardNumber.charAt(i));
            }
            return builder.toString();
        }
        return cardNumber;
    }

    public static String formatStringToMaskedPassword(String password) {
        StringBuilder builder = new StringBuilder();
        if (password == null) {
            return password;
        }
        // One '*' per character, so the masked text keeps the password's length.
        for (int i = 0; i < password.length(); i++) {
            builder.append('*');
        }
        return builder.toString();
    }

    public static String removeLeftZeros(String str) {
        // The (?!$) lookahead stops the last zero from being removed: "000120" gives "120" and
        // "000" gives "0".
        return str.replaceFirst("^0+(?!$)", "");
    }

    public static String formatStartDateToServer(String filterStartDate) {

        if (filterStartDate == null) {
            return "";
        }

        try {
            // Parses in the JVM default zone; withTime then pins the value to the start of that
            // day.
            DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd");
            DateTime start = formatter.parseDateTime(filterStartDate);

            filterStartDate = start.withTime(0, 0, 0, 0).toString("yyyy-MM-dd'T'HH:mm:ss.SSS");
        } catch (IllegalArgumentException e) {
            LogUtils.e("FormatterClass", "Invalid argument: " + e.toString());
        }
        // This second attempt runs on whatever the first produced; each failed parse is logged and
        // leaves the string as it was, so text matching neither pattern is returned unchanged.
        try {
            DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("dd-MM-yyyy");
            DateTime start = formatter.parseDateTime(filterStartDate);
            filterStartDate = start.withTime(0, 0, 0, 0).toString("yyyy-MM-dd'T'HH:mm:ss.SSS");
        } catch (IllegalArgumentException e) {
            LogUtils.e("FormatterClass", "Invalid argument: " + e.toString());
        }

        return filterStartDate;
    }

    public static String formatEndDateToServer(String filterEndDate) {

        if (filterEndDate == null) {
            return "";
        }
        try {
            DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd");
            DateTime start = formatter.parseDateTime(filterEndDate);

            // End of day with milliseconds, so a start/end pair built by these two methods spans
            // the whole day inclusively.
            filterEndDate = start.withTime(23, 59, 59, 999).toString("yyyy-MM-dd'T'HH:mm:ss.SSS");
        } catch (IllegalArgumentException e) {
            LogUtils.e("FormatterClass", "Invalid argument: " + e.toString());
        }

        try {
            DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("dd-MM-yyyy");
            DateTime start = formatter.parseDateTime(filterEndDate);
            filterEndDate = start.withTime(23, 59, 59, 999).toString("yyyy-MM-dd'T'HH:mm:ss.SSS");
        } catch (IllegalArgumentException e) {
            LogUtils.e("FormatterClass", "Invalid argument: " + e.toString());
        }
        return filterEndDate;
    }

    public static String formatDateFromServerToCacheKeyByDay(String date) {

        try {
            // Keeps the text before the first "T"; text without a "T" comes back whole, and a null
            // input throws inside the try and is returned as null.
            return date.split("T")[0];
        } catch (Exception e) {
            return date;
        }
    }

    public static String formatDateTimeToDisplay(String dateTime) {

        // The minimum timestamp sentinel, compared ignoring case, is shown as a dash instead of
        // being parsed.
        if ("0001-01-01T00:00:00".equalsIgnoreCase(dateTime))
            return "-";

        // Drops a "+" offset and everything after it; a "Z" or a "-" offset is not removed by this
        // step, and a null input throws here.
        dateTime = dateTime.split("\\+")[0];

        // The builder pairs a printer and a parser of the same pattern, but only the printer is
        // used below.
        DateTimeFormatter formatter = new DateTimeFormatterBuilder()
                .append(DateTimeFormat.forPattern("dd-MM-yyyy, HH:mm").getPrinter(), new DateTimeParser[]{
                        DateTimeFormat.forPattern("dd-MM-yyyy, HH:mm").getParser()
                }).toFormatter();

        // Joda parses ISO-8601 text in the default zone; other text throws
        // IllegalArgumentException, which is not caught here.
        DateTime dt = new DateTime(dateTime);

        // The result is always in the dd-MM-yyyy, HH:mm pattern, printed with the locale from the
        // application's resource configuration.
        return formatter.withLocale(CoreApplicationClass.getInstance().getContext().getResources().getConfiguration().locale).print(dt);

    }

    public static String formatStringToBankAccount(String account) {
        return account;
    }

    public static String formatStringToNib(String nib) {
        if (nib == null || nib.equals(""))
            return "";

        StringBuilder stringBuilder = new StringBuilder();
        int baseLength = nib.length();
        if (baseLength > 0) {
            stringBuilder.append(nib.charAt(0));
        }

        // Groups come out as 4, 4, 11 and 2 characters; each loop breaks at its boundary, so a
        // 21-character input gives "AAAA BBBB CCCCCCCCCCC DD" and characters past index 20 are
        // dropped.
        for (int i = 1; i < baseLength; i++) {
            if (i % 4 == 0) {
                stringBuilder.append(" ");
                break;
            } else {
                stringBuilder.append(nib.charAt(i));
            }
        }
        // A group's trailing space is appended only when the input reaches that boundary, so a
        // six-character input gives "abcd ef" with no space at the end.
        for (int i = 4; i < baseLength; i++) {
            if (i % 8 == 0) {
                stringBuilder.append(" ");
                break;
            } else {
                stringBuilder.append(nib.charAt(i));
            }
        }
        for (int i = 8; i < baseLength; i++) {
            if (i % 19 == 0) {
                stringBuilder.append(" ");
                break;
            } else {
                stringBuilder.append(nib.charAt(i));
            }
        }
        for (int i = 19; i < baseLength; i++) {
            if (i % 21 == 0) {
                break;
            } else {
                stringBuilder.append(nib.charAt(i));
            }
        }

        return stringBuilder.toString();
    }

    public static String formatStringToIban(String iban) {
        if (iban == null || iban.equals(""))
            return "";

        StringBuilder stringBuilder = new StringBuilder();
        int baseLength = iban.length();
        if (baseLength > 0) {
            stringBuilder.append(iban.charAt(0));
        }

        // Groups of four characters, with index 24 appended alone, so at most 25 characters are
        // printed and any further ones are dropped.
        for (int i = 1; i < baseLength; i++) {
            if (i % 4 == 0) {
                stringBuilder.append(" ");
                break;
            } else {
                stringBuilder.append(iban.charAt(i));
            }
        }
        for (int i = 4; i < baseLength; i++) {
            if (i % 8 == 0) {
                stringBuilder.append(" ");
                break;
            } else {
                stringBuilder.append(iban.charAt(i));
            }
        }
        for (int i = 8; i < baseLength; i++) {
            if (i % 12 == 0) {
                stringBuilder.append(" ");
                break;
            } else {
                stringBuilder.append(iban.charAt(i));
            }
        }
        for (int i = 12; i < baseLength; i++) {
            if (i % 16 == 0) {
                stringBuilder.append(" ");
                break;
            } else {
                stringBuilder.append(iban.charAt(i));
            }
        }
        for (int i = 16; i < baseLength; i++) {
            if (i % 20 == 0) {
                stringBuilder.append(" ");
                break;
            } else {
                stringBuilder.append(iban.charAt(i));
            }
        }
        for (int i = 20; i < baseLength; i++) {
            if (i % 24 == 0) {
                stringBuilder.append(" ");
                break;
            } else {
                stringBuilder.append(iban.charAt(i));
            }
        }
        for (int i = 24; i < baseLength; i++) {
            // Stops after index 24, so a 25-character input ends with a single-character group.
            if (i % 25 == 0) {
                break;
            } else {
                stringBuilder.append(iban.charAt(i));
            }
        }

        return stringBuilder.toString();
    }

    public static String formatYearMonthToDisplay(@Nullable String dateStr) {
        if (dateStr == null)
            return null;

        String result = "";
        // Only six-character input is split, after the fourth character, into "xxxx/yy"; any other
        // length yields "", while null yields null.
        if (dateStr.length() == 6) {
            result = dateStr.substring(0, 4) + "/" + dateStr.substring(4);
        }
        return result;

    }

    public static String formatStringToCardAccount(String account) {
        if (account == null || account.equals(""))
            return "";

        // Same leading-zero rule as removeLeftZeros, but null or empty input yields "" instead of
        // throwing.
        return account.replaceFirst("^0+(?!$)", "");
    }

    public static String formatNumberGroupingByN(String str, int numberDivider) {
        if (str == null || str.equals("")) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        int baseLength = str.length();
        if (baseLength > 0) {
            stringBuilder.append(str.charAt(0));
        }

        for (int i = 1; i < baseLength; i++) {
            // A space goes before every index that is a multiple of numberDivider: "12345678" with
            // 4 gives "1234 5678"; a divider of zero throws ArithmeticException.
            if (i % numberDivider == 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(str.charAt(i));
        }

        return stringBuilder.toString();
    }

}
