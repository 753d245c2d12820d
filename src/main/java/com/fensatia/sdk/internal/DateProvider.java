package com.fensatia.sdk.internal;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * A <code>DateProvider</code> is a mechanism for producing date/time values.
 */
public interface DateProvider {
    /**
     * Never returns null.
     */
    @NotNull
    Date currentDate();

    /**
     * Converts a time value into a non-null Date.
     */
    @NotNull
    Date dateFor(@NotNull TimeValue timeValue);
}
