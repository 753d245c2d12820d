/*
 * Static helpers that turn raw strings from the app's data into display text and back:
 * locale-aware amounts and percentages, date parsing and reformatting with Joda-Time, masking and
 * grouping of card and phone numbers, regex-based input cleaning, and rich text built from Android
 * spans. No instance state is kept, and the public static fields are shared constants that several
 * methods read, such as date patterns, separators and a message cap. The amount formatters first
 * reduce comma and dot input to a single decimal point, then parse with BigDecimal and print with
 * a NumberFormat. That formatter's locale comes from the running app instance, LocaleUtils or the
 * JVM default, depending on the method. The date methods delegate to Joda formatters or to
 * DateParser, and the span builders load typefaces from app assets on each call, so they need the
 * application instance to be reachable.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.LocaleUtils;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import logging.Logger;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import za.co.melvono.africanbank.Components.CustomTypefaceSpan;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.AccountTransaction;
import za.co.melvono.africanbank.Objects.AccountTransactionDto;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionHistoryItem;
import za.co.melvono.africanbank.Objects.CardAccountsTransactionListItem;
import za.co.melvono.africanbank.Objects.Message;
import za.co.melvono.africanbank.R;

/**
 * Every member is static. The fields below are public and not final, so reassigning one from
 * anywhere changes every method that reads it, for example MAX_MESSAGES in
 * getFirstSuccessfulMessages.
 */
public class FormatUtils {

    /**
     * This tag is passed to Logger.error by the date methods whenever a parse fails.
     */
    public static String LOG_TAG = "l";
    /**
     * The table is indexed by digit value: a character's position here is the Western digit that
     * arabicToWesternDigits writes for it.
     */
    public static char[] ARABIC_INDIC_DIGITS = new char[]{
            '\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668', '\u0669'
    };
    public static char[] ARABIC_INDIC_DIGITS_ALT = new char[]{
            '\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668', '\u0669'
    };
    /**
     * formatDefaultDate uses this pattern after swapping its dots for '/', so the printed form is
     * year/month/day.
     */
    public static String DATE_PATTERN_YMD_DOTS = "yyyy.MM.dd";
    public static String DATE_PATTERN_YMD_SLASHES = "yyyy/MM/dd";
    public static String DATE_PATTERN_DMY_DOTS = "dd.MM.yyyy";
    public static String DATE_PATTERN_YEAR_MONTH = "yyyyMM";
    public static String DATE_PATTERN_DMY_DASHES = "dd-MM-yyyy";
    public static String TIME_PATTERN_HM = "HH:mm";
    /**
     * formatDate uses this pattern, and MMM prints the abbreviated month name in the formatter's
     * default locale.
     */
    public static String DATE_PATTERN_DMMMY = "dd MMM yyyy";
    public static String DATE_PATTERN_DMMMMY = "dd MMMM yyyy";
    public static String DATE_TIME_PATTERN_SHORT = "dd MMM yyyy HH:mm";
    /**
     * normalizeDateInput, reformatDate and formatDefaultDate read this as the separator they
     * replace or insert.
     */
    public static String SLASH = "/";
    /**
     * This is the upper bound on the size of the list returned by getFirstSuccessfulMessages.
     */
    public static int MAX_MESSAGES = 5;
    /**
     * The same dash is the fallback text for missing amounts, points and unparsable dates, and it
     * is also the hyphen the cleaning methods strip and collapse.
     */
    public static String DASH = "-";
    public static String DEFAULT_AMOUNT = "0.00";

    /**
     * Null in gives null out. Rounding past two decimals uses NumberFormat's default HALF_EVEN
     * mode, unlike the string formatters below, which round HALF_DOWN on a BigDecimal before
     * formatting.
     */
    public static String formatDoubleAmount(Double amount) {
        if (amount == null) {
            return null;
        }

        // The locale comes from the app resources' configuration, so separators follow the app
        // language. There are always exactly two fraction digits: 1234.5 becomes "1,234.50" in an
        // English locale.
        NumberFormat numberFormat = NumberFormat.getInstance(MobileApplicationClass.getCurrentInstance().getContext().getResources().getConfiguration().locale);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);

