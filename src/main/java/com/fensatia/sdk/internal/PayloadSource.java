/*
 * Declares a single source of a payload string that is annotated as never null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface PayloadSource {

    @NotNull
    String getPayload();
}
