/*
 * TextValue built either from raw bytes or from a string; the string constructor goes through a
 * private one that ignores its byte marker.
 */
package com.fensatia.sdk.internal;

public final class EncodedText extends TextValue {
    public EncodedText(byte[] bytes) {
        super(bytes);
    }

    private EncodedText(java.lang.String text, byte marker) {
        super(text);
    }

    public EncodedText(java.lang.String text) {
        this(text, (byte) 0);
    }
}
