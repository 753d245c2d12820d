/*
 * Reports whether the device runs API level 33 (TIRAMISU) or later.
 */
package app.ipc;

import android.os.Build;

public final class SdkVersion {
    public static boolean isApiLevel33OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
