/*
 * Empty marker interface in the internal package, declaring no methods.
 */
package com.fensatia.sdk.internal;

public interface Constraints {
}
