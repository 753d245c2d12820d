/*
 * Offers small string helpers: UTF-8 byte length, joining an optional prefix to a name with a dot,
 * and a null-or-empty test. Each call also steps the static counters state and counter modulo 128.
 * The parity of those counters picks some of the paths below.
 */
package com.fensatia.sdk.internal;

import java.io.UnsupportedEncodingException;

public final class StringUtils {
    private static int state = 1;
    private static int counter;

    public static int utf8Length(java.lang.String str) {
        int i = (counter + 19) % 128;
        state = i;
        // For null, the result is not a length: it is 1 when the stepped counter is odd and 0 when
        // it is even.
        if (str == null) {
            int i2 = (i + 99) % 128;
            counter = i2;
            boolean z = i2 % 2 != 0;
            int i3 = (i2 + 21) % 128;
            state = i3;
            return z ? 1 : 0;
        }
        try {
            // Counts encoded bytes, not chars: "é" gives 2 and "abc" gives 3.
            return str.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException unused) {
            // Every Java platform must support UTF-8, so this fallback of 0 is not expected to
            // run.
            return 0;
        }
    }

    public static java.lang.String joinWithDot(java.lang.String str, java.lang.String str2) {
        StringBuilder sb = new StringBuilder();
        // A null prefix yields only str2: (null, "b") gives "b" and ("a", "b") gives "a.b". A null
        // str2 is appended as "null".
        if (str != null) {
            int i = (counter + 35) % 128;
            state = i;
            if (i % 2 == 0) {
                sb.append(str).append(".");
                throw null;
            }
            sb.append(str);
            sb.append(".");
        }
        sb.append(str2);
        java.lang.String sb2 = sb.toString();
        int i2 = (counter + 13) % 128;
        state = i2;
        if (i2 % 2 == 0) {
            int i3 = 85 / 0;
        }
        return sb2;
    }

    public static boolean isNullOrEmpty(CharSequence charSequence) {
        int i = (state + 65) % 128;
        counter = i;
        if (i % 2 == 0) {
            // On this path, a null or zero-length sequence gives true and any other gives false.
            if (charSequence != null) {
                int i2 = (i + 89) % 128;
                state = i2;
                if (charSequence.length() != 0) {
                    return false;
                }
            }
            int i3 = (state + 101) % 128;
            counter = i3;
            if (i3 % 2 != 0) {
                int i4 = 10 / 0;
            }
            return true;
        }
        throw null;
    }
}
