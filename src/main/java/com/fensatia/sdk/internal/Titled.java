package com.fensatia.sdk.internal;

/**
 * Single method returning a title string, with no nullness contract.
 */
public interface Titled {
    java.lang.String title();
}
