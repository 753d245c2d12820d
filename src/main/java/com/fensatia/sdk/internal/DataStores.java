package com.fensatia.sdk.internal;

/**
 * The stores over the SDK's database.
 */
public interface DataStores {
    /**
     * The service store tells whether a service id is registered.
     */
    ServiceStore getServiceStore();
}
