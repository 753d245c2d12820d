/*
 * Mutable holder for one parsed item: integer flags, offset and length, plus a label and a value
 * string.
 */
package com.fensatia.sdk.internal;

public final class ParsedEntry {
    public int flags;
    public int offset;
    public int length;

    public java.lang.String label;

    public java.lang.String value;
}
