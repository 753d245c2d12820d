/*
 * A TimeoutPolicy whose timeout is Long.MAX_VALUE, which in effect means no limit.
 */
package com.fensatia.sdk.internal;

public final class UnlimitedTimeout implements TimeoutPolicy {
   private static int counter = 1;
   private static int index;

   @Override
   public final long getTimeout() {
      counter = (index + 63) % 128;
      return Long.MAX_VALUE;
   }
}
