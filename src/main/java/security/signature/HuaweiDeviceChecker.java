package security.signature;

import android.os.Build;

/**
 * Tells whether the app runs on a Huawei phone, from the device's manufacturer.
 */
public class HuaweiDeviceChecker {

    public static boolean isHuaweiDevice() {
        // The constant comes first, so a null manufacturer gives false instead of throwing. The
        // match ignores case.
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
