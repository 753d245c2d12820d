/*
 * Handles the culture-settings response. On success it records the offered locales, picks one to
 * apply to the top activity, caches the settings list and reloads the date, number and currency
 * patterns. On failure it only reloads the patterns. Both of those paths then call
 * CultureSettingsModel.getCurrencySettings, so loading culture settings leads on to the currency
 * request; a success with no body or no result stops there.
 */
package app.network.models;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CurrencyPatterns;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.database.DateAndTimePatterns;
import com.obledor.android.core.model.database.NumberPatterns;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.LanguageRegionDefinition;
import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.model.network.response.globalization.ResponseCultureSettings;
import com.obledor.android.core.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.text.Regex;

import retrofit2.Call;
import retrofit2.Response;

public final class CultureSettingsCallback
        implements BaseModel.BaseModelInterface<ResponseCultureSettings> {

    public final CultureSettingsModel listener;
    public final BaseInput baseInput;
    /**
     * The only constructor fixes forceReload at false and headers at null, and both are passed on
     * unchanged to getCurrencySettings.
     */
    public final boolean forceReload;
    public final HashMap headers;

    public CultureSettingsCallback(CultureSettingsModel listener, BaseInput baseInput) {
        this.forceReload = false;
        this.headers = null;
        this.listener = listener;
        this.baseInput = baseInput;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj obj) {
        // Without server settings, the pattern singletons are still reloaded and stored back in
        // ConfigData before the currency request goes out.
        ConfigData.getDatePatterns().loadPatterns();
        ConfigData.setDatePatterns(DateAndTimePatterns.getSingleton());
        ConfigData.getNumberPatterns().loadPatterns();
        ConfigData.setNumberPatterns(NumberPatterns.getSingleton());
        ConfigData.getCurrencyPatterns().loadPatterns();
        ConfigData.setCurrencyPatterns(CurrencyPatterns.getSingleton());
        listener.getCurrencySettings(forceReload, headers, baseInput);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCultureSettings> call,
                              Response<ResponseCultureSettings> response) {
        // A null body or null result skips everything below, including the getCurrencySettings
        // call, so the chain ends here.
        if (response.body() != null && response.body().getResult() != null) {
            if (response.body().getResult().getCultureSettingsList() != null) {
                ArrayList<CultureSettings> cultureSettingsList = response.body().getResult().getCultureSettingsList();
                ArrayList<LanguageRegionDefinition> appLocales = new ArrayList<>();
                String language;
                String country;
                if (ConfigData.isLocaleChangedByGlobalization()) {
                    language = LocaleUtils.getCurrentLocale().getLanguage();
                    country = LocaleUtils.getCurrentLocale().getCountry();
                } else {
                    language = Locale.getDefault().getLanguage();
                    country = Locale.getDefault().getCountry();
                }
                // Prefer an exact language and country match, then a language match, then the default culture
                LanguageRegionDefinition selectedLocale = null;
                LanguageRegionDefinition defaultLocale = null;
                for (CultureSettings settings : cultureSettingsList) {
                    // Only codes with exactly two parts are used: "en-US" gives language "en" and
                    // country "US", while "en" or a three-part code is left out of appLocales and
                    // cannot be chosen. With the device on fr-CA and a list of en-US (default),
                    // fr-FR and fr-CA, fr-FR is taken first on language, then fr-CA replaces it on
                    // the exact match.
                    String[] isoParts = settings.getiSOCode().split(Regex.Companion.escape("-"));
                    if (isoParts.length == 2) {
                        LanguageRegionDefinition definition = new LanguageRegionDefinition(isoParts[0], isoParts[1]);
                        appLocales.add(definition);
                        // A later exact match replaces any earlier choice, whether it was a
                        // language match or an exact match.
                        if (language.equalsIgnoreCase(definition.getLanguage())
                                && country.equalsIgnoreCase(definition.getCountry())) {
                            selectedLocale = definition;
                        }
                        // A language-only match is taken only while nothing is chosen, so the
                        // first one wins and never replaces an exact match.
                        if (language.equalsIgnoreCase(definition.getLanguage()) && selectedLocale == null) {
                            selectedLocale = definition;
                        }
                        // If more than one entry is marked default, the last one with a usable
                        // code wins.
                        if (settings.get_default()) {
                            defaultLocale = definition;
                        }
                    }
                }
                SessionInformation.getSingleton().setAppLocales(appLocales);
                if (selectedLocale == null) {
                    // The default culture is used only when no language matched; if there is
                    // neither, the locale is left as it is and the flag is not set.
                    selectedLocale = defaultLocale;
                }
                if (selectedLocale != null) {
                    LocaleUtils.setLocale(CoreApplicationClass.getInstance().getTopActivity(), selectedLocale);
                    ConfigData.setLocaleChangedByGlobalization(true);
                }
            }
            // A missing list is cached as an empty list, so the stored value is never null.
            DataCacheData.storeObject("CultureSettings", response.body().getResult().getCultureSettingsList() != null
                    ? response.body().getResult().getCultureSettingsList() : new ArrayList<>());
            ConfigData.getDatePatterns().loadPatterns();
            ConfigData.setDatePatterns(DateAndTimePatterns.getSingleton());
            ConfigData.getNumberPatterns().loadPatterns();
            ConfigData.setNumberPatterns(NumberPatterns.getSingleton());
            ConfigData.getCurrencyPatterns().loadPatterns();
            ConfigData.setCurrencyPatterns(CurrencyPatterns.getSingleton());
            listener.getCurrencySettings(forceReload, headers, baseInput);
        }
    }
}
