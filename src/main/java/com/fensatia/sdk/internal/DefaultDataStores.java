package com.fensatia.sdk.internal;

/**
 * Holds the stores the entry point built over its database.
 */
public final class DefaultDataStores implements DataStores {
    private final ServiceStore serviceStore;

    /**
     * The store is kept as given, and the same instance serves every caller.
     */
    public DefaultDataStores(ServiceStore serviceStore) {
        this.serviceStore = serviceStore;
    }

    @Override
    public ServiceStore getServiceStore() {
        return serviceStore;
    }
}
