/*
 * A single shared logger whose three log methods accept messages but write nothing. setEnabled
 * only changes the flag read by the private chunking helper.
 */
package com.telranix.android;

public class DILogger {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final DILogger loggerInstance = new DILogger();
    private boolean loggingEnabled;

    private final String LOGGER_TAG;

    private DILogger() {
        LOGGER_TAG = "TelraNix";
        loggingEnabled = false;
    }

    public static DILogger getInstance() {
        return loggerInstance;
    }

    public void logDebug(String message) {
    }

    public void logError(String message) {
    }

    public void logInfo(String message) {
    }

    private void logLargeString(String return_value) {
        // When enabled, the helper recurses on the text after each 4000-character chunk. A
        // 9000-character string recurses twice.
        if (loggingEnabled) {
            final int LOGGING_CHUNK_SIZE = 4000;
            if (return_value.length() > LOGGING_CHUNK_SIZE) {
                return_value.substring(0, LOGGING_CHUNK_SIZE);
                logLargeString(return_value.substring(LOGGING_CHUNK_SIZE));
            }
        }
    }

    public void setEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }
}
