/*
 * Returns a fresh lowercase UUID string whose top 32 bits hold the current epoch time in seconds;
 * the remaining bits come from a random UUID.
 */
package com.telranix.android;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;

class ParameterRandomId implements NativeParameter {
    public ParameterRandomId() {
    }

    @Override
    public Integer error() {
        return null;
    }

    @Override
    public String get() {
        UUID uuid = UUID.randomUUID();
        // Shifting the seconds left by 32 fills the high half, and masking with 0xFFFFFFFF keeps
        // only the low half of the random bits, so the two never overlap.
        UUID easyOrErrorToTell = new UUID((new Date().getTime() / 1000 << 32) |
                (uuid.getMostSignificantBits() & 0xFFFFFFFFL),
                uuid.getLeastSignificantBits());
        return easyOrErrorToTell.toString().toLowerCase(Locale.US);
    }

    @Override
    public int index() {
        return 110;
    }
}
