package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Receives a {@code Service} together with an {@code Auth}.
 */
public interface getType {

    /**
     * @param service the service being passed on.
     * @param auth    the auth passed on with the service.
     */
    void currentThreadTimeMillis(@NotNull com.fensatia.sdk.Service service, @NotNull com.fensatia.sdk.Auth auth);
}
