package com.obledor.android.core.model.database;

import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.utils.LocaleUtils;
import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

/**
 * Date and time patterns of the current culture, taken from the cached culture settings. One
 * shared instance: registered with Gson as its instance creator, so reading the stored patterns
 * fills that instance. Until loaded every pattern is null, and the date utilities fall back to
 * the locale's own patterns.
 */
public class DateAndTimePatterns implements InstanceCreator<DateAndTimePatterns> {

    private static DateAndTimePatterns singleton;

    private String shortDate;
    private String mediumDate;
    private String longDate;
    private String fullDate;
    private String shortTime;
    private String longTime;
    private String fullTime;
    private String dateAndTimeSeparator;

    /**
     * Synchronized lazy creation. createInstance returns this same object, so Gson reading stored
     * patterns writes into the shared instance.
     */
    public static synchronized DateAndTimePatterns getSingleton() {
        if (singleton == null) {
            singleton = new DateAndTimePatterns();
        }
        return singleton;
    }

    @Override
    public DateAndTimePatterns createInstance(Type type) {
        return getSingleton();
    }

    /**
     * The culture whose ISO code is the current locale's ("en-ZA"), else the default culture;
     * null when none is cached.
     */
    static CultureSettings currentCultureSettings() {
        // Package-private so that CurrencyPatterns looks up the same culture. Both classes are
        // affected if the key format changes.
        LanguageRegionDefinition locale = LocaleUtils.getCurrentLocale();
        return DataCacheData.getCultureSettingsByIsoCode(locale.getLanguage() + "-" + locale.getCountry());
    }

    /**
     * Takes the patterns of the current culture; with no culture cached the patterns stay as
     * they are.
     */
    public void loadPatterns() {
        CultureSettings settings = currentCultureSettings();
        if (settings == null) {
            return;
        }
        // Every field is overwritten. A culture lacking one format sets that pattern to null
        // instead of keeping the previous value.
        shortDate = settings.getDateFormat();
        mediumDate = settings.getDateMediumFormat();
        longDate = settings.getDateCompleteFormat();
        fullDate = settings.getDateFullFormat();
        shortTime = settings.getTimeFormat();
        longTime = settings.getTimeCompleteFormat();
        fullTime = settings.getTimeFullFormat();
        dateAndTimeSeparator = settings.getDateTimeSeparator();
    }

    /**
     * Each getter may return null, either before loading or when the culture has no such format.
     */
    public String getShortDate() {
        return shortDate;
    }

    public String getMediumDate() {
        return mediumDate;
    }

    public String getLongDate() {
        return longDate;
    }

    public String getFullDate() {
        return fullDate;
    }

    public String getShortTime() {
        return shortTime;
    }

    public String getLongTime() {
        return longTime;
    }

    public String getFullTime() {
        return fullTime;
    }

    public String getDateAndTimeSeparator() {
        return dateAndTimeSeparator;
    }
}
