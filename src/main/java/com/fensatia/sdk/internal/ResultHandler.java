/*
 * Callback whose single method receives a non-null ResponseTypes.Result.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ResultHandler {
    void onResult(@NotNull ResponseTypes.Result response);
}
