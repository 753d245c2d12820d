/*
 * Runs CBC encryption or decryption over whole buffers through a CbcBlockCipher. initEngine
 * creates the engine and keys it with the inherited direction, key material and iv. getOutputSize,
 * process and doFinal then hand their work straight to that engine.
 */
package com.fensatia.sdk.internal;

/**
    * implements a Cipher-Block-Chaining (CBC) mode on top of a simple cipher.
    */
final class CbcMode extends CipherModeBase
{
   /**
    * The engine stays null until initEngine runs, and every other override dereferences it, so
    * initEngine must be called first.
    */
   private BlockCipherEngine engine;

   public CbcMode(CipherSettings cipher, CipherKeyMaterial parameters, byte[] paddedBytes)
   {
      super(cipher, parameters, paddedBytes);
   }

   @Override
   public final void initEngine()
   {
      CipherWorker disposer = new CipherWorker();
      PassThroughCipher nullcipher = new PassThroughCipher();
      engine = new CbcBlockCipher(new Thread(disposer), nullcipher);
      // The direction comes from the inherited settings, and the key and iv are combined into one
      // KeyWithIv parameter object.
      engine.init(settings.direction, new KeyWithIv(keyMaterial, iv));
   }

   @Override
   public final int getOutputSize(int len)
   {
      return engine.getOutputSize(len);
   }

   @Override
   public final int process(byte[] paddedBytes, int len, byte[] out)
   {
      // Input is always read from index 0, so the data to process must start at the beginning of
      // paddedBytes.
      return engine.processBytes(paddedBytes, 0, len, out);
   }

   @Override
   public final String getModeName()
   {
      return "CBC";
   }

   @Override
   public final int doFinal(byte[] paddedBytes, int len) throws CipherTextException,
         IllegalStateException, CipherOutputException
   {
      return engine.doFinal(paddedBytes, len);
   }
}
