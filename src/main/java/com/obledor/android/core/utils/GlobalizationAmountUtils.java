package com.obledor.android.core.utils;

import android.text.TextUtils;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CurrencyPatterns;
import com.obledor.android.core.model.network.objects.globalization.CurrencySpec;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.text.Regex;

/**
 * This class is used to build a DecimalFormat according to globalization patterns.
 */
public class GlobalizationAmountUtils {

    public static final String escapedHashSeparator = Regex.Companion.escape("#");

    public static String selectPatternPart(Boolean isPrefix, String[] separatedPattern, String symbol, String currency) {
        if (separatedPattern == null || separatedPattern.length != 2) {
            return null;
        }
        return (isPrefix ? separatedPattern[0] : separatedPattern[1])
                .replace("$", symbol)
                .replace("@", currency);
    }

    /**
     * Gets the decimal format.
     * Whenever the array "format" of {@link CurrencyPatterns#currencySpecList} is less than 2, the pattern used is
     * defined in {@link CurrencyPatterns}
     *
     * @param currencyCode String, the currency code used to look up the {@link CurrencySpec}
     * @param omitSymbol   Boolean value that determines whether to omit the currency symbol or not.
     * @return DecimalFormat, a format pattern specifying the rules of formatting according to locale
     */
    public static DecimalFormat getDecimalFormat(String currencyCode, Boolean omitSymbol) {

        Locale currentLocale = LocaleUtils.getCurrentLocale().getLocale();

        // Text to replace the symbol placeholder, empty when omitted or unknown
        String replacementSymbol;
        CurrencySpec currencySpec = null;
        CurrencyPatterns currencyPatterns = ConfigData.getCurrencyPatterns();
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(currentLocale);
        currencySpec = currencyPatterns.getCurrencySpecList().get(currencyCode);

        String decimalSeparator = currencyPatterns.getCurrencyDecimalSeparator();
        String groupSeparator = currencyPatterns.getCurrencyGroupSeparator();

        if (omitSymbol || currencySpec == null || currencySpec.getSymbol() == null) {
            replacementSymbol = "";
        } else {
            replacementSymbol = currencySpec.getSymbol();
        }

        if (omitSymbol) {
            currencyCode = "";
        }

        // Clean patterns or break them into an defined size array
        String[] arrayPattern = null;
        if (currencySpec != null && currencySpec.getNegativePattern() != null) {
            arrayPattern = currencySpec.getNegativePattern().split(escapedHashSeparator, -1);
        }
        String negativePrefix = selectPatternPart(true, arrayPattern, replacementSymbol, currencyCode);
        String negativeSuffix = selectPatternPart(false, arrayPattern, replacementSymbol, currencyCode);

        if (currencySpec != null && currencySpec.getPositivePattern() != null) {
            arrayPattern = currencySpec.getPositivePattern().split(escapedHashSeparator, -1);
        } else {
            arrayPattern = null;
        }
        String positivePrefix = selectPatternPart(true, arrayPattern, replacementSymbol, currencyCode);
        String positiveSuffix = selectPatternPart(false, arrayPattern, replacementSymbol, currencyCode);

        if (currencyPatterns.getCurrencyNegativePattern() != null) {
            arrayPattern = currencyPatterns.getCurrencyNegativePattern().split(escapedHashSeparator, -1);
        } else {
            arrayPattern = null;
        }
        String configNegativePrefix = selectPatternPart(true, arrayPattern, replacementSymbol, currencyCode);
        String configNegativeSuffix = selectPatternPart(false, arrayPattern, replacementSymbol, currencyCode);

        if (currencyPatterns.getCurrencyPositivePattern() != null) {
            arrayPattern = currencyPatterns.getCurrencyPositivePattern().split(escapedHashSeparator, -1);
        } else {
            arrayPattern = null;
        }
        String configPositivePrefix = selectPatternPart(true, arrayPattern, replacementSymbol, currencyCode);
        String configPositiveSuffix = selectPatternPart(false, arrayPattern, replacementSymbol, currencyCode);

        // result to insert into pattern
        String patternNegativePrefix = "-";
        String patternPositivePrefix = "";
        String patternNegativeSuffix = "";
        String patternPositiveSuffix = "";

        // SYMBOLS
        if (currencyPatterns.getCurrencySymbol() && !replacementSymbol.trim().isEmpty()) {
            if (currencyPatterns.getCurrencyToTheRight()) {
                patternNegativeSuffix = patternNegativeSuffix + " " + replacementSymbol;
                patternPositiveSuffix = patternPositiveSuffix + " " + replacementSymbol;
            } else {
                patternNegativePrefix = String.format("%1$s%2$s%3$s", replacementSymbol, " ", patternNegativePrefix);
                patternPositivePrefix = String.format("%1$s%2$s%3$s", replacementSymbol, " ", patternPositivePrefix);
            }
        }

        // CURRENCY CODE
        if (currencyPatterns.getCurrencyCode() && !currencyCode.trim().isEmpty()) {
            if (currencyPatterns.getCurrencyCodeToTheRight()) {
                patternNegativeSuffix = patternNegativeSuffix + currencyPatterns.getCurrencyCodeSeparator() + currencyCode;
                patternPositiveSuffix = patternPositiveSuffix + currencyPatterns.getCurrencyCodeSeparator() + currencyCode;
            } else {
                patternNegativePrefix = String.format("%1$s%2$s%3$s", currencyCode,
                        currencyPatterns.getCurrencyCodeSeparator(), patternNegativePrefix);
                patternPositivePrefix = String.format("%1$s%2$s%3$s", currencyCode,
                        currencyPatterns.getCurrencyCodeSeparator(), patternPositivePrefix);
            }
        }

        if (negativePrefix == null) {
            if (configNegativePrefix != null)
                negativePrefix = configNegativePrefix;
            else
                negativePrefix = patternNegativePrefix;
        }

        if (negativeSuffix == null) {
            if (configNegativeSuffix != null)
                negativeSuffix = configNegativeSuffix;
            else
                negativeSuffix = patternNegativeSuffix;
        }

        if (positivePrefix == null) {
            if (configPositivePrefix != null)
                positivePrefix = configPositivePrefix;
            else
                positivePrefix = patternPositivePrefix;
        }

        if (positiveSuffix == null) {
            if (configPositiveSuffix != null)
                positiveSuffix = configPositiveSuffix;
            else
                positiveSuffix = patternPositiveSuffix;
        }

        if (!TextUtils.isEmpty(negativePrefix)) {
            int startIndex;

            for (startIndex = 0; startIndex < negativePrefix.length() && Character.isWhitespace(negativePrefix.charAt(startIndex)); ++startIndex) ;

            if (startIndex != 0) {
                negativePrefix = negativePrefix.substring(startIndex);
            }
        }

        decimalFormat.setNegativePrefix(negativePrefix);


        if (!TextUtils.isEmpty(negativeSuffix)) {
            int endIndex;

            for (endIndex = negativeSuffix.length(); endIndex > 0 && negativeSuffix.charAt(endIndex - 1) == 32; --endIndex) ;

            negativeSuffix = negativeSuffix.substring(0, endIndex);
        }

        decimalFormat.setNegativeSuffix(negativeSuffix);


        if (!TextUtils.isEmpty(positivePrefix)) {
            int startIndex;
            for (startIndex = 0; startIndex < positivePrefix.length() && Character.isWhitespace(positivePrefix.charAt(startIndex)); ++startIndex) ;

            if (startIndex != 0) {
                positivePrefix = positivePrefix.substring(startIndex);
            }
        }

        decimalFormat.setPositivePrefix(positivePrefix);


        if (!TextUtils.isEmpty(positiveSuffix)) {
            int e;

            for (e = positiveSuffix.length(); e > 0 && positiveSuffix.charAt(e - 1) == 32; --e) ;

            positiveSuffix = positiveSuffix.substring(0, e);
        }

        decimalFormat.setPositiveSuffix(positiveSuffix);

        DecimalFormatSymbols formatSymbols = decimalFormat.getDecimalFormatSymbols();

        if (!decimalSeparator.isEmpty())
            formatSymbols.setDecimalSeparator(currencyPatterns.getCurrencyDecimalSeparator().charAt(0));
        else
            // no decimal separator
            formatSymbols.setDecimalSeparator('\u0000');

        formatSymbols.setGroupingSeparator(!groupSeparator.isEmpty() ? currencyPatterns.getCurrencyGroupSeparator().charAt(0) : '\u0000');

        decimalFormat.setDecimalFormatSymbols(formatSymbols);

        decimalFormat.setMinimumFractionDigits(currencySpec != null && currencySpec.getExponent() != null ?
                currencySpec.getExponent() : currencyPatterns.getCurrencyDecimalDigitsMinimum());
        decimalFormat.setMaximumFractionDigits(currencySpec != null && currencySpec.getExponent() != null ?
                currencySpec.getExponent() : currencyPatterns.getCurrencyDecimalDigitsMaximum());

        return decimalFormat;
    }

