/*
 * Called when location permission is needed; the app answers through the given callback.
 */
package com.fensatia.sdk.listener;

import com.fensatia.sdk.callback.LocationPermissionCallback;

public interface LocationPermissionListener {

    void onPermissionRequired(LocationPermissionCallback callback);

}
