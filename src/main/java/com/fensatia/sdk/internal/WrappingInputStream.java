/*
 * Base class for streams that read from another stream and track a count of remaining bytes.
 * ignoreTrailer reaches into a wrapped EndOfContentStream and switches its trailer checking on.
 */
package com.fensatia.sdk.internal;

import java.io.InputStream;

abstract class WrappingInputStream extends InputStream {

   protected final InputStream wrapped;
   int remaining;

   public WrappingInputStream(InputStream in, int remainingBytes) {
      wrapped = in;
      remaining = remainingBytes;
   }

   public final void ignoreTrailer() {
      InputStream i = wrapped;
      if (i instanceof EndOfContentStream) {
         ((EndOfContentStream) i).setTrailerIgnored(true);
      }
   }
}
