package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface FingerprintListener {
    void onResult(@NotNull FingerprintCallback fingerprintCallback, @NotNull java.lang.String context);
}
