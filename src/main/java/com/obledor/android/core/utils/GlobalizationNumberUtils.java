/*
 * Formats numbers for display with the current locale's DecimalFormat, overridden by ConfigData's
 * number patterns for the negative sign's placement and for the decimal and grouping separators. A
 * decimal length of -1 means the locale's currency fraction digits. String input is first
 * normalized to a plain dot-decimal number and rounded HALF_DOWN. It is then passed to the
 * BigDecimal overload, which rounds again to the same scale and formats through getDecimalFormat.
 */
package com.obledor.android.core.utils;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.NumberPatterns;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;

public class GlobalizationNumberUtils {

    public static String formatNumberToDisplay(Float number) {
        Format format = getDecimalFormat(-1);
        String returnString = "";
        try {
            // Any formatting error is logged, and the empty string is returned.
            returnString = format.format(number);

        } catch (Exception e) {
            LogUtils.e("GlobalizationNumberUtils", e.toString());
        }

        return returnString;
    }

    public static String formatNumberToDisplayXDecimals(String val, int decimalLength) {
        if (val == null || val.isEmpty()) {
            return null;
        }
        int scale = decimalLength;
        if (scale == -1) {
            NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(LocaleUtils.getCurrentLocale().getLocale());
            scale = currencyFormatter.getMaximumFractionDigits();
        }

        // When both commas and dots appear, the earlier kind is grouping and is dropped; commas then
        // become dots so BigDecimal can parse it, and a dot repeated more than once is grouping.
        int lastComma = val.lastIndexOf(',');
        int lastDot = val.lastIndexOf('.');
        // Examples: "1.234,56" drops the dot and gives 1234.56; "1,234.56" drops the comma; "12,5"
        // becomes 12.5; "1.234.567" becomes 1234567; a lone "1,234" becomes 1.234.
        if (lastComma >= 0 && lastDot >= 0) {
            val = val.replace(lastComma < lastDot ? "," : ".", "");
        }
        val = val.replaceAll(",", ".");
        if (val.indexOf('.') != val.lastIndexOf('.')) {
            val = val.replace(".", "");
        }
        // Text that is still not a number throws NumberFormatException from here, outside any
        // catch.
        BigDecimal number = new BigDecimal(val).setScale(scale, RoundingMode.HALF_DOWN);
        return formatNumberToDisplayXDecimals(number, decimalLength);
    }

    public static DecimalFormat getDecimalFormat(int decimalLength) {
        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(LocaleUtils.getCurrentLocale().getLocale());

        NumberPatterns numberPatterns = ConfigData.getNumberPatterns();

        if (!numberPatterns.getNegativePattern().isEmpty()) {
            NegativePattern negativePattern = NegativePattern.getNegativeValueOf(numberPatterns.getNegativePattern());

            // Only a recognized configured negative pattern changes the sign's prefix and suffix;
            // otherwise the locale's stay.
            if (negativePattern != NegativePattern.Undefined) {
                decimalFormat.setNegativePrefix(negativePattern.prefix);
                decimalFormat.setNegativeSuffix(negativePattern.suffix);
            }
        }
        // getDecimalFormatSymbols returns a copy, so the changed separators take effect only once
        // they are set back below. An empty configured separator keeps the locale's own; otherwise
        // only its first character is used.
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();

        decimalFormatSymbols.setDecimalSeparator(!numberPatterns.getDecimalSeparator().isEmpty() ?
                numberPatterns.getDecimalSeparator().charAt(0) : decimalFormatSymbols.getDecimalSeparator());

        decimalFormatSymbols.setGroupingSeparator(!numberPatterns.getGroupSeparator().isEmpty() ?
                numberPatterns.getGroupSeparator().charAt(0) : decimalFormatSymbols.getGroupingSeparator());

        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

        // Minimum and maximum are set to the same count, so trailing zeros show: with 2, the value
        // 3.5 prints as 3.50.
        decimalFormat.setMinimumFractionDigits(decimalLength == -1 ? NumberFormat.getCurrencyInstance(LocaleUtils.getCurrentLocale().getLocale()).getMinimumFractionDigits() : decimalLength);
        decimalFormat.setMaximumFractionDigits(decimalLength == -1 ? NumberFormat.getCurrencyInstance(LocaleUtils.getCurrentLocale().getLocale()).getMaximumFractionDigits() : decimalLength);

        return decimalFormat;
    }

    public static String formatNumberToDisplay(String number) {
        return formatNumberToDisplayXDecimals(number, -1);
    }

    public static String formatNumberToDisplayXDecimals(BigDecimal number, int decimalLength) {
        try {
            // HALF_DOWN rounds ties toward zero: at 2 digits, 2.345 becomes 2.34 and 2.346 becomes
            // 2.35.
            number = number.setScale(decimalLength == -1 ? NumberFormat.getCurrencyInstance(LocaleUtils.getCurrentLocale().getLocale()).getMaximumFractionDigits()
                    : decimalLength, RoundingMode.HALF_DOWN);
            DecimalFormat decimalFormat = getDecimalFormat(decimalLength);
            return decimalFormat.format(number);
        } catch (NumberFormatException e) {
            return number.toPlainString();
        }
    }

    public static String formatNumberToDisplay(BigDecimal number) {
        return formatNumberToDisplayXDecimals(number, -1);

    }
}
