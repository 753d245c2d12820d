/*
 * Opens a DataReader through a method that declares no checked exceptions.
 */
package com.fensatia.sdk.internal;

public interface HeightProvider {
    DataReader openReaderUnchecked();
}
