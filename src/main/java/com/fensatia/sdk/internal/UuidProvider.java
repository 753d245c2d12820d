/*
 * Contract for a source of UUIDs, returned as a list marked NotNull.
 */
package com.fensatia.sdk.internal;

import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public interface UuidProvider {
    @NotNull
    List<UUID> getUuids();
}
