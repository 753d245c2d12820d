package app.util;

// Logging is disabled; every method is a no-op
public class AppLog {

    public static void logVerbose(String appId, String message) {
    }

    public static void logDebug(String appId, String message) {
    }

    public static void logInfo(String appId, String message) {
    }

    /**
     * error() forwards here, so its messages are dropped as well; any output added here reaches
     * both names.
     */
    public static void logError(String appId, String message) {
    }

    /** The screens' name for logError. */
    public static void error(String appId, String message) {
        logError(appId, message);
    }

    public static void logWarning(String appId, String message) {
    }

    /** The screens' name for logDebug. */
    public static void debug(String appId, String message) {
        logDebug(appId, message);
    }
}
