/*
 * Builds the extra header map for a logout request: the language header when it is non-empty, then
 * the caller's non-empty entries, which can replace it.
 */
package com.obledor.android.core.utils.oauth.authorizationService.login.objects;

import com.obledor.android.core.model.network.NetworkService;

import java.util.HashMap;
import java.util.Map;

public class LogoutExtraParameters extends BaseExtraParameters {

    public static Map<String, String> getParams(Map<String, String> extraParameters) {
        HashMap<String, String> params = new HashMap<>();

        putIfNotEmpty(params,"OBLEDOR-LANG", NetworkService.getHeaderLanguage());

        putAllNonEmpty(params, extraParameters);
        return params;
    }
}
