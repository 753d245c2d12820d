/*
 * Holds text and value strings in public mutable fields that start as null.
 */
package com.fensatia.sdk.internal;

public final class AppMultifactorCallback {
  public String text;
  public String value;
}
