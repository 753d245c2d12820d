/*
 * Handles an authentication request from context, value, payload and callback, returning an
 * AuthResult.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface AuthListener {
    @NotNull
    AuthResult onAuth(@NotNull AuthContext context, @NotNull String value, @NotNull Object payload, @NotNull AuthCallback callback);
}
