/*
 * Holds at most one ErrorInfo: getError may return null, and setError takes only a non-null value.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ErrorHolder {
    @Nullable
    ErrorInfo getError();

    boolean hasError();

    void setError(@NotNull ErrorInfo error);
}
