/*
 * Yields a non-null string; reflection exceptions are declared so implementations may throw them.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;

public interface ValueReader {
    @NotNull
    java.lang.String readValue() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
