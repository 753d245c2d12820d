/*
 * Declares registration of an UnregisterCallback per memId: add returns nothing, create returns a
 * Subscription or null, and remove takes a Subscription.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubscriptionRegistry {

    void remove(@NotNull Subscription subscription);

    void add(@NotNull String memId, @NotNull UnregisterCallback callback);

    @Nullable
    Subscription create(@NotNull String memId, @NotNull UnregisterCallback callback);
}
