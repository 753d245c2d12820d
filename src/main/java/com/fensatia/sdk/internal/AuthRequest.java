package com.fensatia.sdk.internal;

/**
 * An auth request received for a service.
 */
public interface AuthRequest {
    String getServiceId();

    String getId();

    /**
     * The key that the flow's resolver looks the request up by.
     */
    String getResolveKey();

    /**
     * Whether the "started" status is reported before the delivery.
     */
    boolean requiresStartReport();
}
