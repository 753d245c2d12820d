/*
 * Copies key/value pairs into a header map and skips any pair whose key or value is null or empty;
 * the login, logout and refresh builders share these helpers.
 */
package com.obledor.android.core.utils.oauth.authorizationService.login.objects;

import java.util.HashMap;
import java.util.Map;

public class BaseExtraParameters {
    public static void putAllNonEmpty(HashMap<String, String> params, Map<String, String> extraParameters) {
        if (extraParameters != null) {
            for (Map.Entry<String, String> entry : extraParameters.entrySet()) {
                putIfNotEmpty(params, entry.getKey(), entry.getValue());
            }
        }
    }

    public static void putIfNotEmpty(HashMap<String, String> params, String key, String value) {
        // A later put with the same key replaces the earlier value.
        if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }
}
