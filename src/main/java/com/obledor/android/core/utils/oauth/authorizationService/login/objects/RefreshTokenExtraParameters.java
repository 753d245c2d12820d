/*
 * Builds the extra header map for a token refresh: language, an optional biometric code and the
 * stored push token, followed by the caller's non-empty entries.
 */
package com.obledor.android.core.utils.oauth.authorizationService.login.objects;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.NetworkService;

import java.util.HashMap;
import java.util.Map;

public class RefreshTokenExtraParameters extends BaseExtraParameters {

    public static Map<String, String> getParams(Integer biometricCode, Map<String, String> extraParameters) {
        HashMap<String, String> params = new HashMap<>();

        putIfNotEmpty(params, "OBLEDOR-LANG", NetworkService.getHeaderLanguage());

        // A null code stays null and is skipped; any integer, zero included, is sent as its
        // decimal text, so 0 gives "0".
        putIfNotEmpty(params, "X-BiometricCode", biometricCode != null ? String.valueOf(biometricCode) : null);

        putIfNotEmpty(params, "X-PushToken", ConfigData.getSyncPushToken());

        putAllNonEmpty(params, extraParameters);
        return params;
    }
}
