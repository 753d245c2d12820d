package security;

import android.content.Context;

import com.obledor.android.core.utils.DeviceIdentificationUtils;

/**
 * Device identity for the fraud checks: the app's unique device id, and the device-data
 * collector's payload that the requests carry in the JSC header.
 */
public class DeviceIdProvider {

    public static String getDeviceId(Context context) {
        return DeviceIdentificationUtils.generateUniqueDeviceId();
    }

    /**
     * The collector that builds this payload (com.telranix's native collector and its entry
     * class) is not in the tree, so no payload is collected: the result is null and the callers
     * take their "SDK fnet returned null payload" path, sending no JSC header.
     */
    public static String getPayload(Context context) {
        return null;
    }
}
