/*
 * Reports three facts about the SDK: whether the process is in the foreground or visible, whether
 * the OS privilege level is root, and the SDK version string. The privilege check passes the
 * reflector and security config to Reflector.dispatch. A result of 1 maps to ROOT, and any other
 * value maps to DEFAULT.
 */
package com.fensatia.sdk.internal;

import android.app.ActivityManager;

import com.fensatia.sdk.SecurityConfig;

public final class SdkInfo implements com.fensatia.sdk.Info {
    private static int counter = 1;
    private static int lastCounter;
    private final Reflector reflector;
    private final SecurityConfig config;

    public SdkInfo(Reflector reflector, SecurityConfig securityConfig) {
        this.reflector = reflector;
        this.config = securityConfig;
    }

    // True when the process importance is foreground (100) or visible (200).
    public static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills in the passed object with the calling process's state.
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        int importance = runningAppProcessInfo.importance;
        if (importance != 100) {
            int i = counter;
            lastCounter = (i + 99) % 128;
            if (importance != 200) {
                i += 43;
                lastCounter = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final OsPrivilege getOsPrivilege() {
        try {
            counter = (lastCounter + 69) % 128;
            // The last argument is the reflector's identity hash code, obtained by calling
            // System.identityHashCode through reflection.
            java.lang.Integer result = (java.lang.Integer) Reflector.dispatch(new java.lang.Object[]{this.reflector, this.config}, -1675217874, 1675217874, ((java.lang.Integer) java.lang.System.class.getMethod("identityHashCode", java.lang.Object.class).invoke(null, this.reflector)).intValue());
            // Only the exact value 1 means root.
            if (result.intValue() == 1) {
                int i = lastCounter + 85;
                counter = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return OsPrivilege.ROOT;
            }
            return OsPrivilege.DEFAULT;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final java.lang.String getVersion() {
        counter = ((lastCounter = (counter + 111) % 128) + 59) % 128;
        // The version is a fixed string.
        return "3.8.7";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
