/*
 * Decodes UTF-8 bytes into UTF-16 chars with a table-driven state machine and returns the number
 * of chars written. It returns -1 for a malformed or truncated sequence, or when output runs out
 * of room. The static block builds decodeTable, which gives each lead byte's payload bits and
 * starting state, and shiftTable, which gives the next state from the current state plus a
 * continuation byte's high nibble. Any negative state ends the loop, and -2 means reject.
 */
package com.fensatia.sdk.internal;

public final class Utf8Decoder {
    /**
     * Indexed by lead byte & 0x7f: the high byte holds the payload bits kept from the lead byte,
     * and the low byte holds the first state; a byte that cannot start a sequence gets -2.
     */
    private static final short[] decodeTable;
    /**
     * Next state, indexed by the current state plus a continuation byte's high nibble: 0 or 16
     * means more bytes follow, -1 means the character is complete, and -2 rejects.
     */
    private static final byte[] shiftTable;

    static {
        decodeTable = new short[128];
        shiftTable = new byte[112];
        // class of each lead byte (indexed by lead byte & 0x7f)
        byte[] byteClasses = new byte[128];
        for (int i = 0; i <= 15; i++) {
            byteClasses[i] = 1;
        }
        for (int i = 16; i <= 31; i++) {
            byteClasses[i] = 2;
        }
        for (int i = 32; i <= 63; i++) {
            byteClasses[i] = 3;
        }
        // Lead bytes 0xC0 and 0xC1, which are 64 and 65 after masking, are rejected because they
        // could only start overlong two-byte forms.
        for (int i = 64; i <= 65; i++) {
            byteClasses[i] = 0;
        }
        for (int i = 66; i <= 95; i++) {
            byteClasses[i] = 4;
        }
        // 0xE0 (index 96) and 0xED (index 109) get classes of their own so that their states can
        // limit the second byte to A0..BF and to 80..9F, which rules out overlong forms and
        // surrogates.
        byteClasses[96] = 5;
        for (int i = 97; i <= 108; i++) {
            byteClasses[i] = 6;
        }
        byteClasses[109] = 7;
        for (int i = 110; i <= 111; i++) {
            byteClasses[i] = 6;
        }
        byteClasses[112] = 8;
        for (int i = 113; i <= 115; i++) {
            byteClasses[i] = 9;
        }
        byteClasses[116] = 10;
        for (int i = 117; i <= 127; i++) {
            byteClasses[i] = 0;
        }
        byte[] shifts = shiftTable;
        int last = shifts.length - 1;
        for (int i = 0; i <= last; i++) {
            shifts[i] = -2;
        }
        for (int i = 8; i <= 11; i++) {
            shifts[i] = -1;
        }
        for (int i = 24; i <= 27; i++) {
            shifts[i] = 0;
        }
        for (int i = 40; i <= 43; i++) {
            shifts[i] = 16;
        }
        for (int i = 58; i <= 59; i++) {
            shifts[i] = 0;
        }
        for (int i = 72; i <= 73; i++) {
            shifts[i] = 0;
        }
        for (int i = 89; i <= 91; i++) {
            shifts[i] = 16;
        }
        shiftTable[104] = 16;
        byte[] masks = {0, 0, 0, 0, 31, 15, 15, 15, 7, 7, 7};
        byte[] initialStates = {-2, -2, -2, -2, 0, 48, 16, 64, 80, 32, 96};
        for (int i = 0; i < 128; i++) {
            int byteClass = byteClasses[i];
            int bits = masks[byteClass] & i;
            decodeTable[i] = (short) (((bits << 8) | initialStates[byteClass]) & 65535);
        }
    }

    public static int decode(byte[] input, char[] output) {
        int outPos = 0;
        int inPos = 0;
        while (inPos < input.length) {
            int next = inPos + 1;
            byte b = input[inPos];
            if (b >= 0) {
                if (outPos >= output.length) {
                    return -1;
                }
                output[outPos] = (char) b;
                outPos++;
                inPos = next;
            } else {
                // Example: 0xC3 0xA9 masks to 67, which is class 4, so codePoint starts at 67 & 31
                // = 3 with state 0. The continuation byte gives (3 << 6) | 0x29 = 233, and
                // shiftTable[0 + 10] = -1 ends the loop with U+00E9.
                short entry = decodeTable[b & 127];
                int codePoint = entry >>> 8;
                byte state = (byte) entry;
                while (state >= 0) {
                    if (next >= input.length) {
                        return -1;
                    }
                    byte continuation = input[next];
                    codePoint = (codePoint << 6) | (continuation & 63);
                    state = shiftTable[state + ((continuation & 255) >>> 4)];
                    next++;
                }
                if (state == -2) {
                    return -1;
                }
                if (codePoint <= 65535) {
                    if (outPos >= output.length) {
                        return -1;
                    }
                    output[outPos] = (char) codePoint;
                    outPos++;
                } else if (outPos >= output.length - 1) {
                    return -1;
                } else {
                    // supplementary code point: write a surrogate pair
                    int lowPos = outPos + 1;
                    // Example: for U+1F600, (0x1F600 >>> 10) + 0xD7C0 = 0xD83D, and (0x1F600 &
                    // 0x3FF) | 0xDC00 = 0xDE00.
                    output[outPos] = (char) ((codePoint >>> 10) + 55232);
                    outPos = lowPos + 1;
                    output[lowPos] = (char) ((codePoint & 1023) | 56320);
                }
                inPos = next;
            }
        }
        return outPos;
    }
}
