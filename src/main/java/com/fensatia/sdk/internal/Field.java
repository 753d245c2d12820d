/*
 * Predicate that reports whether a non-null Context matches.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Field {

	boolean matches(@NotNull Context context);

}
