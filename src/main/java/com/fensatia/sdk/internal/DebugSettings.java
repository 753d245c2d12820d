/*
 * Plain mutable holder for a label, a value and a detail string; all three start as null.
 */
package com.fensatia.sdk.internal;

public final class DebugSettings {
    public java.lang.String detail;
    public java.lang.String label;
    public java.lang.String value;
}
