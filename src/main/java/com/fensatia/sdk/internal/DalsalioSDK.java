/*
 * Holds one public mutable long field and has no methods.
 */
package com.fensatia.sdk.internal;

public final class DalsalioSDK
{
  public long value;
}
