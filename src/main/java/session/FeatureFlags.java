package session;

/**
 * Switches read at registration. fraudNetEnabled decides whether the log-on details carry the
 * FraudNet device request; off unless a build or test turns it on.
 */
public class FeatureFlags {
    /**
     * A mutable static that is read at registration, so it must be set before registration starts.
     */
    public static boolean fraudNetEnabled = false;
}
