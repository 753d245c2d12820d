/*
 * Resolves which language and region definition the app runs with and applies it to the JVM
 * default locale. The definition comes, in order, from the one cached in SessionInformation, from
 * the fields persisted in ConfigData, or from the session's default definition. Whichever one is
 * picked is cached back into the session, so later calls skip the lookup. The two setLocale
 * overloads apply an explicit choice instead, and the definition overload also persists every
 * field to ConfigData. State is shared through the SessionInformation singleton and ConfigData, so
 * a setLocale call changes what both resolvers return afterwards.
 */
package com.obledor.android.core.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;

import java.util.Locale;

public class LocaleUtils {

    /**
     * Resolves the current language/region definition (from the session, the stored configuration
     * or the default definition), stores it in the session when needed and applies its locale as default.
     *
     * @return an instance of {@link Configuration} that holds the resolved locale
     */
    public static Configuration applyLocaleDefinitionsContext() {
        // The default is read up front because the empty-storage branch copies it into ConfigData.
        // That branch dereferences it directly, so it must be non-null whenever ConfigData holds
        // neither a language nor a country.
        LanguageRegionDefinition defaultLanguageRegionDefinition = SessionInformation.getSingleton().getDefaultLanguageRegionDefinition();
        LanguageRegionDefinition languageRegionDefinition = SessionInformation.getSingleton().getLanguageRegionDefinition();
        // A cached session definition wins outright. Only when none exists is ConfigData
        // consulted, so once the session holds a definition this method no longer reads storage.
        if (languageRegionDefinition == null) {
            String language = ConfigData.getLanguage();
            String country = ConfigData.getCountry();
            // Both values must be empty to fall back; TextUtils.isEmpty treats null as empty. A
            // stored country of "PT" with an empty language still counts as a stored choice and
            // goes to the else branch.
            if (TextUtils.isEmpty(language) && TextUtils.isEmpty(country)) {
                // First run: the default definition is persisted field by field. On the next
                // launch ConfigData holds a language or country, so the definition is rebuilt from
                // storage instead.
                ConfigData.setLanguage(defaultLanguageRegionDefinition.getLanguage());
                ConfigData.setCountry(defaultLanguageRegionDefinition.getCountry());
                ConfigData.setVariant(defaultLanguageRegionDefinition.getVariant());
                ConfigData.setDateFormat(defaultLanguageRegionDefinition.getDateFormat());
                ConfigData.setUseDefaultCurrency(defaultLanguageRegionDefinition.isUseDefaultCurrency());
                ConfigData.setCurrencyDecimalSeparator(defaultLanguageRegionDefinition.getCurrencyDecimalSeparator());
                ConfigData.setCurrencyDecimalPlaces(defaultLanguageRegionDefinition.getCurrencyDecimalPlaces());
                ConfigData.setCurrencyThousandSeparator(defaultLanguageRegionDefinition.getCurrencyThousandSeparator());
                ConfigData.setCurrencySymbol(defaultLanguageRegionDefinition.getCurrencySymbol());
                ConfigData.setCurrencySymbolPosition(defaultLanguageRegionDefinition.getCurrencySymbolPosition());
                ConfigData.setNegativeSignPosition(defaultLanguageRegionDefinition.getNegativeSignPosition());
            } else {
                // Rebuilds a definition from the persisted fields. getCurrentLocale builds it with
                // the same arguments, so a change to the stored fields needs both places updated.
                defaultLanguageRegionDefinition = new LanguageRegionDefinition("",
                        ConfigData.getLanguage(),
                        ConfigData.getCountry(),
                        ConfigData.getVariant(),
                        ConfigData.getDateFormat(),
                        ConfigData.getUseDefaultCurrency(),
                        ConfigData.getCurrencyDecimalSeparator(),
                        ConfigData.getCurrencyDecimalPlaces(),
                        ConfigData.getCurrencyThousandSeparator(),
                        ConfigData.getCurrencySymbol(),
                        ConfigData.getCurrencySymbolPosition(),
                        ConfigData.getNegativeSignPosition());
            }
            languageRegionDefinition = defaultLanguageRegionDefinition;
            // Caching in the session means later calls here and in getCurrentLocale return this
            // definition without touching ConfigData.
            SessionInformation.getSingleton().setLanguageRegionDefinition(languageRegionDefinition);
        }

        // A fresh Configuration carries only the locale. It is returned for the caller to apply,
        // because this method does not attach it to any context itself.
        Configuration configuration = new Configuration();
        configuration.setLocale(languageRegionDefinition.getLocale());

        // Also sets the JVM default, so Locale-dependent formatting outside Android resources
        // follows the same definition.
        Locale.setDefault(languageRegionDefinition.getLocale());

        return configuration;
    }

