/*
 * Supplies the full list of Bounds and a default one, both non-null.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BoundsProvider {

    @NotNull
    List<Bounds> getAll();

    @NotNull
    Bounds getDefault();

}
