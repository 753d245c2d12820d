package com.jallelor.sdk.extends_;

/**
 * The SDK's logger: one method per level, each with a tag, and with a throwable for debug and
 * error.
 */
public interface Logger2 {

    void debug(String tag, String str);

    void verbose(String tag, String str);

    void info(String tag, String str);

    void warning(String tag, String str);

    void error(String tag, String str);

    /**
     * Only debug and error take a Throwable; the other levels take text only.
     */
    void debug(String tag, String str, Throwable t);

    void error(String tag, String str, Throwable t);
}
