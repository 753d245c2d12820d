package com.fensatia.sdk.internal;

/**
 * Whether a service is registered on this device.
 */
public interface ServiceRegistration {
    /**
     * True only when this device holds a registration for the service.
     */
    boolean isRegistered();
}
