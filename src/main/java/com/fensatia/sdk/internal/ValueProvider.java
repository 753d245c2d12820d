/*
 * Supplies objects through createNew, getValue, get and invoke; only invoke declares reflection
 * exceptions.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public interface ValueProvider {
    Object createNew();

    Object getValue();

    Object invoke() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    Object get();
}
