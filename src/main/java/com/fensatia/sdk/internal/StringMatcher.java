/*
 * Single-method predicate that tests a non-null string for a match.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface StringMatcher {

	boolean matches(@NotNull java.lang.String str);
}
