/*
 * Holds SDK settings that the host application sets, and routes the security-config lookup through
 * a static dispatch helper. The access point and multifactor capability setters throw once
 * SdkSession.current() returns a session, so they must be called before startup. The messaging id
 * can change at any time. When a session exists and SdkSession.dispatch answers true, setting it
 * runs a ListenerRunnable at once. The multifactor config comes from ConfigSource, and the
 * security config comes from the SDK instance.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

public final class ConfigImpl implements com.fensatia.sdk.Config {
    private java.lang.String accessPoint;
    private java.lang.String appMultifactorCapabilities;
    private java.lang.String googleCloudMessagingId;

    // Expects the config instance in args[0]; the numeric arguments are not used.
    public static java.lang.Object dispatch(java.lang.Object[] args, int key, int mask, int hash) {
        return securityConfig(args);
    }

    /**
     * Returns the process-wide SDK instance; the cast of args[0] throws ClassCastException if it
     * is not a ConfigImpl.
     */
    private static java.lang.Object securityConfig(java.lang.Object[] args) {
        ConfigImpl config = (ConfigImpl) args[0];
        return SdkInstance.getInstance();
    }

    @Override // com.fensatia.sdk.Config
    public final void setAccessPoint(java.lang.String str) {
        // Validation runs before the session check, so a bad value throws IllegalArgumentException
        // even after startup.
        if (Validation.isInvalidAccessPoint(str)) {
            throw new IllegalArgumentException(Messages.localize("Access point should have length of 36"));
        }
        if (SdkSession.current() != null) {
            throw new IllegalStateException(Messages.localize("Access point should be set before DalsalioSDK is started"));
        }
        this.accessPoint = str;
    }

    public final java.lang.String getAccessPoint() {
        return this.accessPoint;
    }

    @Override // com.fensatia.sdk.Config
    public final void setAppMultifactorCapabilities(java.lang.String str) {
        if (SdkSession.current() != null) {
            throw new IllegalStateException(Messages.localize("App multifactor capabilities should be set before DalsalioSDK is started"));
        }
        this.appMultifactorCapabilities = str;
    }

    public final java.lang.String getAppMultifactorCapabilities() {
        return this.appMultifactorCapabilities;
    }

    @Override // com.fensatia.sdk.Config
    @Deprecated
    public final void setGoogleCloudMessagingId(java.lang.String str) {
        // The id is stored before the session check, so it is kept even when no session is
        // running.
        this.googleCloudMessagingId = str;
        SdkSession current = SdkSession.current();
        if (current != null && (Boolean) SdkSession.dispatch(new java.lang.Object[]{current}, 1088246082,
                -1088246082, java.lang.System.identityHashCode(current))) {
            // run() is called directly, so the listener work happens on the caller's thread before
            // this setter returns.
            new ListenerRunnable(current).run();
        }
    }

    @Deprecated
    public final java.lang.String getGoogleCloudMessagingId() {
        return this.googleCloudMessagingId;
    }

    @Override // com.fensatia.sdk.Config
    public final com.fensatia.sdk.MultifactorConfig getMultifactorConfig() {
        return ConfigSource.getMultifactorConfig();
    }

    @Override // com.fensatia.sdk.Config
    public final SecurityConfig getSecurityConfig() {
        // Passes this instance as args[0]; the returned object is cast to SecurityConfig, so it
        // must implement that type.
        return (SecurityConfig) dispatch(new java.lang.Object[]{this}, 174644111, -174644111,
                java.lang.System.identityHashCode(this));
    }
}
