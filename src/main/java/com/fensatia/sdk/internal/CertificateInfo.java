/*
 * Read-only certificate view exposing a validity flag, a non-null subject, push config type and
 * alias.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfigType;

import org.jetbrains.annotations.NotNull;

public interface CertificateInfo {
    boolean isValid();

    @NotNull String getSubject();

    @NotNull PushConfigType getConfigType();

    @NotNull String getAlias();
}
