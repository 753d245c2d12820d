/*
 * Validates a non-null call to action and reports the outcome as a nullable SDK Error.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallToActionChecker {
    @Nullable
    com.fensatia.sdk.Error validate(@NotNull com.fensatia.sdk.callstoaction.CallToAction callToAction);
}
