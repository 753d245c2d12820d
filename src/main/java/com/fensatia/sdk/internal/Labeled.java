/*
 * A type that exposes a string label, which the NotNull annotation declares must not be null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Labeled {

    @NotNull
    java.lang.String getLabel();
}
