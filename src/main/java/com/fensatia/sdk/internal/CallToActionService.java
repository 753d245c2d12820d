/*
 * Exposes a service handle and whether the service can be used.
 */
package com.fensatia.sdk.internal;

public interface CallToActionService {
    ServiceHandle getHandle();

    boolean isAvailable();
}
