/*
 * Subtype of Element that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface DerivedElement extends Element {
}
