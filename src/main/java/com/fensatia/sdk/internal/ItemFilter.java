/*
 * Predicate over Query.Item: accept tells whether a non-null item passes.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ItemFilter {
    boolean accept(@NotNull Query.Item item);
}
