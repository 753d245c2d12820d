package com.jallelor.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

/**
 * Some very handy, general static utility functions to do useful things with the SDK.
 */

public class Utils {

    /**
     * Built on the main looper when the class loads, so posts go to the UI thread whichever thread
     * calls.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Simple utility method to get a non-null argument from two supplied options.
     * @param first The first option to check for nullity
     * @param second The fallback option
     * @param <T> The type of the arguments
     * @return {@code first} if it is non-null, otherwise {@code second}
     */
    public static <T> T firstNonNull(T first, T second) {
        // Only null triggers the fallback. When both arguments are null, the result is null.
        return (first == null) ? second : first;
    }

    /**
     * Gets the version name of the application's package.
     * @param ctx The Android context.
     * @return The user-friendly formatted version name, or an empty string if the package is not found.
     */
    public static String getVersionName(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package maps to "" instead of throwing, so callers cannot tell it apart
            // from an empty version name.
            return "";
        }
    }

    /**
     * Clamps an integer to lie between two bounds
     * @param value The value to clamp
     * @param min The value the result will be no smaller than
     * @param max The value the result will be no larger than
     * @return {@code value}, if in the range {@code [min, max]}, {@code min} if less than {@code min}, or {@code max} if greater than {@code max}
     */
    public static int clampInt(int value, int min, int max) {
        //noinspection SuspiciousNameCombination
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Clamps a double to lie between two bounds
     * @param value The value to clamp
     * @param min The value the result will be no smaller than
     * @param max The value the result will be no larger than
     * @return {@code value}, if in the range {@code [min, max]}, {@code min} if less than {@code min}, or {@code max} if greater than {@code max}
     */
    public static double clampDouble(double value, double min, double max) {
        //noinspection SuspiciousNameCombination
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Execute something on the main UI thread. This uses its own static handler on the main looper, independent of any contexts.
     * @param toRun The runnable to execute
     */
    public static void runOnMainThread(Runnable toRun) {
        // The runnable is queued and never run inline, even when the caller is already on the main
        // thread.
        mainHandler.post(toRun);
    }

    public static boolean isNullOrEmpty(String s) {
        return (s == null || s.isEmpty());
    }

    /**
     * A static utility to perform base64 encoding without line wrapping.
     * @param bytes The array of bytes to be encoded.
     */
    public static String base64Encode(byte[] bytes) {
        // NO_WRAP leaves out line breaks, so the output is a single line suitable for headers or
        // JSON.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static int getVersionCode(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        }
        catch(PackageManager.NameNotFoundException e) {
          // 0 is returned when the package is not found, so a 0 result cannot be told apart from a
          // real version code of 0.
          return 0;
        }
    }
}
