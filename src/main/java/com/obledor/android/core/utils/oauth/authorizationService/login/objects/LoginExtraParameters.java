/*
 * Builds the extra header map sent with a login request: language, username, location, user agent
 * and serialized device info, then the caller's own entries. Each value goes in only when it is
 * non-empty, so data that is absent leaves its key out entirely.
 */
package com.obledor.android.core.utils.oauth.authorizationService.login.objects;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.utils.LocationService;

import java.util.HashMap;
import java.util.Map;

public class LoginExtraParameters extends BaseExtraParameters {
    
    public static Map<String, String> getParams(String username, Map<String, String> extraParameters) {
        HashMap<String, String> params = new HashMap<>();

        putIfNotEmpty(params,"OBLEDOR-LANG", NetworkService.getHeaderLanguage());
        putIfNotEmpty(params,"X-Username", username);

        // The external provider header is tied to a username and is left out when the username is
        // null or empty.
        if (username != null && !username.isEmpty()) {
            putIfNotEmpty(params,"X-ExternalProvider", ConfigData.getExternalProviderId());
        }

        LocationService mLocationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        putIfNotEmpty(params,"X-Latitude", mLocationService.getLatitude());
        putIfNotEmpty(params,"X-Longitude", mLocationService.getLongitude());
        putIfNotEmpty(params,"X-UserAgent", NetworkService.getNewUserAgent());

        DeviceInfo deviceInfo = DeviceInfo.createDeviceInfoFromSession();
        String deviceInfoString = deviceInfo.jsonSerializable();
        putIfNotEmpty(params,"X-DeviceInfo", deviceInfoString);

        // Caller entries go last, so a caller key that matches a built-in header, such as
        // "X-Username", replaces that header.
        putAllNonEmpty(params, extraParameters);
        return params;
    }
}
