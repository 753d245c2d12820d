/*
 * Contract for writing a byte payload with its content type.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface DataWriter {

    void write(@NotNull byte[] data, @NotNull java.lang.String contentType) throws WriteError;

}
