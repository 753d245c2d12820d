package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider {
    @NotNull
    String getValue();
}
