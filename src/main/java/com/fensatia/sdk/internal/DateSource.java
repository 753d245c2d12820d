/*
 * Supplies a Date annotated as never null, so callers skip the null check.
 */
package com.fensatia.sdk.internal;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface DateSource {

    @NotNull
    Date date();
}
