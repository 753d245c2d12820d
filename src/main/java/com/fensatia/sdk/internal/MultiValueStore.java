package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.Set;

/**
 * A multi-value key value store.
 */
public interface MultiValueStore {

    /**
     * Retrieves the value of the specified key from the store.
     *
     * @param which the key to retrieve the value for
     * @return the value of the specified key in the store
     */
    String getValue(String which)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException;

    /**
     * Stores the specified values under the specified key.
     *
     * @param endpointId the endpoint id under which the specified value should
     *                   be added
     * @param key        the key under which the specified value should be
     *                   added
     * @param values     the values to add
     */
    void putValues(String endpointId,
                   String key,
                   Map<String, Set<String>> values);

    /**
     * Retrieves the values of the specified key from the store.
     *
     * @param keyName the key to retrieve the values for
     * @return the values of the specified key in the store
     */
    Map<String, Set<String>> getValues(String keyName);

    /**
     * Removes the specified key from the store.
     *
     * @param key the key to remove from the store
     */
    void remove(String key);
}
