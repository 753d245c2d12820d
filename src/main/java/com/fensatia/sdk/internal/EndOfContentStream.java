/*
 * Reads the contents of an indefinite-length encoding and stops at the two zero bytes that mark
 * end-of-contents. It keeps two bytes of lookahead in first and second, so each byte is handed out
 * only after the two bytes following it have been read. This lets the terminator be recognised
 * before any of its bytes are returned.
 */
package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

final class EndOfContentStream extends WrappingInputStream {
   private int first;
   private int second;
   private boolean done = false;
   private boolean checkTrailer = true;

   public EndOfContentStream(InputStream in, int remainingBytes) throws IOException {
      super(in, remainingBytes);
      this.first = in.read();
      this.second = in.read();
      if (this.second < 0) {
         throw new EOFException();
      }
      this.checkEnd();
   }

   /**
    * When both lookahead bytes are zero and trailer checking is on, this marks the stream done and
    * calls ignoreTrailer.
    */
   private boolean checkEnd() {
      if (!this.done && this.checkTrailer && this.first == 0 && this.second == 0) {
         this.done = true;
         this.ignoreTrailer();
      }
      return this.done;
   }

   public final void setTrailerIgnored(final boolean b) {
      this.checkTrailer = b;
      this.checkEnd();
   }

   @Override
   public final int read() throws IOException {
      if (this.checkEnd())
         return -1;
      final int read = wrapped.read();
      if (read >= 0) {
         final int first = this.first;
         this.first = this.second;
         this.second = read;
         return first;
      }
      throw new EOFException();
   }

   @Override
   public final int read(final byte[] array, int n, int n2) throws IOException {
      // With trailer checking on, or with fewer than 3 bytes wanted, this uses InputStream's
      // byte-by-byte loop, so every byte passes the terminator check.
      if (this.checkTrailer || n2 < 3) {
         return super.read(array, n, n2);
      }
      if (this.done) {
         return -1;
      }
      // The bulk read starts two slots in, which leaves room for the two buffered bytes; the
      // lookahead is then refilled from the wrapped stream.
      final int read = this.wrapped.read(array, n + 2, n2 - 2);
      if (read >= 0) {
         array[n++] = (byte) this.first;
         array[n++] = (byte) this.second;
         this.first = this.wrapped.read();
         this.second = this.wrapped.read();
         if (this.second < 0) {
            throw new EOFException();
         }
         n2 = 2 + read;
      } else {
         throw new EOFException();
      }
      return n2;
   }
}