    /**
     * Gets the number of decimal places to show
     *
     * @param currencyCode String, a currency code. If unknown, the configured maximum number of decimal digits is used
     * @return Integer, value of decimal places of currency code
     */
    public static Integer getNumberOfDecimalPlaces(String currencyCode) {
        return getDecimalFormat(currencyCode, true).getMaximumFractionDigits();
    }

    /**
     * Returns a formatted number according to globalization patterns for a given currency code
     *
     * @param number       Double value
     * @param currencyCode String, the currency code used to look up the {@link CurrencySpec}
     * @param omitSymbol   Boolean value that determines whether to omit the currency symbol or not.
     * @return a formatted string
     */
    public static String format(Double number, String currencyCode, Boolean omitSymbol) {
        Format formatter = getDecimalFormat(currencyCode, omitSymbol);
        String formattedNumber = "";

        try {
            formattedNumber = formatter.format(number);
        } catch (Exception ex) {
            LogUtils.e(GlobalizationAmountUtils.class.getSimpleName(), ex.toString());
        }
        return formattedNumber;
    }

    /**
     * Returns a formatted number according to globalization patterns for a given currency Code
     *
     * @param number        Float value
     * @param currencyCode String, the currency code used to look up the {@link CurrencySpec}
     * @param omitSymbol    Boolean value that determines whether to omit the currency symbol or not.
     * @return a formatted string
     */
    public static String format(Float number, String currencyCode, Boolean omitSymbol) {
        Format formatter = getDecimalFormat(currencyCode, omitSymbol);
        String formattedNumber = "";

        try {
            formattedNumber = formatter.format(number);
        } catch (Exception ex) {
            LogUtils.e(GlobalizationAmountUtils.class.getSimpleName(), ex.toString());
        }
        return formattedNumber;
    }

