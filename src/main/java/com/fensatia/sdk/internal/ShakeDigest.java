/*
 * Computes SHAKE extendable output on a sponge for a bit length of 128 or 256. doFinal squeezes a
 * default length of fixedOutputLength/4 bytes, while doOutput squeezes however many bytes the
 * caller asks for. Both absorb the 4-bit suffix if squeezing has not yet begun, and both reset
 * afterwards.
 */
package com.fensatia.sdk.internal;

public final class ShakeDigest
   extends SpongeDigest
   implements ExtendableOutputDigest
{
   /**
    * @param bitLength must be 128 or 256.
    */
   public ShakeDigest(int bitLength)
   {
      // The check is static so it can run inside the super(...) argument, before the sponge is
      // built.
      super(checkBitLength(bitLength));
   }

   private static int checkBitLength(int bitLength)
   {
      switch (bitLength)
      {
      case 128:
      case 256:
         return bitLength;
      }

      throw new IllegalArgumentException("'bitLength' " + bitLength + " not supported for SHAKE");
   }

   public ShakeDigest()
   {
      this(128);
   }

   @Override
   public final int doFinal(byte[] out, int outOff)
   {
      // With fixedOutputLength 128 this gives 32 bytes, and with 256 it gives 64 bytes.
      int outputLength = fixedOutputLength / 4;

      // The suffix bits are absorbed only once, and a sponge that is already squeezing is not
      // padded again.
      if (!squeezing)
      {
         absorbBits(15, 4);
      }

      // squeeze counts in bits, so the byte count is multiplied by 8.
      squeeze(out, outOff, outputLength * 8L);

      reset();

      return outputLength;
   }

   @Override
   public final int doOutput(byte[] out, int outLen)
   {
      if (!squeezing)
      {
         absorbBits(15, 4);
      }

      // Exactly outLen bytes are written starting at index 0, and the default length is ignored.
      squeeze(out, 0, outLen * 8L);

      reset();

      return outLen;
   }

   @Override
   public final String getAlgorithmName()
   {
      return "SHAKE" + fixedOutputLength;
   }

   @Override
   public final int getDigestSize()
   {
      return fixedOutputLength / 4;
   }
}
