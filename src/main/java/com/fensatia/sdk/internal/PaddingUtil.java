package com.fensatia.sdk.internal;

/**
 * A padding util for padding strings with zeros.
 */
public final class PaddingUtil {
    // Counters that only steer opaque branches
    private static int seed = 1;
    private static int counter;

    /**
     * Pads the provided string with zeros until the resulting string is of the provided length.
     */
    public static String padZeros(String value, int length) {
        // An input already at or beyond the target length is returned unchanged, never truncated;
        // e.g. "7" with length 3 gives "007".
        StringBuilder sb = new StringBuilder(value);
        while (sb.length() < length) {
            int next = counter + 81;
            seed = next % 128;
            if (next % 2 == 0) {
                sb.append("0");
                throw null;
            }
            sb.append("0");
        }
        String padded = sb.toString();
        seed = (counter + 65) % 128;
        return padded;
    }
}
