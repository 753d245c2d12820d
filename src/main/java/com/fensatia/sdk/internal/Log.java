/*
 * Single-method interface supplying a non-null AttestationService.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Log {
    @NotNull
    com.fensatia.sdk.attestation.AttestationService getDrawableState();
}
