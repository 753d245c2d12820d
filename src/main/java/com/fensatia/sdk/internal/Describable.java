/*
 * A contract for objects that return a non-null textual description.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Describable {
    @NotNull java.lang.String describe();
}
