package com.fensatia.sdk.internal;

import org.jetbrains.annotations.Nullable;

/**
 * The calls to action stored on this device, looked up by id.
 */
public interface CallToActionStore {
    /**
     * Returns null when no call to action with that id is stored.
     */
    @Nullable
    com.fensatia.sdk.callstoaction.CallToAction find(String id);
}
