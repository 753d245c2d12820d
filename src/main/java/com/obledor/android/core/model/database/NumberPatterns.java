package com.obledor.android.core.model.database;

import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

/**
 * Number separators and negative pattern of the current culture, taken from the cached culture
 * settings. One shared instance, as with DateAndTimePatterns. Until loaded every value is empty,
 * and the number utilities keep the locale's own symbols.
 */
public class NumberPatterns implements InstanceCreator<NumberPatterns> {

    /**
     * Lazily created by getSingleton and shared by every caller and by Gson through
     * createInstance.
     */
    private static NumberPatterns singleton;

    private String decimalSeparator = "";
    private String groupSeparator = "";
    private String negativePattern = "";

    /**
     * Synchronized so two threads asking at once cannot each create an instance and keep different
     * values.
     */
    public static synchronized NumberPatterns getSingleton() {
        if (singleton == null) {
            singleton = new NumberPatterns();
        }
        return singleton;
    }

    /**
     * Gson asks this for the object to fill, so deserializing a NumberPatterns writes into the
     * shared instance rather than a new one.
     */
    @Override
    public NumberPatterns createInstance(Type type) {
        return getSingleton();
    }

    /**
     * Takes the values of the current culture; a value the culture leaves out reads as empty.
     * With no culture cached the values stay as they are.
     */
    public void loadPatterns() {
        CultureSettings settings = DateAndTimePatterns.currentCultureSettings();
        // With nothing cached, values from an earlier load stay, or all stay empty if none
        // happened.
        if (settings == null) {
            return;
        }
        decimalSeparator = valueOrEmpty(settings.getNumericDecimalSeparator());
        groupSeparator = valueOrEmpty(settings.getNumericGroupSeparator());
        negativePattern = valueOrEmpty(settings.getNumericNegativePattern());
    }

    /**
     * Maps null to "" so the getters never return null.
     */
    static String valueOrEmpty(String value) {
        return value != null ? value : "";
    }

    public String getDecimalSeparator() {
        return decimalSeparator;
    }

    public String getGroupSeparator() {
        return groupSeparator;
    }

    public String getNegativePattern() {
        return negativePattern;
    }
}