    /**
     * Returns the active definition, resolving it like applyLocaleDefinitionsContext but without
     * setting the JVM default locale or building a Configuration. The fallback order differs:
     * stored ConfigData fields win over the default, and the default is used only if its language
     * is non-empty. When neither applies, null is returned and nothing is cached.
     */
    public static LanguageRegionDefinition getCurrentLocale() {
        LanguageRegionDefinition defaultLanguageRegionDefinition = SessionInformation.getSingleton().getDefaultLanguageRegionDefinition();
        LanguageRegionDefinition languageRegionDefinition = SessionInformation.getSingleton().getLanguageRegionDefinition();
        if (languageRegionDefinition == null) {
            String language = ConfigData.getLanguage();
            String country = ConfigData.getCountry();
            // Either a stored language or a stored country is enough to rebuild from storage. For
            // example, language "en" with a null country takes this branch.
            if (!TextUtils.isEmpty(language) || !TextUtils.isEmpty(country)) {
                defaultLanguageRegionDefinition = new LanguageRegionDefinition("",
                        ConfigData.getLanguage(),
                        ConfigData.getCountry(),
                        ConfigData.getVariant(),
                        ConfigData.getDateFormat(),
                        ConfigData.getUseDefaultCurrency(),
                        ConfigData.getCurrencyDecimalSeparator(),
                        ConfigData.getCurrencyDecimalPlaces(),
                        ConfigData.getCurrencyThousandSeparator(),
                        ConfigData.getCurrencySymbol(),
                        ConfigData.getCurrencySymbolPosition(),
                        ConfigData.getNegativeSignPosition());
                languageRegionDefinition = defaultLanguageRegionDefinition;
                SessionInformation.getSingleton().setLanguageRegionDefinition(languageRegionDefinition);
            } else if (defaultLanguageRegionDefinition != null && defaultLanguageRegionDefinition.getLanguage() != null && !defaultLanguageRegionDefinition.getLanguage().isEmpty()) {
                languageRegionDefinition = defaultLanguageRegionDefinition;

                // Persisting the default means the next cold start takes the storage branch above.
                ConfigData.setLanguage(languageRegionDefinition.getLanguage());
                ConfigData.setCountry(languageRegionDefinition.getCountry());
                ConfigData.setVariant(languageRegionDefinition.getVariant());
                ConfigData.setDateFormat(languageRegionDefinition.getDateFormat());
                ConfigData.setUseDefaultCurrency(languageRegionDefinition.isUseDefaultCurrency());
                ConfigData.setCurrencyDecimalSeparator(languageRegionDefinition.getCurrencyDecimalSeparator());
                ConfigData.setCurrencyDecimalPlaces(languageRegionDefinition.getCurrencyDecimalPlaces());
                ConfigData.setCurrencyThousandSeparator(languageRegionDefinition.getCurrencyThousandSeparator());
                ConfigData.setCurrencySymbol(languageRegionDefinition.getCurrencySymbol());
                ConfigData.setCurrencySymbolPosition(languageRegionDefinition.getCurrencySymbolPosition());
                ConfigData.setNegativeSignPosition(languageRegionDefinition.getNegativeSignPosition());

                SessionInformation.getSingleton().setLanguageRegionDefinition(languageRegionDefinition);
            }
        }

        // Null when the session has nothing cached, storage is empty, and the default is missing
        // or has no language.
        return languageRegionDefinition;
    }

    /**
     * Returns the first entry of the activity's resource configuration locale list, the primary
     * locale, or null when no activity is given.
     */
    public static Locale getSystemLocale(Activity activity) {
        if (activity == null)
            return null;
        Configuration systemConfiguration = activity.getResources().getConfiguration();
        return systemConfiguration.getLocales().get(0);
    }

    /**
     * Applies an explicit choice in this order: it persists every field to ConfigData, caches the
     * definition in the session, then makes its locale the JVM default. Any exception, such as one
     * from a null definition, is only logged, so fields written before the failure stay written.
     */
    public static void setLocale(Activity activity, LanguageRegionDefinition languageRegionDefinition) {
        try {
            ConfigData.setLanguage(languageRegionDefinition.getLanguage());
            ConfigData.setCountry(languageRegionDefinition.getCountry());
            ConfigData.setVariant(languageRegionDefinition.getVariant());
            ConfigData.setDateFormat(languageRegionDefinition.getDateFormat());
            ConfigData.setUseDefaultCurrency(languageRegionDefinition.isUseDefaultCurrency());
            ConfigData.setCurrencyDecimalSeparator(languageRegionDefinition.getCurrencyDecimalSeparator());
            ConfigData.setCurrencyDecimalPlaces(languageRegionDefinition.getCurrencyDecimalPlaces());
            ConfigData.setCurrencyThousandSeparator(languageRegionDefinition.getCurrencyThousandSeparator());
            ConfigData.setCurrencySymbol(languageRegionDefinition.getCurrencySymbol());
            ConfigData.setCurrencySymbolPosition(languageRegionDefinition.getCurrencySymbolPosition());
            ConfigData.setNegativeSignPosition(languageRegionDefinition.getNegativeSignPosition());

            SessionInformation.getSingleton().setLanguageRegionDefinition(languageRegionDefinition);

            Locale.setDefault(languageRegionDefinition.getLocale());

            Configuration configuration = new Configuration();
            configuration.setLocale(languageRegionDefinition.getLocale());
            // A null activity skips only the configuration context; storage, session and default
            // locale have already been updated.
            if (activity != null) {
                activity.getApplicationContext().createConfigurationContext(configuration);
            }
        } catch (Exception e) {
            LogUtils.e("LocaleUtils", e.getMessage());
        }
    }

    /**
     * Changes only the JVM default locale. Unlike the overload above, it leaves ConfigData and the
     * session untouched, so the resolvers keep returning the previous definition.
     */
    public static void setLocale(Activity activity, Locale locale) {
        try {
            Locale.setDefault(locale);

            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            if (activity != null) {
                activity.getApplicationContext().createConfigurationContext(configuration);
            }
        } catch (Exception e) {
            LogUtils.e("LocaleUtils", e.getMessage());
        }
    }
}
