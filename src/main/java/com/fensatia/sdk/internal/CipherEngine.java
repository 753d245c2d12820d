/*
 * Declares a buffered cipher contract: init picks the direction and parameters, processBytes feeds
 * input, and doFinal completes the output at an offset.
 */
package com.fensatia.sdk.internal;

public interface CipherEngine {

    void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException;

    int getOutputSize(int inputLen);

    int processBytes(byte[] in, int inOff, int len, byte[] out) throws DataLengthException;

    int doFinal(byte[] out, int outOff) throws IllegalStateException, CipherException;
}
