/*
 * Callback that reports either plain success or a failure with an SDK Error that must not be null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ErrorCallback {
    void onSuccess();

    void onError(@NotNull com.fensatia.sdk.Error error);
}
