/*
 * Declares an empty interface; inside this package, plain Double refers to it.
 */
package com.fensatia.sdk.internal;

public interface Double
{
}
