/*
 * Loads culture and currency formatting settings from the server; the currency path also refreshes
 * the app-wide currency patterns. getCultureSettings hands its reply to a CultureSettingsCallback
 * built with this model and the input. getCurrencySettings handles its own reply: it caches the
 * currency map, reloads the patterns held by ConfigData, and tells the single listener whether
 * usable settings are present. Both requests run through NetworkService and the base model's
 * executeTask, tagged with the input's component tag.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CurrencyPatterns;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.model.network.objects.globalization.CurrencySpec;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.globalization.ResponseCultureSettings;
import com.obledor.android.core.model.network.response.globalization.ResponseCurrencySettings;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CultureSettingsModel extends BaseModel {
    public interface CurrencySettingsListener {
        void onCurrencySettingsLoaded(boolean loaded);
    }

    /**
     * Set once in the constructor and called at most once per currency request outcome.
     */
    public final CurrencySettingsListener listener;


    public CultureSettingsModel(CurrencySettingsListener listener) {
        this.listener = listener;
    }

    public final void getCultureSettings(BaseInput taskInput) {
        final BaseModelInterface<ResponseCultureSettings> bmi = new CultureSettingsCallback(this, taskInput);
        final HashMap<String, String> aHeaders = mergeMaps(null, taskInput.getCustomExtraHeaders());
        final RequestEmpty request = new RequestEmpty(taskInput.getExtendedProperties());
        NetworkService.getInstance().createWithCallback(aHeaders, false, cookieApiService -> executeTask(taskInput.getComponentTag(), cookieApiService.getCultureSettings(request), bmi));
    }

    public final void getCurrencySettings(boolean forceReload, HashMap<String, String> mCustomExtraHeadersParameter, final BaseInput taskInput) {
        // The failure path falls back on what is already cached. It reloads the patterns and
        // reports loaded only when both the cached culture list and currency map exist and are
        // non-empty; for example, 3 cached cultures with an empty currency map report false.
        final BaseModelInterface<ResponseCurrencySettings> bmi = new BaseModelInterface<ResponseCurrencySettings>() {
            public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
                ConfigData.getCurrencyPatterns().loadCurrencySpecList();
                ConfigData.setCurrencyPatterns(CurrencyPatterns.getSingleton());
                ArrayList<CultureSettings> cultureSettings = DataCacheData.getCultureSettings();
                HashMap<String, CurrencySpec> currencySettings = DataCacheData.getCurrencySettings();
                listener.onCurrencySettingsLoaded(cultureSettings != null && currencySettings != null && !cultureSettings.isEmpty() && !currencySettings.isEmpty());
            }

            public void onTaskSuccess(Call<ResponseCurrencySettings> call, Response<ResponseCurrencySettings> response) {
                // With a null body the listener is not called at all for this request.
                if (response.body() != null) {
                    HashMap<String, CurrencySpec> settingsHashMap = response.body().getResult().getCurrencySettingsHashMap();
                    // A missing map from the server is cached as an empty map, so the cache holds
                    // a map rather than null.
                    if (settingsHashMap == null) {
                        settingsHashMap = new HashMap<>();
                    }

                    // The map is stored before the pattern reload, so anything that reload reads
                    // from the cache already holds the new map.
                    DataCacheData.storeObject("CurrencySettings", settingsHashMap);
                    ConfigData.getCurrencyPatterns().loadCurrencySpecList();
                    ConfigData.setCurrencyPatterns(CurrencyPatterns.getSingleton());
                    ArrayList<CultureSettings> cultureSettings = DataCacheData.getCultureSettings();
                    // Here the loaded flag depends only on the cached culture list, not on the
                    // currency map just stored, which may be empty.
                    listener.onCurrencySettingsLoaded(cultureSettings != null && !cultureSettings.isEmpty());
                }

            }
        };
        RequestEmpty request = new RequestEmpty(taskInput.getExtendedProperties());
        // Unlike the other requests in this file, the caller's headers form the first map and the
        // input's custom headers are merged with them.
        HashMap<String, String> aHeaders = mergeMaps(mCustomExtraHeadersParameter, taskInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(aHeaders, forceReload, cookieApiService -> executeTask(taskInput.getComponentTag(), cookieApiService.getCurrencySettings(request), bmi));
    }
}
