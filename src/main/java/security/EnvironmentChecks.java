/*
 * Static probes of the runtime environment: a heuristic that flags an emulator from build
 * properties and the HTTP agent, a check for an attached debugger, and two accessors that return
 * fixed values. No method keeps state, so they can be called in any order and as often as needed.
 */
package security;

import android.os.Build;
import android.os.Debug;

public class EnvironmentChecks {


    public static boolean isDeviceCompromised() {
        return false;
    }

    public static String getMacPrefix() {
        return "F0:27:12:2D:84:F2:97:";
    }

    public static boolean isEmulator() {
        // The HTTP agent system property can be absent, so every test on it below first checks it
        // for null.
        String agent = System.getProperty("http.agent");

        // The whole expression short-circuits, returning true on the first matching clue. Each
        // Build field is checked for null before it is read. Most tests lowercase the value first,
        // so a HARDWARE of "Goldfish" still matches "goldfish" and a MODEL of "Android SDK built
        // for x86" matches the "android sdk" prefix. The fingerprint tests use contains on the raw
        // value, so they are case-sensitive.
        return (Build.FINGERPRINT != null && (Build.FINGERPRINT.contains("generic/sdk/generic")
                || Build.FINGERPRINT.contains("generic.*teste-keys")
                || Build.FINGERPRINT.contains("generic_x86/sdk_x86/generic_x86")
                || Build.FINGERPRINT.contains("generic/google_sdk/generic")
                || Build.FINGERPRINT.contains("generic/vbox86p/vbox86p")))
                || (Build.TAGS != null && Build.TAGS.toLowerCase().contains("test-keys"))
                || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains(".*test-keys"))
                || (Build.HARDWARE != null && (Build.HARDWARE.toLowerCase().contains("goldfish")
                || Build.HARDWARE.toLowerCase().contains("vbox86") || Build.HARDWARE.toLowerCase().contains("ranchu")))
                || (Build.MODEL != null && (Build.MODEL.toLowerCase().startsWith("android sdk")
                || Build.MODEL.toLowerCase().startsWith("virtualbox") || Build.MODEL.toLowerCase().startsWith("all touch")))
                || (Build.BRAND != null && (Build.BRAND.toLowerCase().startsWith("generic")
                || Build.BRAND.toLowerCase().startsWith("generic_x86") || Build.BRAND.toLowerCase().startsWith("vbox86p")))
                || (Build.PRODUCT != null && (Build.PRODUCT.equalsIgnoreCase("google_sdk")
                || Build.PRODUCT.toLowerCase().startsWith("vbox86")
                || Build.PRODUCT.equalsIgnoreCase("full_x86")
                || Build.PRODUCT.equalsIgnoreCase("sdk_x86")
                || Build.PRODUCT.toLowerCase().startsWith("sdk")))
                || (Build.PRODUCT != null && Build.PRODUCT.toLowerCase().indexOf("virtualbox") != -1)
                || (Build.PRODUCT != null && Build.PRODUCT.toLowerCase().indexOf("virtual") != -1)
                || (agent != null && (agent.toLowerCase().indexOf("android sdk") != -1
                || agent.toLowerCase().indexOf("vmware") != -1
                || agent.toLowerCase().indexOf("virtualbox") != -1
                || agent.toLowerCase().indexOf("virtual") != -1));
    }

    /**
     * Delegates to Debug.isDebuggerConnected, so the result only reflects a debugger attached at
     * the moment of the call.
     */
    public static boolean isDebuggerConnected() {
        if (Debug.isDebuggerConnected()) {
            return true;
        }
        return false;
    }
}
