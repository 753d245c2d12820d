/*
 * Adds nothing to ByteArrayHolder; the constructor passes the array straight to it.
 */
package com.fensatia.sdk.internal;

public final class ByteArrayInfo extends ByteArrayHolder {
   public ByteArrayInfo(final byte[] array) {
      super(array);
   }
}
