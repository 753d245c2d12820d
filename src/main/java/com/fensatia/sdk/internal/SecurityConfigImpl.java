/*
 * Holds the process-wide SafetyNet API key and legacy root-check flag for the SDK. Both setters
 * first ask the current session whether it is connected, and reject the change with
 * IllegalStateException if it is. setSafetyNetApiKey passes itself and the key as an argument
 * array through dispatch to invoke. Any Throwable raised there, checked or not, reaches the caller
 * unwrapped through rethrow.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

import java.lang.reflect.InvocationTargetException;

/**
 * Implementation of the SecurityConfig used to configure SDK security related parameters.
 */
public final class SecurityConfigImpl implements SecurityConfig {
    // Counters that only steer opaque branches
    private static int counter;
    private static int seed = 1;
    /**
     * Created on the first getInstance call and returned on every later one.
     */
    private static SecurityConfigImpl instance = null;
    private String safetyNetApiKey = null;
    private boolean legacyRootCheckingEnabled = false;

    /**
     * Private constructor.
     */
    private SecurityConfigImpl() {
    }

    /**
     * key, inverseKey and hash are ignored; args[0] must be the config and args[1] the key string.
     */
    public static Object dispatch(Object[] args, int key, int inverseKey, int hash) {
        return invoke(args);
    }

    private static Object invoke(Object[] args) {
        try {
            SecurityConfigImpl config = (SecurityConfigImpl) args[0];
            String apiKey = (String) args[1];
            SdkSession session = SdkSession.current();
            if (session != null) {
                counter = (seed + 119) % 128;
                // The session goes in a one-element array together with its identity hash code,
                // which is fetched by reflection.
                if ((Boolean) SdkSession.isConnected(new Object[]{session}, 1088246082, -1088246082, ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, session)).intValue())) {
                    throw new IllegalStateException(SdkLog.message("SafetyNet API key should not be set while DalsalioSDK is connected"));
                }
            }
            // Reached only with no current session or a disconnected one; a null key is stored as
            // is and later reported as not set.
            config.safetyNetApiKey = apiKey;
            int i = seed;
            int next = i + 83;
            counter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the SafetyNet API key.
     * @param apiKey The SafetyNet API key.
     */
    @Override
    public void setSafetyNetApiKey(String apiKey) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The reflective identityHashCode call is why this method declares the reflection
        // exceptions.
        dispatch(new Object[]{this, apiKey}, 245491614, -245491614, ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, this)).intValue());
    }

    /**
     * Obtains the SafetyNet API key.
     * @return The SafetyNet API key or null if not set.
     */
    @Override
    public String getSafetyNetApiKey() {
        counter = (seed + 7) % 128;
        String apiKey = this.safetyNetApiKey;
        int i = counter + 9;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return apiKey;
    }

    @Override
    public void setLegacyRootCheckingEnabled(boolean enabled) {
        try {
            SdkSession session = SdkSession.current();
            if (session != null) {
                seed = (counter + 87) % 128;
                if ((Boolean) SdkSession.isConnected(new Object[]{session}, 1088246082, -1088246082, ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, session)).intValue())) {
                    throw new IllegalStateException(SdkLog.message("Legacy root check settings should not be set while DalsalioSDK is connected"));
                }
            }
            // The connection check comes first, so a rejected call leaves the flag unchanged.
            this.legacyRootCheckingEnabled = enabled;
            int i = seed + 3;
            counter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean isLegacyRootCheckingEnabled() {
        counter = (seed + 63) % 128;
        boolean enabled = this.legacyRootCheckingEnabled;
        int i = counter + 7;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return enabled;
    }

    public static SecurityConfigImpl getInstance() {
        seed = (counter + 109) % 128;
        if (instance == null) {
            instance = new SecurityConfigImpl();
        }
        SecurityConfigImpl config = instance;
        int i = seed + 77;
        counter = i % 128;
        if (i % 2 == 0) {
            return config;
        }
        throw null;
    }

    /**
     * Type erasure turns the cast to T into no cast, so any Throwable, including checked ones, is
     * thrown without wrapping; callers write throw rethrow(...) so the compiler sees control end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
