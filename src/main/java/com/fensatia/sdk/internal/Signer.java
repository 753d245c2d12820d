/*
 * Contract for producing a non-null string signature of a payload for a given account.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Signs an arbitrary payload.
 */
public interface Signer {

    @NotNull
    java.lang.String sign(@NotNull AccountDetail detail, @NotNull byte[] payload);
}
