/*
 * Deprecated helpers for formatting amounts and colouring balances. Most overloads guard against
 * null or empty input and then hand the value to GlobalizationAmountUtils.format, so the shape of
 * their output comes from that class. One formatCurrencyWithoutSymbol overload formats by itself
 * with NumberFormat and the session's LanguageRegionDefinition. formatBalanceTextColor uses these
 * helpers to fill and colour balance views, getCurrencyByName reads currency settings from JSON in
 * ConfigData, and CurrencyPatternEnum holds the placeholder tokens that currency patterns are
 * built from.
 */
package com.obledor.android.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.obledor.android.core.AppResources;
import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.currencies.Currency;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Deprecated
public class CurrencyUtils {
    @Deprecated
    public static String formatValueToAmount(String cultureInfo, Double amount) {
        return GlobalizationAmountUtils.format(amount, cultureInfo, true);
    }

    @Deprecated
    public static String formatValueToAmount(String cultureInfo, Double amount,
                                             boolean isUseFractionDigits, boolean isUseGroupingSeparator) {
        // A null amount gives null here, while the formatCurrencyWithoutSymbol overloads give an
        // empty string for the same input.
        if (amount == null) {
            return null;
        }
        return GlobalizationAmountUtils.format(amount, cultureInfo, true);
    }

    @Deprecated
    public static String formatCurrencyWithoutSymbol(Double amount, String cultureInfo) {
        if (amount == null) {
            return "";
        }

        return GlobalizationAmountUtils.format(amount, cultureInfo, true);
    }

    @Deprecated
    public static String formatCurrencyWithoutSymbol(Float amount, String cultureInfo) {
        if (amount == null) {
            return "";
        }

        return GlobalizationAmountUtils.format(amount, cultureInfo, true);
    }

    @Deprecated
    public static String formatCurrencyWithPattern(String pattern, Double balanceValue) {
        // balanceValue is passed on without a null check, and the third argument is false where
        // every other helper in this class passes true.
        return GlobalizationAmountUtils.format(balanceValue, pattern, false);
    }

    @Deprecated
    public static String formatCurrencyWithPattern(String pattern, Double balanceValue, boolean showSymbol,
                                                   boolean useGrouping) {
        if (balanceValue == null)
            return null;
        else {
            return GlobalizationAmountUtils.format(balanceValue, pattern, true);
        }
    }

    @Deprecated
    public static String formatCurrencyWithoutSymbol(String amount, Integer decimalPlaces, boolean useCurrentLocale,
                                                     boolean isUseGroupingSeparator) {

        if (TextUtils.isEmpty(amount)) {
            return "";
        }

        // The locale decides both parsing and output separators: with useCurrentLocale false
        // English is used, so "1,234.5" parses as 1234.5 because the comma is read as grouping.
        NumberFormat nf = NumberFormat.getInstance(useCurrentLocale ? LocaleUtils.getCurrentLocale().getLocale() : Locale.ENGLISH);
        // NumberFormat raises its maximum fraction digits when the minimum exceeds it, so a
        // decimalPlaces above the default maximum of three still shows every requested digit.
        nf.setMinimumFractionDigits(decimalPlaces);
        nf.setGroupingUsed(isUseGroupingSeparator);
        boolean isNegative = false;

        if (SessionInformation.getSingleton().getLanguageRegionDefinition().isUseDefaultCurrency()) {
            try {
                // This is a round trip through the same format: with English, two decimal places
                // and grouping on, "1234.5" becomes "1,234.50", and a parse failure is logged and
                // gives an empty string.
                return nf.format(nf.parse(amount).doubleValue());

            } catch (ParseException e) {
                LogUtils.e("CurrencyUtils", e.toString());
                return "";
            }
        } else {
            // The sign is taken from the raw text before formatting, because it is stripped from
            // the formatted string below and then placed again according to the region settings.
            if (amount.startsWith("-"))
                isNegative = true;

            LanguageRegionDefinition localeInfo = SessionInformation.getSingleton().getLanguageRegionDefinition();

            try {
                String numDecimalPlaces = "%." + decimalPlaces + "f";
                // Traced: "-1234.5" with two decimal places parses to -1234.5, and "%.2f" in
                // Locale.US gives "-1234.50", which always has a dot as the decimal separator and
                // no grouping.
                String standardizedAmount = String.format(Locale.US, numDecimalPlaces, nf.parse(amount).doubleValue());
                standardizedAmount = standardizedAmount.replace("-", "");
                if (isNegative) {
                    // Negative sign goes before the amount when its position is 0, otherwise after it
                    standardizedAmount = localeInfo.getNegativeSignPosition() == LanguageRegionDefinition.NEGATIVE_SIGN_START
                            ? "- " + standardizedAmount
                            : standardizedAmount + " -";
                }
                // Continuing the trace, the result is "- 1234.50" when the negative sign position
                // is the start, otherwise "1234.50 -".
                return standardizedAmount;

            } catch (ParseException e) {
                LogUtils.e("CurrencyUtils", e.toString());
                return "";
            }
        }
    }