    /**
     * Returns a formatted number according to globalization patterns for a given currency Code
     *
     * @param str String value containing a number
     * @param currencyCode String, the currency code used to look up the {@link CurrencySpec}
     * @param omitSymbol    Boolean value that determines whether to omit the currency symbol or not.
     * @return a formatted string
     */
    public static String format(String str, String currencyCode, Boolean omitSymbol) {
        Format formatter = getDecimalFormat(currencyCode, omitSymbol);
        String formattedNumber = "";

        try {
            formattedNumber = formatter.format(new BigDecimal(str));
        } catch (Exception ex) {
            LogUtils.e(GlobalizationAmountUtils.class.getSimpleName(), ex.toString());
        }
        return formattedNumber;
    }

    /**
     * Returns a formatted number according to globalization patterns for a given currency Code
     *
     * @param number        BigDecimal value
     * @param currencyCode String, the currency code used to look up the {@link CurrencySpec}
     * @param omitSymbol    Boolean value that determines whether to omit the currency symbol or not.
     * @return a formatted string
     */
    public static String format(BigDecimal number, String currencyCode, Boolean omitSymbol) {
        Format formatter = getDecimalFormat(currencyCode, omitSymbol);
        String formattedNumber = "";

        try {
            formattedNumber = formatter.format(number);
        } catch (Exception ex) {
            LogUtils.e(GlobalizationAmountUtils.class.getSimpleName(), ex.toString());
        }
        return formattedNumber;

    }
}
