package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;

/**
 * A <code>RequestSigner</code> will generate a signature for the provided data.
 */
public interface RequestSigner {
    /**
     * Implementations must return a non-null signature for the given request and button.
     */
    @NotNull
    Signing.Signature sign(@NotNull Signing.Request request, @NotNull com.fensatia.sdk.Button button) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