    /**
     * Formats an amount string for display according to the given currency or pattern,
     * without the currency symbol.
     *
     * @return The amount formatted only with the decimal and grouping separator.
     */
    @Deprecated
    public static String formatCurrencyWithoutSymbol(String amount, String currencyOrPatern,
                                                     boolean withFractionDigits, boolean isUseGroupingSeparator) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        return GlobalizationAmountUtils.format(amount, currencyOrPatern, true);
    }


    @Deprecated
    public static String formatCurrencyWithoutSymbol(BigDecimal balanceValue, String cultureInfo) {
        if (balanceValue == null)
            return "";
        else {
            return GlobalizationAmountUtils.format(balanceValue, cultureInfo, true);
        }

    }

    @Deprecated
    public static void formatBalanceTextColor(TextView balanceValueTextView, String balanceTextWithCurrencySymbol,
                                              TextView balanceCurrencyCodeTextView, String balanceCurrencyCode) {
        // The text must parse as a double before any view is checked for null, so a value such as
        // "12,5" throws NumberFormatException out of this method.
        double color = balanceTextWithCurrencySymbol != null ? Double.parseDouble(balanceTextWithCurrencySymbol) : 0;

        // There are two layouts: with no currency view or no code only the amount view is coloured
        // and filled, and with all four arguments present both views are.
        if (balanceValueTextView == null || balanceTextWithCurrencySymbol == null || balanceCurrencyCodeTextView == null || balanceCurrencyCode == null) {
            if (balanceValueTextView == null || balanceTextWithCurrencySymbol == null) {
                return;
            } else {
                // solo o montate coloridos
                Context context = CoreApplicationClass.getInstance().getContext();
                // The colour comes from the raw text containing "-", and zero overrides it later:
                // "-0" first gets the negative colour, then parses to -0.0, which equals 0, so it
                // ends neutral.
                if (balanceTextWithCurrencySymbol.contains("-"))
                    balanceValueTextView.setTextColor(context.getResources().getColor(AppResources.color.negative_balance));
                else {
                    balanceValueTextView.setTextColor(context.getResources().getColor(AppResources.color.positive_balance));
                }

                balanceTextWithCurrencySymbol = CurrencyUtils.formatCurrencyWithoutSymbol(balanceTextWithCurrencySymbol,
                        balanceCurrencyCode, true, true);
                balanceValueTextView.setText(balanceTextWithCurrencySymbol);
                if (color == Double.parseDouble("0")) {
                    balanceValueTextView.setTextColor(context.getResources().getColor(AppResources.color.neutral_balance));
                }
            }
        } else {
            // Montante colorido e moeda colorida
            Context context = CoreApplicationClass.getInstance().getContext();

            if (balanceTextWithCurrencySymbol.contains("-")) {
                balanceValueTextView.setTextColor(context.getResources().getColor(AppResources.color.negative_balance));
                balanceCurrencyCodeTextView.setTextColor(context.getResources().getColor(AppResources.color.negative_balance));
            } else {
                balanceValueTextView.setTextColor(context.getResources().getColor(AppResources.color.positive_balance));
                balanceCurrencyCodeTextView.setTextColor(context.getResources().getColor(AppResources.color.positive_balance));
            }

            // Here a formatting failure is logged and the unformatted text is shown, whereas in
            // the amount-only branch an exception from the same call propagates.
            try {
                balanceTextWithCurrencySymbol = CurrencyUtils.formatCurrencyWithoutSymbol(balanceTextWithCurrencySymbol,
                        balanceCurrencyCode, true, true);
            } catch (Exception e) {
                LogUtils.e("CurrencyUtils", "formatnumber error");
            }


            balanceValueTextView.setText(balanceTextWithCurrencySymbol);
            balanceCurrencyCodeTextView.setText(balanceCurrencyCode);
            if (color == Double.parseDouble("0")) {
                balanceValueTextView.setTextColor(context.getResources().getColor(AppResources.color.neutral_balance));
                balanceCurrencyCodeTextView.setTextColor(context.getResources().getColor(AppResources.color.neutral_balance));
            }
        }
    }

    @Deprecated
    public static Integer getNumberOfDecimalPlaces(String currencyName) {
        return GlobalizationAmountUtils.getNumberOfDecimalPlaces(currencyName);
    }


    @Deprecated
    public static Currency getCurrencyByName(String currencyName) {
        if (currencyName == null || currencyName.length() == 0) {
            return null;
        }

        Gson gson = new Gson();
        Type listOfCurrencies = new TypeToken<ArrayList<Currency>>() {
        }.getType();
        // The list is parsed from ConfigData's JSON on every call, so each call returns a fresh
        // Currency object. The search uses the exact, case-sensitive name, the first match wins
        // and no match gives null.
        List<Currency> currenciesDecimalPlaces = gson.fromJson(ConfigData.getCurrenciesDecimalPlaces(), listOfCurrencies);

        for (Currency currency : currenciesDecimalPlaces)
            if (currency.getName() != null && currency.getName().equals(currencyName)) {
                // A missing or zero decimal places value is replaced by 2 on the returned object,
                // so callers never get 0 from here.
                if (currency.getDecimalPlaces() == null || currency.getDecimalPlaces() == 0) {
                    currency.setDecimalPlaces(2);
                }
                return currency;
            }

        return null;

    }

    /**
     * These are placeholder tokens used inside currency patterns, and DefaultPattern is a whole
     * pattern that puts the value before the currency.
     */
    public enum CurrencyPatternEnum {
        Symbol("{Symbol}"),
        Value("{Value}"),
        Currency("{Currency}"),
        DefaultPattern("{Value} {Currency}");

        private String value;

        CurrencyPatternEnum(String value) {
            this.value = value;
        }

        /**
         * Getter for the value of the enumerator
         */
        public String getValue() {
            return value;
        }

        /**
         * Setter for the value of the enumerator
         */
        public void setValue(String value) {
            // This changes the token for the constant across the whole process, and matches reads
            // the current values, so a change alters which patterns match.
            this.value = value;
        }

        /**
         * True when the text holds any of the Symbol, Value or Currency tokens, so "{Value}
         * {Currency}" matches and "1.00" does not. A null cellValue throws NullPointerException.
         */
        public static boolean matches(String cellValue) {
            return cellValue.contains(CurrencyPatternEnum.Symbol.value) || cellValue.contains(CurrencyPatternEnum.Value.value) || cellValue.contains(CurrencyPatternEnum.Currency.value);
        }
    }
}
