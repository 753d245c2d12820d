/*
 * Returns the current system time as a new Date on each call to now.
 */
package com.fensatia.sdk.internal;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class SystemDateProvider implements DateProvider {
    private static int index;
    private static int counter = 1;

    @Override
    @NotNull
    public final Date now() {
        Date date = new Date();
        counter = (index + 115) % 128;
        return date;
    }
}
