/*
 * A checked exception type with no fields or added constructors.
 */
package com.fensatia.sdk.internal;

public final class AppException extends Exception {}
