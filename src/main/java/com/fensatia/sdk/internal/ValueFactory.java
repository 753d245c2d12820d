/*
 * Creates Value objects from a ValueSource, sharing the single EMPTY instance whenever the
 * source's size is zero or negative.
 */
package com.fensatia.sdk.internal;

final class ValueFactory {
  static final Value EMPTY = new Value();
  static final FallbackValue FALLBACK = new FallbackValue();

  public ValueFactory() {
  }

  public static Value of(final ValueSource delegate) {
    if (delegate.size <= 0) {
      return EMPTY;
    }
    return new Value(delegate);
  }
}
