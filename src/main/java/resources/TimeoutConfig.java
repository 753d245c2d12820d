package resources;

/**
 * How long a document capture may take before it ends as timed out.
 */
public final class TimeoutConfig {
    /**
     * The value is in seconds; APIs that take milliseconds need it converted (60 → 60000).
     */
    public static final int SCAN_TIMEOUT_SECONDS = 60;

    public static int getTimeoutSeconds() {
        return SCAN_TIMEOUT_SECONDS;
    }
}
