/*
 * Reports the device as rooted when the build tags contain test-keys or any listed su path exists.
 * The first hit returns true, and false is returned only after every path has been checked.
 */
package ui;

import android.os.Build;

import java.io.File;

/**
 * The identity SDK's root check: a test-keys build, or an su binary in one of the places where
 * rooting tools install it.
 */
public class RootChecker {

    public static final String[] SU_PATHS = {
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/su",
            "/system/bin/.ext/su",
            "/system/usr/we-need-root/su",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/su/bin/su"
    };

    public static boolean isDeviceRooted() {
        // Build.TAGS can be null, which is why it is checked before contains.
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
