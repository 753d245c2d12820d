/*
 * Callback that receives either a Query.Failure through onError or a Query.Result through
 * onResult.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
    void onError(@NotNull Query.Failure failure);

    void onResult(@NotNull Query.Result result);
}
