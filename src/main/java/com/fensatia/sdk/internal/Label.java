/*
 * Holder for one public, mutable string field, with no behaviour.
 */
package com.fensatia.sdk.internal;

public final class Label {
  public String value;
}
