package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the push configuration type.
 */
public interface getUniqueDrawingId {

    @NotNull
    com.fensatia.sdk.push.config.PushConfigType setX();
}