        return numberFormat.format(amount);
    }

    /**
     * Accepts amounts with either '.' or ',' as the decimal separator, with or without grouping,
     * and prints them in the app language with exactly two decimals. Null or empty input returns
     * null. Anything BigDecimal cannot parse after normalizing, such as a currency symbol or a
     * space, throws NumberFormatException.
     */
    public static String formatAmountTwoDecimals(String amount) {
        if (amount == null || amount.isEmpty()) {
            return null;
        }

        // When both commas and dots appear, the earlier kind is grouping and is dropped
        if (amount.indexOf(',') >= 0 && amount.indexOf('.') >= 0) {
            // For "1.234,56" the last ',' comes after the last '.', so the dots are dropped,
            // giving "1234,56". The next step turns that into "1234.56".
            amount = amount.replace(amount.lastIndexOf(',') < amount.lastIndexOf('.') ? "," : ".", "");
        }
        // Replace ',' with '.' to consider it as a decimal separator
        amount = amount.replaceAll(",", ".");
        // A dot that is still repeated is grouping
        if (amount.indexOf('.') != amount.lastIndexOf('.')) {
            // For "1,234,567" there is no dot yet, so the commas become dots first, and the
            // repeated dot then marks them all as grouping, giving "1234567". A single separator
            // such as "1,234" is instead read as a decimal, so 1.234 rounds to 1.23.
            amount = amount.replace(".", "");
        }

        // HALF_DOWN rounds an exact half toward zero. "2.345" becomes 2.34, while "2.346" becomes
        // 2.35. Grouped input like "1,234.5" becomes "1234.5".
        BigDecimal bigDecimal = new BigDecimal(amount).setScale(2, RoundingMode.HALF_DOWN);

        // The formatter's digit limits match the scale already set, so it prints the BigDecimal
        // without rounding it again.
        NumberFormat numberFormat = NumberFormat.getInstance(MobileApplicationClass.getCurrentInstance().getContext().getResources().getConfiguration().locale);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);

        return numberFormat.format(bigDecimal);
    }

    /**
     * Uses the same normalization as formatAmountTwoDecimals, but the caller chooses how many
     * decimals are kept and printed. With a scale of 0, "2.5" gives 2 because the exact half
     * rounds down, while "2.51" gives 3.
     */
    public static String formatAmountWithScale(String amount, int scale) {
        if (amount == null || amount.isEmpty()) {
            return null;
        }

        // When both commas and dots appear, the earlier kind is grouping and is dropped
        if (amount.indexOf(',') >= 0 && amount.indexOf('.') >= 0) {
            amount = amount.replace(amount.lastIndexOf(',') < amount.lastIndexOf('.') ? "," : ".", "");
        }
        // Replace ',' with '.' to consider it as a decimal separator
        amount = amount.replaceAll(",", ".");
        // A dot that is still repeated is grouping
        if (amount.indexOf('.') != amount.lastIndexOf('.')) {
            amount = amount.replace(".", "");
        }

        // The same HALF_DOWN rounding applies, at the caller's scale. A negative scale makes the
        // formatter's digit limits clamp to 0.
        BigDecimal bigDecimal = new BigDecimal(amount).setScale(scale, RoundingMode.HALF_DOWN);
        // The locale comes from the app resources' configuration again, so the output separators
        // follow the app language, not the input's.
        NumberFormat numberFormat = NumberFormat.getInstance(MobileApplicationClass.getCurrentInstance().getContext().getResources().getConfiguration().locale);
        numberFormat.setMaximumFractionDigits(scale);
        numberFormat.setMinimumFractionDigits(scale);
        return numberFormat.format(bigDecimal);
    }

    /**
     * Shares the input normalization of the two methods above, and only the locale source differs.
     * parseAmountToPlain calls it with 2 decimal places, but only to build a log line.
     */
    public static String formatAmountForCurrentLocale(String amount, int decimalPlaces) {
        if (amount == null || amount.isEmpty()) {
            return null;
        }

        // When both commas and dots appear, the earlier kind is grouping and is dropped
        if (amount.indexOf(',') >= 0 && amount.indexOf('.') >= 0) {
            amount = amount.replace(amount.lastIndexOf(',') < amount.lastIndexOf('.') ? "," : ".", "");
        }
        // Replace ',' with '.' to consider it as a decimal separator
        amount = amount.replaceAll(",", ".");
        // A dot that is still repeated is grouping
        if (amount.indexOf('.') != amount.lastIndexOf('.')) {
            amount = amount.replace(".", "");
        }

        // The current locale here comes from LocaleUtils, not from the app resources'
        // configuration.
        BigDecimal bigDecimalAmount = new BigDecimal(amount).setScale(decimalPlaces, RoundingMode.HALF_DOWN);

        NumberFormat numberFormat = NumberFormat.getInstance(LocaleUtils.getCurrentLocale().getLocale());
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        numberFormat.setMinimumFractionDigits(decimalPlaces);
        return numberFormat.format(bigDecimalAmount);
    }

    /**
     * Turns a plain number string into a two-decimal percentage text, so "12,5" and "12.5" both
     * give "12.50%" in an English default locale. The value is printed as is, not multiplied by
     * 100, because a plain number instance is used. Null, empty or unparsable input gives null
     * rather than throwing.
     */
    public static String formatPercentage(String percentage) {
        // The default JVM locale is used here, unlike the amount formatters above.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);

        if (percentage == null || percentage.isEmpty()) {
            return null;
        }

        //replace , with . in order to avoid number parsing errors
        percentage = percentage.replace(",", ".");

        String formattedPercentage;
        try {
            // A grouped value such as "1,234.5" becomes "1.234.5" after the replacement, fails to
            // parse and returns null.
            formattedPercentage = numberFormat.format(Double.parseDouble(percentage));
        } catch (Exception e) {
            return null;
        }
        // The percent sign is appended after the localized number, with no space between them.
        formattedPercentage = formattedPercentage + "%";
        return formattedPercentage;
    }

    /**
     * Returns null for zero or unusable input and otherwise the formatPercentage text, so a caller
     * can hide the field by testing for null.
     */
    public static String percentageIfNonZero(String percentage) {
        try {
            // A null or unparsable value throws and returns null. So does zero, including "0.00".
            // A value with a ',' decimal throws here, because the replacement only happens inside
            // formatPercentage.
            if (Double.parseDouble(percentage) == 0.0) {
                return null;
            }
            return formatPercentage(percentage);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null or empty input is returned as is. Otherwise the result holds digits only: a +27 or 0027
     * prefix becomes 0, and any other international prefix just loses its '+' and keeps its
     * digits.
     */
    public static String normalizePhoneNumber(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            // The South African country prefix is turned into a leading 0 before non-digits are
            // stripped. So "+27 82 123" becomes "082123".
            phoneNumber = phoneNumber.replaceFirst("^\\D*\\+27", "0").replaceFirst("^\\D*0027", "0");
            // Remove all non-numeric characters
            phoneNumber = phoneNumber.replaceAll("[^0123456789]", "");
        }

        return phoneNumber;
    }

    /**
     * Keeps letters, digits, whitespace and a fixed set of punctuation that includes the double
     * quote and backslash. For example, "Rent ~June~" becomes "Rent June".
     */
    public static String sanitizeReference(String text) {

        // Every character outside this set is removed after the repeat-collapsing done in
        // cleanStringWithPattern.
        String pattern = "[^A-Za-z0-9./\\-*,()\\s+$;'@?:\\\\_!\"#]";

        return cleanStringWithPattern(text, pattern);
    }

    /**
     * Tries yyyy-MM-dd first, then dd-MM-yyyy, and applies the current time of day. Each failed
     * parse only logs. Once the first pass succeeds, the result is ISO text, so the second parse
     * fails and leaves it unchanged. If neither parse works, the input is returned with '/' turned
     * into '-'.
     */
    public static String normalizeDateInput(String date) {
        if (date == null)
            return "";

        String formattedDate = date;
        // Turning '/' into '-' lets yyyy/MM/dd and dd/MM/yyyy input reach the dash patterns below.
        formattedDate = formattedDate.replace(SLASH, DASH);
        try {
            // The time of day comes from the clock at call time and is printed with the default
            // zone's offset, which ZZ writes with a colon, as in +02:00.
            formattedDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(formattedDate).withTime(DateTime.now().getHourOfDay(), DateTime.now().getMinuteOfHour(), DateTime.now().getSecondOfMinute(), DateTime.now().getMillisOfSecond()).toString("yyyy-MM-dd'T'HH:mm:ssZZ");
        } catch (IllegalArgumentException e) {
            Logger.error(LOG_TAG, "Invalid argument: " + e.toString());
        }

        try {
            formattedDate = DateTimeFormat.forPattern("dd-MM-yyyy").parseDateTime(formattedDate).withTime(DateTime.now().getHourOfDay(), DateTime.now().getMinuteOfHour(), DateTime.now().getSecondOfMinute(), DateTime.now().getMillisOfSecond()).toString("yyyy-MM-dd'T'HH:mm:ssZZ");
        } catch (IllegalArgumentException e) {
            Logger.error(LOG_TAG, "Invalid argument: " + e.toString());
        }
        return formattedDate;
    }

    /**
     * Removes the first space, dash, single quote and double quote, once each. Then it collapses
     * doubled separators and separator-space pairs, and finally removes everything the pattern
     * matches. The collapse runs only once, so "'''" becomes "''" rather than "'".
     */
    public static String cleanInputWithPattern(String input, String pattern) {
        // Null or empty input is returned unchanged. The leading checks run once each in the order
        // space, dash, quote, double quote. So " -'x" loses all three leading characters, while "-
        // x" keeps its space, because the space check ran before the dash was removed.
        if (!TextUtils.isEmpty(input)) {
            String newInput = input;

            if (StringUtils.startsWith(newInput, " ")) {
                newInput = newInput.replaceFirst(" ", "");
            }

            if (StringUtils.startsWith(newInput, DASH)) {
                newInput = newInput.replaceFirst(DASH, "");
            }

            if (StringUtils.startsWith(newInput, "'")) {
                newInput = newInput.replaceFirst("'", "");
            }

            if (StringUtils.startsWith(newInput, "\"")) {
                newInput = newInput.replaceFirst("\"", "");
            }

            //token checks
            int quotes = 0;
            int space = 0;
            int hyphen = 0;
            int quotesFollowdByHyphen = 0;
            int hyphenFollowdByQuotes = 0;
            int quotesFollowdBySpace = 0;
            int hyphenFollowdBySpace = 0;
            int spaceFollowdByQuotes = 0;
            int spaceFollowdByHyphen = 0;

            // Each count is only compared with zero. The values feed the verbose logs and decide
            // whether the replacements below run at all.
            quotes = StringUtils.countMatches(newInput, "''");
            space = StringUtils.countMatches(newInput, "  ");
            hyphen = StringUtils.countMatches(newInput, "--");

            hyphenFollowdBySpace = StringUtils.countMatches(newInput, "- ");
            quotesFollowdBySpace = StringUtils.countMatches(newInput, "' ");
            spaceFollowdByQuotes = StringUtils.countMatches(newInput, " '");

            // quotesFollowdByHyphen, hyphenFollowdByQuotes and spaceFollowdByHyphen count
            // double-quote sequences: two double quotes, a double quote followed by a space, and a
            // space followed by a double quote.
            quotesFollowdByHyphen = StringUtils.countMatches(newInput, "\"\"");
            hyphenFollowdByQuotes = StringUtils.countMatches(newInput, "\" ");
            spaceFollowdByHyphen = StringUtils.countMatches(newInput, " \"");

            // This condition only saves work: on a string with none of these pairs, the
            // replacements would leave it unchanged anyway.
            if (quotes > 0 ||
                    space > 0 ||
                    hyphen > 0 ||
                    quotesFollowdBySpace > 0 ||
                    hyphenFollowdBySpace > 0 ||
                    spaceFollowdByQuotes > 0 ||
                    quotesFollowdByHyphen > 0 ||
                    hyphenFollowdByQuotes > 0 ||
                    spaceFollowdByHyphen > 0
            ) {
                Logger.verbose("aaaaaa", "quotes:" + quotes);
                Logger.verbose("aaaaaa", "space:" + space);
                Logger.verbose("aaaaaa", "hyphen:" + hyphen);
                Logger.verbose("aaaaaa", "quotesFollowdBySpace:" + quotesFollowdBySpace);
                Logger.verbose("aaaaaa", "hyphenFollowdBySpace:" + hyphenFollowdBySpace);
                Logger.verbose("aaaaaa", "spacesFollowdByQuotes:" + spaceFollowdByQuotes);

                //remove double quotes
                newInput = newInput.replace("''", "'");
                //space, quotes and hyphens
                newInput = newInput.replace("  ", " ");
                newInput = newInput.replace("--", DASH);
                //following quotes or hyphens by spaces and viceversa
                newInput = newInput.replace("' ", "'");
                newInput = newInput.replace("- ", DASH);
                newInput = newInput.replace(" '", " ");

                // The double-quote rules mirror the single-quote ones. "" is halved, a space after
                // a double quote is dropped, and a double quote after a space is itself dropped.
                newInput = newInput.replace("\"\"", "\"");
                newInput = newInput.replace("\" ", "\"");
                newInput = newInput.replace(" \"", " ");
            }

            // The pattern is applied last, so the characters it removes can bring separators
            // together that are not collapsed again. With a pattern that removes '#', "a-#-b" ends
            // as "a--b".
            newInput = newInput.replaceAll(pattern, "");

            return newInput;
        }

        return input;
    }

    /**
     * Passes both arguments straight through. rules is a regex whose matches are deleted, so it
     * must describe the characters to drop, as sanitizeName's negated class does.
     */
    public static String sanitizeWithRegex(String source, String rules) {
        return cleanInputWithPattern(source, rules);
    }

    /**
     * A null transaction gives "". A present one gives its description, or otherwise its
     * reference, which is returned without any emptiness check of its own.
     */
    public static String getTransactionTitle(AccountTransaction transaction) {
        // A non-null transaction with an empty description falls back to the reference.
        return transaction != null ?
                TextUtils.isEmpty(transaction.getDescription()) ?
                        transaction.getReference() :
                        transaction.getDescription() :
                "";
    }

    /**
     * Follows the same rule as getTransactionTitle, with the establishment as the fallback when
     * the description is empty.
     */
    public static String getHistoryItemTitle(CardAccountsTransactionHistoryItem transaction) {
        return transaction != null ?
                TextUtils.isEmpty(transaction.getDescription()) ?
                        transaction.getEstablishment() :
                        transaction.getDescription() :
                "";
    }

    /**
     * A null item gives an empty string, as in the other title helpers.
     */
    public static String getListItemTitle(CardAccountsTransactionListItem transaction) {
        // Unlike the history title, establishment is preferred here, with the description as the
        // fallback.
        return transaction != null ?
                TextUtils.isEmpty(transaction.getEstablishment()) ?
                        transaction.getTransactionDescription() :
                        transaction.getEstablishment() :
                "";
    }

    /**
     * A null DTO gives "". Without a description, the reference comes back unshortened, however
     * long it is.
     */
    public static String truncatedReference(AccountTransactionDto accountTransaction) {

        String reference = "";
        // With 35 as the limit, a 40-character reference comes back as its first 35 characters
        // plus "...", 38 characters in all.
        int maxReferenceLength = 35;
        if (accountTransaction != null) {
            if (!TextUtils.isEmpty(accountTransaction.getDescription())) {
                reference = accountTransaction.getReference();
                // This truncates to 35 characters plus "..." only when a description exists. A
                // null reference here throws NullPointerException.
                if (reference.length() > maxReferenceLength) {
                    return reference.substring(0, maxReferenceLength) + "...";
                }
            } else {
                reference = accountTransaction.getReference();
            }
        }

        return reference;
    }

    /**
     * Keeps ASCII letters, digits, space, apostrophe and hyphen, so "café" loses its accented
     * letter and becomes "caf". Repeated separators are collapsed first, so "a--b" becomes "a-b".
     */
    public static String sanitizeName(String name) {

        String pattern = "[^a-zA-Z0-9 '-]";

        return cleanStringWithPattern(name, pattern);
    }

    /**
     * This is the same cleanup as cleanInputWithPattern without the double-quote handling. Empty
     * or null text is returned unchanged.
     */
    public static String cleanStringWithPattern(String text, String pattern) {

        if (!TextUtils.isEmpty(text)) {
            String newInput = text;

            // Only one character of each kind is removed from the front, so "--x" keeps one dash
            // and becomes "-x".
            if (StringUtils.startsWith(newInput, " ")) {
                newInput = newInput.replaceFirst(" ", "");
            }

            if (StringUtils.startsWith(newInput, DASH)) {
                newInput = newInput.replaceFirst(DASH, "");
            }

            if (StringUtils.startsWith(newInput, "'")) {
                newInput = newInput.replaceFirst("'", "");
            }

            //token checks
            int quotes = 0;
            int space = 0;
            int hyphen = 0;
            int quotesFollowdBySpace = 0;
            int hyphenFollowdBySpace = 0;
            int spaceFollowdByQuotes = 0;

            quotes = StringUtils.countMatches(newInput, "''");
            space = StringUtils.countMatches(newInput, "  ");
            hyphen = StringUtils.countMatches(newInput, "--");
            hyphenFollowdBySpace = StringUtils.countMatches(newInput, "- ");
            quotesFollowdBySpace = StringUtils.countMatches(newInput, "' ");
            spaceFollowdByQuotes = StringUtils.countMatches(newInput, " '");


            if (quotes > 0 ||
                    space > 0 ||
                    hyphen > 0 ||
                    quotesFollowdBySpace > 0 ||
                    hyphenFollowdBySpace > 0 ||
                    spaceFollowdByQuotes > 0) {
                Logger.verbose("aaaaaa", "quotes:" + quotes);
                Logger.verbose("aaaaaa", "space:" + space);
                Logger.verbose("aaaaaa", "hyphen:" + hyphen);
                Logger.verbose("aaaaaa", "quotesFollowdBySpace:" + quotesFollowdBySpace);
                Logger.verbose("aaaaaa", "hyphenFollowdBySpace:" + hyphenFollowdBySpace);
                Logger.verbose("aaaaaa", "spacesFollowdByQuotes:" + spaceFollowdByQuotes);

                //remove double quotes
                newInput = newInput.replace("''", "'");
                //space, quotes and hyphens
                newInput = newInput.replace("  ", " ");
                newInput = newInput.replace("--", DASH);
                //following quotes or hyphens by spaces and viceversa
                newInput = newInput.replace("' ", "'");
                newInput = newInput.replace("- ", DASH);
                newInput = newInput.replace(" '", " ");


            }
            // Both callers in this class pass a negated character class of the characters to keep,
            // so replaceAll deletes everything outside it.
            newInput = newInput.replaceAll(pattern, "");

            return newInput;
        }
        return text;
    }


    public static android.text.SpannableStringBuilder applyBoldSpans(String text, int boldSpanIndex) {
        // Splits out the text between each <b>...</b> pair. The loop eats the consumed prefix of
        // text one pair at a time, and whatever is left after the last pair is appended unstyled.
        // boldSpanIndex is not read.
        String[] urlSpans = StringUtils.substringsBetween(text, "<b>", "</b>");
        // substringsBetween returns null for null text and an empty array when there is no
        // complete pair. In both cases the text is returned without styling.
        if (urlSpans != null && urlSpans.length != 0) {
            SpannableStringBuilder span = new SpannableStringBuilder();
            String[] spans = urlSpans;
            int spanCount = urlSpans.length;

            for (int i = 0; i < spanCount; ++i) {
                String urlSpan = spans[i];
                // Rebuilding the tagged form lets the loop find exactly where this pair ends in
                // the remaining text.
                String urlSpanToHide = String.format("%s%s%s", "<b>", urlSpan, "</b>");
                SpannableString boldPiece = new SpannableString(urlSpan);
                // The typeface is loaded from the app assets again on every pass of the loop.
                Typeface montserratSemiBold = Typeface.createFromAsset(MobileApplicationClass.getCurrentInstance().getContext().getAssets(), "fonts/Montserrat-SemiBold.ttf");
                // 33 is SPAN_EXCLUSIVE_INCLUSIVE.
                boldPiece.setSpan(new CustomTypefaceSpan("", montserratSemiBold), 0, boldPiece.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // p1 is looked up again on each pass because text shrinks after every pair.
                int p1 = text.indexOf("<b>");
                // This is the plain text before the first remaining <b>. Then everything up to and
                // including the current bold pair is removed, so the next pass starts after it.
                String boldSpanText = StringUtils.substring(text, 0, p1);
                int indextToHide = text.indexOf(urlSpanToHide);
                String hideUrl = StringUtils.substring(text, 0, indextToHide + urlSpanToHide.length());
                // For "a<b>x</b>b<b>y</b>c", pass one appends "a" and a bold "x", leaving
                // "b<b>y</b>c". Pass two appends "b" and a bold "y", leaving "c", which is
                // appended after the loop.
                text = text.replace(hideUrl, "");
                span.append(boldSpanText).append(boldPiece);
            }

            return span.append(text);
        } else {
            return new SpannableStringBuilder(text);
        }
    }

    /**
     * Null comes back as null. Every character before the last four becomes '*', whatever it is,
     * so spaces and dashes are masked too and the output keeps the input's length.
     */
    public static String maskAllButLast4(String creditCardNumber) {

        StringBuilder starSequence = new StringBuilder();

        // Strings shorter than 5 characters are returned unmasked. For "12345678", four stars are
        // followed by "5678".
        if (creditCardNumber != null && creditCardNumber.length() >= 5) {
            for (int i = 0; i < creditCardNumber.length() - 4; i++) {
                starSequence.append('*');
            }
            for (int i = creditCardNumber.length() - 4; i < creditCardNumber.length(); i++) {
                starSequence.append(creditCardNumber.charAt(i));
            }
            creditCardNumber = starSequence.toString();
        }

        return creditCardNumber;
    }

    /**
     * Null or empty input gives null. The patterns set no zone, so results are in the default
     * zone. With fm3, the Z field reads an offset such as +0200 from the input, and the instant is
     * then expressed in the default zone.
     */
    public static DateTime parseDateTime(String date) {
        if (TextUtils.isEmpty(date))
            return null;

        // This placeholder date is treated as having no value.
        if ("0001-01-01T00:00:00".equalsIgnoreCase(date))
            return null;
        else {

            final String fm1 = "yyyy-MM-dd'T'HH:mm:ss";
            final String fm2 = "yyyy-MM-dd'T'HH:mm:ss.SSS";
            final String fm3 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ";

            DateTimeFormatter formatter = null;

            // The format is chosen by length: fewer than 20 characters means no fraction, fewer
            // than 24 means milliseconds, and anything longer means 7 fraction digits plus a zone.
            // An input matching none of these throws IllegalArgumentException, and nothing here
            // catches it.
            if (date.length() < 20)
                formatter = DateTimeFormat.forPattern(fm1);
            else if (date.length() < 24)
                formatter = DateTimeFormat.forPattern(fm2);
            else
                formatter = DateTimeFormat.forPattern(fm3);


            final DateTime dateTime = formatter.parseDateTime(date);

            return dateTime;

        }
    }

    /**
     * Null and strings of six characters or fewer are returned unchanged, since nothing would lie
     * between the kept first 2 and last 4.
     */
    public static String maskMiddleDigits(String cardNumber) {
        if (cardNumber != null && cardNumber.length() > 6) {
            // Keeps the first 2 and last 4 characters. "1234567890" becomes "12****7890".
            return cardNumber.replaceAll("(?<=.{2}).(?=.{4})", "*");
        } else
            return cardNumber;
    }

    public static String maskDigitsExceptLast(String cardNumber, int digitsAtEndToReveal, String textToReplace) {
        // Only digits in the leading part are replaced. digitsAtEndToReveal greater than the
        // length throws StringIndexOutOfBoundsException before the check below.
        String firstXDigits = cardNumber.substring(0, cardNumber.length() - digitsAtEndToReveal); //first X digits
        String lastXDigits = cardNumber.substring(cardNumber.length() - digitsAtEndToReveal); //last X digits
        // Only ASCII digits in the head are replaced. For ("1234 5678", 4, "*") the head "1234 "
        // becomes "**** " and the result is "**** 5678". textToReplace is a regex replacement
        // string, so '$' and '\' in it are read specially.
        firstXDigits = firstXDigits.replaceAll("[0-9]", textToReplace);
        if (digitsAtEndToReveal <= cardNumber.length())
            firstXDigits = firstXDigits.concat(lastXDigits);
        return firstXDigits;
    }

    /**
     * Null or empty input gives null. Otherwise DateParser.parseDate does the parsing, and the
     * result is printed with a formatter built from pattern in the default locale.
     */
    public static String formatDateWithPattern(String date, String pattern) {
        if (date == null || date.isEmpty()) {
            return null;
        }

        DateTime dateTime = DateParser.parseDate(date);
        DateTimeFormatter dtf = DateTimeFormat.forPattern(pattern);
        return dtf.print(dateTime);
    }

    public static int calculateAge(int year, int month, int dayOfMonth) {
        // Both calendars start at the current moment. Only year, month and day are compared later,
        // so the time of day does not matter.
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.set(Calendar.YEAR, year);
        dob.set(Calendar.MONTH, month - 1);
        // Calendar is lenient by default, so an impossible day such as 31 in a 30-day month rolls
        // into the next month before the comparison.
        dob.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // month is 1-based and converted for Calendar. The age drops by one if this year's
        // birthday has not yet arrived.
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // With today on the 10th of a month and a birthday on the 15th of the same month twenty
        // years earlier, the year difference is 20 and the day check lowers it to 19.
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
            age--;
        } else if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }

    /**
     * Prints local time in the default zone with milliseconds and no offset suffix.
     */
    public static String currentTimestamp() {
        final String MAAS_FORMATTER = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        return DateTime.now().toString(MAAS_FORMATTER);
    }

    public static String convertYymmddToIso(String yymmdd) {
        // Only the first six characters are read, and any characters after them are ignored.
        if (yymmdd.length() >= 6) {
            String yy = yymmdd.substring(0, 2);
            String mm = yymmdd.substring(2, 4);
            String dd = yymmdd.substring(4, 6);

            // Two-digit years up to the current year's two digits are placed in the 2000s, and
            // later ones in the 1900s. For example, in 2025 "30" becomes 1930 and "25" becomes
            // 2025. Input shorter than 6 characters or an invalid date returns "". A non-numeric
            // yy throws NumberFormatException.
            int currentYear = DateTime.now().getYear() % 100;
            String yyyy;

            if (Integer.parseInt(yy) <= currentYear) {
                yyyy = "20" + yy;
            } else {
                yyyy = "19" + yy;
            }

            // The date is parsed as midnight UTC, so the printed time is always 00:00:00 and the
            // literal 'Z' matches the zone.
            DateTimeFormatter inputFormatter = DateTimeFormat.forPattern("yyyyMMdd").withZoneUTC();
            DateTimeFormatter outputFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

            DateTime dateTime = null;
            try {
                dateTime = inputFormatter.parseDateTime(yyyy + mm + dd);
                return outputFormatter.print(dateTime.withZone(DateTimeZone.UTC));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * ISO text is parsed with its own offset, then its local fields are copied into a UTC
     * DateTime. The wall-clock time is kept and the offset discarded, so 12:00+02:00 yields 12:00
     * UTC, not 10:00. Any exception during parsing returns null.
     */
    public static DateTime toDateTimeSafe(String s) {
        try {
            DateTime d = DateTime.parse(s);
            return new DateTime(
                    d.getYear(), d.getMonthOfYear(), d.getDayOfMonth(),
                    d.getHourOfDay(), d.getMinuteOfHour(), d.getSecondOfMinute(), d.getMillisOfSecond(),
                    DateTimeZone.UTC
            );
        } catch (Exception e) {
            return null;
        }
    }

    public static String joinWithSpace(String first, String second) {
        // An empty argument is skipped, and a space is added only when both parts are present.
        boolean empty = TextUtils.isEmpty(first);
        String joined = "";
        if (!empty) {
            joined = "" + first;
        }
        if (!TextUtils.isEmpty(second)) {
            if (!TextUtils.isEmpty(joined)) {
                joined = joined + " ";
            }
            // ("", "b") gives "b", ("a", null) gives "a", and two empty arguments give "".
            joined = joined + second;
        }
        return joined;
    }

    /**
     * Delegates to reformatDate, whose "" result signals failure, and substitutes the raw input so
     * the caller always has text to show.
     */
    public static String reformatDateOrOriginal(String date, String targetPattern) {
        String reformattedDate = reformatDate(date, targetPattern);

        // When reformatting fails, the original date is returned, or "" if there is none.
        if (TextUtils.isEmpty(reformattedDate)) {
            if (TextUtils.isEmpty(date)) {
                return "";
            } else {
                return date;
            }
        } else {
            return reformattedDate;
        }
    }

    /**
     * The input must have a time part in exactly the form 'T'HH:mm:ss, so a date-only string fails
     * both passes and yields "".
     */
    public static String reformatDate(String date, String targetPattern) {
        if (date == null || date.isEmpty()) {
            return "";
        }

        // '.' in the pattern becomes '/', so "yyyy.MM.dd" is output as "yyyy/MM/dd".
        targetPattern = targetPattern.replace(".", SLASH);

        // resultDate keeps the raw input until a pass succeeds, so the second pass parses the
        // original text rather than a half-converted one.
        String resultDate = date;
        boolean error = false;

        // format date
        try {
            // Time is zeroed. If ISO parsing fails, day-first ISO is tried. If both fail, the
            // result is "".
            resultDate = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").parseDateTime(resultDate)
                    .withTime(0, 0, 0, 0)
                    .toString(targetPattern);
        } catch (IllegalArgumentException e) {

            error = true;
            Logger.error(LOG_TAG, "Invalid argument: " + e.toString());

        }

        if (error) {
            try {
                resultDate = DateTimeFormat.forPattern("dd-MM-yyyy'T'HH:mm:ss").parseDateTime(resultDate)
                        .withTime(0, 0, 0, 0)
                        .toString(targetPattern);
                error = false;
            } catch (IllegalArgumentException e) {
                error = true;
                Logger.error(LOG_TAG, "Invalid argument: " + e.toString());
            }
        }

        if (error)
            return "";
        else
            return resultDate;
    }

    /**
     * Runs the same steps as normalizeDateInput: slash to dash, then yyyy-MM-dd, then dd-MM-yyyy.
     * Each success is stamped with the current time in ISO form with an offset.
     */
    public static String normalizeDateInputFallback(String date) {
        if (date == null)
            return "";

        String formattedDate = date;
        formattedDate = formattedDate.replace(SLASH, DASH);
        try {
            formattedDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(formattedDate).withTime(DateTime.now().getHourOfDay(), DateTime.now().getMinuteOfHour(), DateTime.now().getSecondOfMinute(), DateTime.now().getMillisOfSecond()).toString("yyyy-MM-dd'T'HH:mm:ssZZ");
        } catch (IllegalArgumentException e) {
            Logger.error(LOG_TAG, "Invalid argument: " + e.toString());
        }

        try {
            formattedDate = DateTimeFormat.forPattern("dd-MM-yyyy").parseDateTime(formattedDate).withTime(DateTime.now().getHourOfDay(), DateTime.now().getMinuteOfHour(), DateTime.now().getSecondOfMinute(), DateTime.now().getMillisOfSecond()).toString("yyyy-MM-dd'T'HH:mm:ssZZ");
        } catch (IllegalArgumentException e) {
            Logger.error(LOG_TAG, "Invalid argument: " + e.toString());
        }
        return formattedDate;
    }

    /**
     * Prints the DateParser result as yyyy/MM/dd, because the dots in the default pattern are
     * swapped for '/'.
     */
    public static String formatDefaultDate(String date) {
        return formatIsoDateTime(date, DATE_PATTERN_YMD_DOTS, SLASH);
    }

    /**
     * '.' in the pattern is replaced with overwriteDelim before formatting.
     */
    public static String formatIsoDateTime(String date, String desiredPattern, String overwriteDelim) {

        DateTime dateTime = DateParser.parseDate(date);

        // For a desiredPattern of "dd.MM.yyyy" and a delimiter of "-", the pattern used is
        // dd-MM-yyyy.
        desiredPattern = desiredPattern.replace(".", overwriteDelim);
        DateTimeFormatter dtf = DateTimeFormat.forPattern(desiredPattern);
        return dtf.print(dateTime);
    }


    public static String formatCurrency(String amount, String currencyCode) {
        if (amount == null) {
            return null;
        }

        // The BigDecimal is built straight from the string, so only a '.' decimal without grouping
        // is accepted, and "1,000.00" throws.
        String formattedAmount = GlobalizationAmountUtils.format(new BigDecimal(amount), currencyCode, true);
        // The result carries an "R " prefix only for ZAR, matched case-insensitively. A
        // non-numeric amount throws NumberFormatException.
        if (!TextUtils.isEmpty(currencyCode) && "ZAR".equalsIgnoreCase(currencyCode)) {
            formattedAmount = "R " + formattedAmount;
        }

        return formattedAmount;
    }

    /**
     * An empty or null amount returns defaultValue without calling formatCurrency. A non-empty but
     * non-numeric amount still throws from it.
     */
    public static String formatOrDefault(String amount, String currencyCode, String defaultValue) {
        if (!TextUtils.isEmpty(amount)) {
            return formatCurrency(amount, currencyCode);
        }
        return defaultValue;
    }

    /**
     * Inserts a space after characters 4, 8, 12, 16 and 20. Each loop copies up to the next
     * multiple of 4 and stops there. Characters beyond 24 are dropped: the last loop stops at
     * index 25 and inserts no space. For example, "1234567890123456" becomes "1234 5678 9012
     * 3456". A length that is a multiple of 4 between 4 and 20 gets a trailing space.
     */
    public static String formatCardNumber(String cardNumber) {

        String formattedCard = "";

        if (cardNumber != null && !cardNumber.equals("")) {

            StringBuilder stringBuilder = new StringBuilder();
            // Break the input text into groups of four characters separated by spaces
            int length = cardNumber.length();
            // For "12345", the first loop copies "1234" and appends a space at index 4. The second
            // copies "5" and runs out of input, giving "1234 5".
            for (int i = 0; i < length; i++) {
                if (i > 0) {
                    if (i % 4 == 0) {
                        stringBuilder.append(" ");
                        break;
                    } else {
                        stringBuilder.append(cardNumber.charAt(i));
                    }
                } else {
                    stringBuilder.append(cardNumber.charAt(i));
                }
            }

            // Each loop starts at the index where the previous one broke off and copies until the
            // next multiple it tests for.
            for (int i = 4; i < length; i++) {
                if (i > 0) {
                    if (i % 8 == 0) {
                        stringBuilder.append(" ");
                        break;
                    } else {
                        stringBuilder.append(cardNumber.charAt(i));
                    }
                } else {
                    stringBuilder.append(cardNumber.charAt(i));
                }
            }

            for (int i = 8; i < length; i++) {
                if (i > 0) {
                    if (i % 12 == 0) {
                        stringBuilder.append(" ");
                        break;
                    } else {
                        stringBuilder.append(cardNumber.charAt(i));
                    }
                } else {
                    stringBuilder.append(cardNumber.charAt(i));
                }
            }

            for (int i = 12; i < length; i++) {
                if (i > 0) {
                    if (i % 16 == 0) {
                        stringBuilder.append(" ");
                        break;
                    } else {
                        stringBuilder.append(cardNumber.charAt(i));
                    }
                } else {
                    stringBuilder.append(cardNumber.charAt(i));
                }
            }


            for (int i = 16; i < length; i++) {
                if (i > 0) {
                    if (i % 20 == 0) {
                        stringBuilder.append(" ");
                        break;
                    } else {
                        stringBuilder.append(cardNumber.charAt(i));
                    }
                } else {
                    stringBuilder.append(cardNumber.charAt(i));
                }
            }


            // This group covers indices 20 to 23, and its space is appended at index 24.
            for (int i = 20; i < length; i++) {
                if (i > 0) {
                    if (i % 24 == 0) {
                        stringBuilder.append(" ");
                        break;
                    } else {
                        stringBuilder.append(cardNumber.charAt(i));
                    }
                } else {
                    stringBuilder.append(cardNumber.charAt(i));
                }
            }

            for (int i = 24; i < length; i++) {
                if (i > 0) {
                    if (i % 25 == 0) {
                        break;
                    } else {
                        stringBuilder.append(cardNumber.charAt(i));
                    }
                } else {
                    stringBuilder.append(cardNumber.charAt(i));
                }
            }

            formattedCard = stringBuilder.toString();
        }

        return formattedCard;

    }

    /**
     * Null or empty text gives null. There is no length limit and no trailing separator, because a
     * separator is only written before a following character.
     */
    public static String insertSeparatorEvery(String text, int groupSize, String separator) {
        if (text == null || text.equals("")) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        int length = text.length();
        if (length > 0) {
            stringBuilder.append(text.charAt(0));
        }
        for (int i = 1; i < length; i++) {
            // A separator goes before each index that is a multiple of groupSize. For ("12345", 2,
            // "-") the result is "12-34-5". A groupSize of 0 throws ArithmeticException.
            if (i % groupSize == 0) {
                stringBuilder.append(separator);
            }
            stringBuilder.append(text.charAt(i));
        }
        return stringBuilder.toString();
    }

    /**
     * For "1234 5678 9012 3" the spaces are dropped, a space follows each full group of four, and
     * the result is "1234 5678 9012 3". A tail shorter than four stays as its own group. Null text
     * throws NullPointerException.
     */
    public static String formatCardNumberByFour(String text) {
        // Any existing spaces are removed first. trim drops the space left after a final full
        // group.
        return text.replace(" ", "").replaceAll("(.{4})", "$1 ").trim();
    }

    public static String formatDateFromPattern(String date, String pattern) {
        // HH is the 24-hour field, parsed leniently by default. Any failure returns "-".
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date dateValue = dateFormat.parse(date);
            // Both the parse and the output format use the default locale and zone, so no zone
            // shift happens between them.
            DateFormat fmt = new SimpleDateFormat(pattern);
            date = fmt.format(dateValue);
        } catch (Exception ex) {
            // Null input makes parse throw, and both that and a malformed date yield "-".
            date = DASH;
        }
        return date;
    }

    public static String getGenderFromIdNumber(String idTaxNumber) {
        // Null input throws at the length check, and strings shorter than 10 characters give "".
        // When the seventh to tenth characters are "5000", the result is "M".
        if (idTaxNumber.length() >= 10) {
            // Digits 7 to 10 from 0001 to 4999 give "F", and anything else gives "M", including
            // 0000. A non-digit in that range throws NumberFormatException.
            if (Integer.valueOf(idTaxNumber.substring(6, 10)) > 0 && Integer.valueOf(idTaxNumber.substring(6, 10)) <= 4999) {
                return "F";
            } else {
                return "M";
            }

        } else {
            return "";
        }
    }

    /**
     * toBigIntegerExact throws only for a nonzero fraction, so 2.00 counts as whole and 2.50 does
     * not. Null throws NullPointerException.
     */
    public static boolean isWholeNumber(BigDecimal decimal) {
        boolean isWholeNumber = true;
        try {
            decimal.toBigIntegerExact();
        } catch (ArithmeticException e) {
            isWholeNumber = false;
        }
        return isWholeNumber;
    }


    public static String toIntegerString(String input) {
        if (input == null)
            return null;
        else {
            // The fraction is truncated toward zero, so "3.9" becomes "3" and "-3.9" becomes "-3".
            Double d = Double.valueOf(Double.parseDouble(input));

            // Double.intValue saturates, so values beyond the int range print as 2147483647 or
            // -2147483648. Unparsable input throws NumberFormatException.
            return String.valueOf(d.intValue());

        }
    }

    public static String toFourDigitYear(String date) {
        // When parsing yy, SimpleDateFormat places a two-digit year within 80 years before and 20
        // years after the current date. The yyyy format below then prints that resolved year.
        SimpleDateFormat yearFormat = new SimpleDateFormat("yy");
        Date parsedDate = null;
        try {
            // A parse failure leaves the date null, so the format call below then throws.
            parsedDate = yearFormat.parse(String.valueOf(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat fullYearFormat = new SimpleDateFormat("yyyy");
        return fullYearFormat.format(parsedDate);
    }

    /**
     * Accepts whatever Double.parseDouble does, including "NaN", "1e3" and surrounding whitespace,
     * but not a ',' decimal. Null throws NullPointerException, which is not caught here.
     */
    public static boolean isNumeric(String amount) {
        try {
            Double.parseDouble(amount);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Returns the amount as a plain dot-decimal string with two places, so "1.234,56" gives
     * "1234.56" and "12,5" gives "12.50". Null gives null, and text that still fails
     * Double.parseDouble throws NumberFormatException.
     */
    public static String parseAmountToPlain(String amount) {
        if (amount == null) {
            return null;
        }

        String unformattedValue = amount.trim();

        Logger.verbose("+++++", "unformattedValue:" + unformattedValue);

        double parsed;
        int trunc = 0;
        // When both '.' and ',' are present, the one that comes last is taken as the decimal
        // separator. The digits after it give the power of ten to divide by. For "1.234,56" that
        // is 2 digits, so 123456 / 10^2 = 1234.56.
        if (unformattedValue.contains(".") && unformattedValue.contains(",")) {

            if (unformattedValue.lastIndexOf(".") > unformattedValue.lastIndexOf(",")) {

                // trunc is the number of characters after the last '.'.
                trunc = (unformattedValue.length() - 1) - unformattedValue.lastIndexOf(".");
                Logger.verbose("+++++", "parsed . trunc:" + trunc);

            } else {
                trunc = (unformattedValue.length() - 1) - unformattedValue.lastIndexOf(",");
                Logger.verbose("+++++", "parsed , trunc:" + trunc);
            }
            // The regex strips '$' as well as both separators. Dividing by the power of ten,
            // instead of reparsing with a point, treats every separator but the last as grouping.
            parsed = Double.parseDouble(unformattedValue.replaceAll("[$,.]", "")) / (Math.pow(10, trunc));
            Logger.verbose("+++++", "parsed . e ,:" + parsed);

        } else if (unformattedValue.contains(",")) {
            // With only commas present, each one becomes a point, so "1,5" gives 1.5.
            parsed = Double.parseDouble(unformattedValue.replaceAll("[,]", "."));

            Logger.verbose("+++++", "parsed ,:" + parsed);
        } else {
            // With neither separator present, Double.parseDouble reads the text directly, so "1e3"
            // gives "1000.00".
            parsed = Double.parseDouble(unformattedValue);
            Logger.verbose("+++++", "parsed:" + parsed);
        }

        // This call formats the value once more only for the log line, and it does not affect the
        // return value.
        Logger.verbose("+++++", "formatNumberToFav(String.valueOf(parsed), 2):"
                + formatAmountForCurrentLocale(String.valueOf(parsed), 2).replace(",", "")
        );

        // A plain amount with a point and two decimals: the locale's output (en-ZA's decimal comma)
        // is not stripped, which turned R 100.00 into 10000.
        return new BigDecimal(String.valueOf(parsed)).setScale(2, RoundingMode.HALF_DOWN).toPlainString();
    }

    /**
     * The two digit tables hold the same characters. When ignoreNonDigits is true, non-digits are
     * kept. When it is false, they are dropped.
     */
    public static String arabicToWesternDigits(String input, boolean ignoreNonDigits) {
        char[] ar = input.toCharArray();
        String palindrome = "";
        boolean matchExists = false;

        // Each input character is compared with every table entry. A match at index i is appended
        // as the Western digit i.
        for (final char aR : ar) {
            matchExists = false;
            for (int i = 0; i < ARABIC_INDIC_DIGITS.length; i++) {
                if (ARABIC_INDIC_DIGITS[i] == aR) {
                    palindrome += String.valueOf(i);
                    matchExists = true;
                    break;
                } else if (aR == '\u060c') {
                    // Arabic comma
                    palindrome += ",";
                    matchExists = true;
                    break;
                }

            }
            // A '.' or a Western digit is not in the table, so it is kept only when
            // ignoreNonDigits is true. Null input throws at toCharArray.
            if (!matchExists) {
                if (ignoreNonDigits) {
                    palindrome += aR;
                }
            }
        }

        return palindrome;
    }

    /**
     * s2 is returned as is, even when it is also null or empty.
     */
    public static String firstNonEmpty(String s1, String s2) {
        return !TextUtils.isEmpty(s1) ? s1 : s2;
    }

    /**
     * Only the plain space character is removed, so tabs and other whitespace stay.
     */
    public static String removeSpaces(String originObfuscatedValue) {
        return originObfuscatedValue.replace(" ", "");
    }

    public static String removeHyphens(String originObfuscatedValue) {
        return originObfuscatedValue.replace(DASH, "");
    }

    /**
     * Null or empty input gives "" rather than null.
     */
    public static String replaceHyphensWithStar(String string) {
        if (string == null || string.isEmpty()) {
            return "";
        }
        return string.replace(DASH, "*");
    }

    public static int millisStringToSeconds(String millis) {
        // Integer division truncates: "1999" becomes 1.
        return Integer.parseInt(millis) / 1000;
    }

    public static int secondsStringToMillis(String seconds) {
        // The result overflows int above about 2147483 seconds.
        return Integer.parseInt(seconds) * 1000;
    }

    /**
     * The float product is cast down, truncating toward zero, so "1.2345" gives 1234.
     */
    public static int floatStringToMillis(String secondsFloat) {
        return (int) (Float.parseFloat(secondsFloat) * 1000);
    }

    public static String formatPlainDecimal(BigDecimal decimal) {
        if (decimal == null) {
            return null;
        }
        // The "#" pattern sets no minimum digits, so trailing zeros of the scale are not printed
        // and 2.500 gives "2.5". Values below one print without a leading zero, as ".5".
        DecimalFormat decimalFormat = new DecimalFormat("#");
        // 340 fraction digits lets any double-range value be written without exponent or rounding.
        // The "#" pattern has no grouping.
        decimalFormat.setMaximumFractionDigits(340);
        return decimalFormat.format(decimal);
    }

    /**
     * Null input throws NullPointerException, and a character that never occurs gives 0.
     */
    public static int countChar(String string, char character) {
        int length = string.length();
        int num = 0;
        for (int i = 0; i < length; i++) {
            if (string.charAt(i) == character)
                num++;
        }
        return num;
    }

    /**
     * text1 is left unstyled. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of
     * text2 is not coloured. A null argument is concatenated as "null" but then throws at
     * length().
     */
    public static SpannableStringBuilder buildColoredText(String text1, String text2) {
        String fullBalanceStr = text1 + text2;
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(fullBalanceStr);
        ForegroundColorSpan fcs = new ForegroundColorSpan(
                MobileApplicationClass.getCurrentInstance().getContext().getResources().getColor(R.color.text_highlight_color));
        // The colour span covers only text2.
        builder.setSpan(fcs, text1.length(), text1.length() + text2.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Splits before each of /N, /IND, /M, /B, /T and /R, so every segment after the first begins
     * with its tag. Bold, title and red are toggles: a tag turns its style on and the next tag of
     * the same kind turns it off. A tag with no later partner and an odd count keeps its text, tag
     * included, unstyled.
     */
    public static CharSequence buildStyledMessage(boolean showRed, String text) {
        Context context = MobileApplicationClass.getCurrentInstance().getContext();
        // Split before every markup tag so each segment starts with its tag
        String[] segments = text.split("(?=/N|/IND|/M|/B|/T|/R)");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // These counts of tags seen so far have a parity that decides whether a tag with no later
        // partner closes an open style.
        int boldTags = 0;
        int titleTags = 0;
        int redTags = 0;
        boolean noLaterBoldTag = true;
        boolean noLaterTitleTag = true;
        boolean bold = false;
        boolean title = false;
        boolean noLaterRedTag = true;
        boolean red = false;
        boolean marked = false;

        // For "/TTitle/T/Nbody" the segments are "/TTitle", "/T" and "/Nbody". The first turns
        // title on and appends "Title" at 25dp. The second turns it off and appends an empty
        // piece, and the third adds a line break and then "body" at 13dp.
        for (int index = 0; index < segments.length; index++) {
            String segment = segments[index];
            // A bare /N segment adds only a line break and no styled text.
            if (segment.equals("/N")) {
                builder.append("\n");
            } else {
                if (segment.startsWith("/N")) {
                    builder.append("\n");
                    segment = segment.substring(2);
                } else if (segment.startsWith("/IND")) {
                    // /IND becomes eight spaces, and the rest of the segment is then styled with
                    // the current bold, title and red state.
                    builder.append("        ");
                    segment = segment.substring(4);
                } else {
                    // A bare /M segment has no text of its own, so continue leaves marked set for
                    // the next segment.
                    if (segment.equals("/M")) {
                        marked = true;
                        continue;
                    }
                    if (segment.startsWith("/M")) {
                        segment = segment.substring(2);
                        marked = true;
                    } else if (segment.startsWith("/B")) {
                        boldTags++;
                        // Looks ahead for a later /B. The flag is reset to true after use so the
                        // next /B does its own look-ahead.
                        for (int next = index + 1; next < segments.length; next++) {
                            if (segments[next].startsWith("/B")) {
                                noLaterBoldTag = false;
                                break;
                            }
                        }
                        // Toggles when a closing tag is still to come or when this tag closes a
                        // pair. For example, "/Bx/By" toggles on at the first tag and off at the
                        // second. In "a/Bb" the lone /B has no partner and count 1, so its text
                        // stays as is.
                        if (!noLaterBoldTag || boldTags % 2 == 0) {
                            bold = !bold;
                            segment = segment.substring(2);
                            noLaterBoldTag = true;
                        }
                    } else if (segment.startsWith("/T")) {
                        titleTags++;
                        for (int next = index + 1; next < segments.length; next++) {
                            if (segments[next].startsWith("/T")) {
                                noLaterTitleTag = false;
                                break;
                            }
                        }
                        if (!noLaterTitleTag || titleTags % 2 == 0) {
                            title = !title;
                            segment = segment.substring(2);
                            noLaterTitleTag = true;
                        }
                    } else if (showRed && segment.startsWith("/R")) {
                        // This branch is reached only when showRed is true. Otherwise a /R segment
                        // keeps its tag text and is appended like plain text, and red never turns
                        // on.
                        redTags++;
                        for (int next = index + 1; next < segments.length; next++) {
                            if (segments[next].startsWith("/R")) {
                                noLaterRedTag = false;
                                break;
                            }
                        }
                        if (!noLaterRedTag || redTags % 2 == 0) {
                            red = !red;
                            segment = segment.substring(2);
                            noLaterRedTag = true;
                        }
                    }
                }

                // segment now holds only the text after the tag, or the whole segment when the tag
                // was kept as text.
                SpannableString styledSegment = new SpannableString(segment);
                // A /M tag marks only the segment that follows it. The flag is cleared once used.
                if (marked) {
                    // The highlighted text replaces the plain one, so the size, font and colour
                    // spans below are set on it.
                    styledSegment = new SpannableString(TextHighlighter.highlight(segment, "/M", 6, 12, context.getResources().getColor(R.color.input_text_color)));
                    marked = false;
                }
                if (title) {
                    // Title text is 25 and all other text 13. The true flag makes AbsoluteSizeSpan
                    // read these sizes as density-independent pixels.
                    styledSegment.setSpan(new AbsoluteSizeSpan(25, true), 0, segment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    styledSegment.setSpan(new AbsoluteSizeSpan(13, true), 0, segment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The regular font is skipped only when title and bold are both on. The font span
                // is set at the end of the segment, so it lines up with the text even when
                // highlighting has changed the length.
                if (!title || !bold) {
                    Typeface regular = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
                    styledSegment.setSpan(new CustomTypefaceSpan("", regular), styledSegment.length() - segment.length(), styledSegment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Medium and semi-bold spans are set after regular, so they cover the same range.
                // Bold is set last of the fonts.
                if (title) {
                    Typeface medium = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Medium.ttf");
                    styledSegment.setSpan(new CustomTypefaceSpan("", medium), 0, segment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (bold) {
                    Typeface semiBold = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-SemiBold.ttf");
                    styledSegment.setSpan(new CustomTypefaceSpan("", semiBold), 0, segment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (showRed && red) {
                    styledSegment.setSpan(new ForegroundColorSpan(Color.RED), 0, segment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                builder.append(styledSegment);
            }
        }
        return builder;
    }

    /**
     * A null or empty input gives an empty list, never null.
     */
    public static ArrayList<Message> getFirstSuccessfulMessages(ArrayList<Message> messageList) {
        ArrayList<Message> messages = new ArrayList<>();

        if (messageList != null && !messageList.isEmpty()) {
            for (Message message : messageList) {
                if (message.getStatus().equalsIgnoreCase("0")) {
                    messages.add(message);
                }
            }
        }
        // Keeps at most MAX_MESSAGES messages with status "0", in list order. A null status throws
        // NullPointerException.
        if (messages.size() > MAX_MESSAGES) {
            // subList returns a view, so copying it into a new list detaches the result from the
            // filtered list.
            return new ArrayList<>(messages.subList(0, MAX_MESSAGES));
        }
        return messages;
    }

    /**
     * Returns the first run that starts at a digit and continues through digits, '.' and ','. For
     * "ab1.200,5x9" it returns "1.200,5".
     */
    public static String extractNumericPrefix(String string) {
        // Null input throws at toCharArray, and input without a digit gives "". A leading
        // separator is skipped because separators count only after a digit, so ".5" gives "5".
        char[] chars = string.toCharArray();
        String number = "";
        boolean started = false;
        boolean ended = false;

        for (char character : chars) {
            if (Character.isDigit(character)) {
                number = number + character;
                started = true;
            } else if (started && (character == '.' || character == ',')) {
                number = number + character;
            } else if (started) {
                ended = true;
            }
            // Once ended is set the loop stops, so later runs of digits are ignored.
            if (started && ended) {
                break;
            }
        }

        if (!TextUtils.isEmpty(number)) {
            return number;
        }
        return "";
    }

    /**
     * A missing amount shows as "-", and a present one goes through formatCurrency with its ZAR
     * prefix rule.
     */
    public static String formatAmount(String amount, String currencyCode) {
        return formatOrDefault(amount, currencyCode, DASH);
    }

    public static String formatPoints(String points) {
        if (TextUtils.isEmpty(points)) {
            return DASH;
        }

        // Points are whole: grouped in the app language, with no fraction digits.
        NumberFormat numberFormat = NumberFormat.getInstance(MobileApplicationClass.getCurrentInstance().getContext().getResources().getConfiguration().locale);
        numberFormat.setMaximumFractionDigits(0);
        // A comma is read as a decimal point, and the zero-digit limit then removes the fraction
        // under HALF_EVEN rounding. So "10,5" gives "10" and "11,5" gives "12". Empty or null
        // points never reach this line.
        return numberFormat.format(new BigDecimal(points.replace(",", ".")));
    }

    /**
     * Prints the DateParser result as day, abbreviated month name and four-digit year. Null or
     * empty input gives null.
     */
    public static String formatDate(String date) {
        return formatDateWithPattern(date, DATE_PATTERN_DMMMY);
    }

    /**
     * Scale is measured after stripping trailing zeros, so 10.500 passes and 10.505 fails. Zero
     * and negative amounts fail.
     */
    public static boolean isValidAmount(BigDecimal amount) {
        // A payable amount is above zero and has no more than two decimals.
        return amount != null && amount.signum() > 0 && amount.stripTrailingZeros().scale() <= 2;
    }

    /**
     * A message whose read flag is null counts as unread, because only Boolean.TRUE excludes it.
     * Null input gives an empty list.
     */
    public static ArrayList<Message> filterUnread(ArrayList<Message> messageList) {
        ArrayList<Message> messages = new ArrayList<>();

        if (messageList != null) {
            for (Message message : messageList) {
                if (!Boolean.TRUE.equals(message.getRead())) {
                    messages.add(message);
                }
            }
        }
        return messages;
    }
}
