/*
 * Contract for a cipher engine that is initialised for one direction and then turns input blocks
 * into output blocks.
 */
package com.fensatia.sdk.internal;

public interface BlockProcessor {
    int getInputSize();

    byte[] processBlock(byte[] input, int offset, int length) throws CipherProcessingException;

    int getOutputSize();

    void init(boolean forEncryption, CipherParams params);
}
