/*
 * Computes SHA-512 on top of LongWordDigest. reset loads the eight 64-bit chaining words with
 * their standard starting values. doFinal calls finish, then writes those words as a 64-byte
 * big-endian result. It then resets the object so it can hash a new message. copy and
 * reset(DigestState) take and restore snapshots, which lets a caller hash a shared prefix once and
 * continue from it several times.
 */
package com.fensatia.sdk.internal;

/**
    * Implementation of SHA-512.
    */
public final class Sha512Digest extends LongWordDigest
{
   public Sha512Digest()
   {
   }

   /**
    * Copy constructor.  This will copy the state of the provided message
    * digest.
    */
   private Sha512Digest(Sha512Digest t)
   {
      // This constructor delegates to the base-class copy constructor, and copy() uses it to
      // produce an independent second digest.
      super(t);
   }

   @Override
   public final int getDigestSize()
   {
      // 64 bytes is eight chaining words of 8 bytes each.
      return 64;
   }

   @Override
   public final void reset()
   {
      // The base reset runs first, and only then are the chaining words replaced with the SHA-512
      // starting values.
      super.reset();

      /* SHA-512 initial hash value:
       * The first 64 bits of the fractional parts of the square roots of the first eight prime numbers
       */
      h1 = 0x6a09e667f3bcc908L;
      h2 = 0xbb67ae8584caa73bL;
      h3 = 0x3c6ef372fe94f82bL;
      h4 = 0xa54ff53a5f1d36f1L;
      h5 = 0x510e527fade682d1L;
      h6 = 0x9b05688c2b3e6c1fL;
      h7 = 0x1f83d9abfb41bd6bL;
      h8 = 0x5be0cd19137e2179L;
   }

   @Override
   public final DigestState copy()
   {
      return new Sha512Digest(this);
   }

   @Override
   public final void reset(DigestState t)
   {
      // The cast means t must be a Sha512Digest; any other DigestState throws a
      // ClassCastException.
      copyIn((Sha512Digest)t);
   }

   @Override
   public final int doFinal(byte[] out, int outOff)
   {
      finish();

      // Each word is written as two big-endian ints, high half first, so h1 fills bytes
      // outOff..outOff+7 and h8 ends at outOff+63; out needs 64 free bytes starting at outOff.
      ByteCodec.intToBigEndian((int)(h1 >>> 32), out, outOff);
      ByteCodec.intToBigEndian((int)h1, out, outOff + 4);
      ByteCodec.intToBigEndian((int)(h2 >>> 32), out, outOff + 8);
      ByteCodec.intToBigEndian((int)h2, out, outOff + 12);
      ByteCodec.intToBigEndian((int)(h3 >>> 32), out, outOff + 16);
      ByteCodec.intToBigEndian((int)h3, out, outOff + 20);
      ByteCodec.intToBigEndian((int)(h4 >>> 32), out, outOff + 24);
      ByteCodec.intToBigEndian((int)h4, out, outOff + 28);
      ByteCodec.intToBigEndian((int)(h5 >>> 32), out, outOff + 32);
      ByteCodec.intToBigEndian((int)h5, out, outOff + 36);
      ByteCodec.intToBigEndian((int)(h6 >>> 32), out, outOff + 40);
      ByteCodec.intToBigEndian((int)h6, out, outOff + 44);
      ByteCodec.intToBigEndian((int)(h7 >>> 32), out, outOff + 48);
      ByteCodec.intToBigEndian((int)h7, out, outOff + 52);
      ByteCodec.intToBigEndian((int)(h8 >>> 32), out, outOff + 56);
      ByteCodec.intToBigEndian((int)h8, out, outOff + 60);

      // Because of this reset, the caller can start a new message without calling reset
      // themselves.
      reset();	// resets the digest

      return 64;
   }
   
   @Override
   public final String getAlgorithmName()
   {
      return "SHA-512";
   }
}
