/*
 * Keeps one process-wide set of currency formatting values. loadPatterns copies the separators,
 * symbol and code placement flags, positive and negative patterns, and decimal digits from the
 * culture cached for the current locale. loadCurrencySpecList swaps in the cached per-currency
 * map. The Gson instance creator returns the same shared object, so deserialized fields land in it
 * too. Values change only when a load method runs, and readers see whatever the last load left.
 */
package com.obledor.android.core.model.database;

import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.model.network.objects.globalization.CurrencySpec;
import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Currency formatting rules of the current culture and the cached specification of each
 * currency. One shared instance, as with DateAndTimePatterns. Until loaded the separators are
 * empty, the flags false and the specification list empty.
 */
public class CurrencyPatterns implements InstanceCreator<CurrencyPatterns> {

    /**
     * Created lazily by getSingleton. The synchronized method stops two threads from making two
     * instances, but the load methods and getters are not synchronized.
     */
    private static CurrencyPatterns singleton;

    private String currencyDecimalSeparator = "";
    private String currencyGroupSeparator = "";
    private String currencyNegativePattern;
    private String currencyPositivePattern;
    private boolean currencySymbol;
    private boolean currencyToTheRight;
    private boolean currencyCode;
    private boolean currencyCodeToTheRight;
    private String currencyCodeSeparator = "";
    private int currencyDecimalDigits;
    /**
     * Starts as an empty map, so getCurrencySpecList returns a non-null map even before loading.
     */
    private HashMap<String, CurrencySpec> currencySpecList = new HashMap<>();

    public static synchronized CurrencyPatterns getSingleton() {
        if (singleton == null) {
            singleton = new CurrencyPatterns();
        }
        return singleton;
    }

    @Override
    public CurrencyPatterns createInstance(Type type) {
        // Ignores the requested type and hands Gson the shared instance, so Gson writes the fields
        // it reads into that object rather than into a fresh one.
        return getSingleton();
    }

    /**
     * Takes the currency rules of the current culture; with no culture cached they stay as they
     * are.
     */
    public void loadPatterns() {
        CultureSettings settings = DateAndTimePatterns.currentCultureSettings();
        // With no culture cached for the locale, nothing is touched. Values from an earlier load,
        // or the initial defaults, remain.
        if (settings == null) {
            return;
        }
        currencyDecimalSeparator = NumberPatterns.valueOrEmpty(settings.getCurrencyDecimalSeparator());
        currencyGroupSeparator = NumberPatterns.valueOrEmpty(settings.getCurrencyGroupSeparator());
        // Unlike the separators, the two patterns are copied without valueOrEmpty. A culture that
        // lacks them sets them to null, not to an empty string.
        currencyNegativePattern = settings.getCurrencyNegativePattern();
        currencyPositivePattern = settings.getCurrencyPositivePattern();
        // Boolean.TRUE.equals maps both null and false to false. For example, a culture with no
        // currency symbol setting gives currencySymbol false.
        currencySymbol = Boolean.TRUE.equals(settings.getCurrencySymbol());
        currencyToTheRight = Boolean.TRUE.equals(settings.getCurrencyToTheRight());
        currencyCode = Boolean.TRUE.equals(settings.getCurrencyCode());
        currencyCodeToTheRight = Boolean.TRUE.equals(settings.getCurrencyCodeToTheRight());
        currencyCodeSeparator = NumberPatterns.valueOrEmpty(settings.getCurrencyCodeSeparator());
        // A missing digit count becomes 0. A culture giving 2 yields 2 here.
        currencyDecimalDigits = settings.getCurrencyDecimalDigits() != null ? settings.getCurrencyDecimalDigits() : 0;
    }

    /**
     * Takes the currency specifications cached under "CurrencySettings", keyed by currency code.
     */
    public void loadCurrencySpecList() {
        HashMap<String, CurrencySpec> currencySettings = DataCacheData.getCurrencySettings();
        // A null cache result becomes a new empty map, which keeps the getter non-null. Otherwise
        // the cached map itself is held, not a copy.
        currencySpecList = currencySettings != null ? currencySettings : new HashMap<>();
    }

    public HashMap<String, CurrencySpec> getCurrencySpecList() {
        return currencySpecList;
    }

    public String getCurrencyDecimalSeparator() {
        return currencyDecimalSeparator;
    }

    public String getCurrencyGroupSeparator() {
        return currencyGroupSeparator;
    }

    public String getCurrencyNegativePattern() {
        return currencyNegativePattern;
    }

    public String getCurrencyPositivePattern() {
        return currencyPositivePattern;
    }

    /**
     * Boxes the primitive flag, so these four getters never return null.
     */
    public Boolean getCurrencySymbol() {
        return currencySymbol;
    }

    public Boolean getCurrencyToTheRight() {
        return currencyToTheRight;
    }

    public Boolean getCurrencyCode() {
        return currencyCode;
    }

    public Boolean getCurrencyCodeToTheRight() {
        return currencyCodeToTheRight;
    }

    public String getCurrencyCodeSeparator() {
        return currencyCodeSeparator;
    }

    /**
     * The minimum and the maximum both read the single currencyDecimalDigits value. For example, 2
     * gives a minimum of 2 and a maximum of 2.
     */
    public int getCurrencyDecimalDigitsMinimum() {
        return currencyDecimalDigits;
    }

    public int getCurrencyDecimalDigitsMaximum() {
        return currencyDecimalDigits;
    }
}
