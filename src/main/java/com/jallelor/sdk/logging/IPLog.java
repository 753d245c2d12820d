package com.jallelor.sdk.logging;

import android.util.Log;

/**
 * The SDK's log: hands each message on to the platform log under its tag.
 */
public final class IPLog {

    private IPLog() {}

    /**
     * Always forwards at warning level. Nothing here filters messages.
     */
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
