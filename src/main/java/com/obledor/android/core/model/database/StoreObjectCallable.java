/*
 * Holds one key and value so that DataCacheData.storeObject can run later as a Callable, for
 * example on an executor, returning that call's result.
 */
package com.obledor.android.core.model.database;

import java.util.concurrent.Callable;

public final class StoreObjectCallable implements Callable {

    public final String cacheKey;
    public final Object cacheValue;

    public StoreObjectCallable(String cacheKey, Object cacheValue) {
        this.cacheKey = cacheKey;
        this.cacheValue = cacheValue;
    }

    @Override
    public final Object call() {
        return DataCacheData.storeObject(cacheKey, cacheValue);
    }
}
