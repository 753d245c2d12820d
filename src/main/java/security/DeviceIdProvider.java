package security;

import android.content.Context;

import com.obledor.android.core.utils.DeviceIdentificationUtils;
import com.telranix.android.TelraNix;

/**
 * Device identity for the fraud checks: the app's unique device id, and the device-data
 * collector's payload that the requests carry in the JSC header.
 */
public class DeviceIdProvider {

    /**
     * The context is unused here; the id does not depend on it.
     */
    public static String getDeviceId(Context context) {
        return DeviceIdentificationUtils.generateUniqueDeviceId();
    }

    /**
     * The payload of com.telranix's device data collector (its entry class is a stand-in in
     * stubs/, collecting with the SDK's parameters).
     */
    public static String getPayload(Context context) {
        // Unlike the id above, the payload is built from the context passed in.
        return TelraNix.getPayload(context);
    }
}
