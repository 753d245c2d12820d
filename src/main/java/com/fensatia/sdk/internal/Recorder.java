/*
 * Contract for recording entries by type, with an optional description, and formatting them per
 * type.
 */
package com.fensatia.sdk.internal;

public interface Recorder {
    void record(java.lang.String type);

    void record(java.lang.String type, java.lang.String des);

    java.lang.String format(java.lang.String type);
}
