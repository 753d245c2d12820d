/*
 * Runs a CipherMode through a GCM engine built over AES. start creates the engine and initialises
 * it with the inherited key, nonce and associated data. The other methods only delegate to it, so
 * start must run before any of them.
 */
package com.fensatia.sdk.internal;

final class GcmMode extends CipherMode {

    public GcmMode(CipherSettings spec, CipherInput input, byte[] output) {
        super(spec, input, output);
    }

    private CipherCore cipher;

    @Override
    public final void start() {
        cipher = new GcmEngine(new AesEngine());
        cipher.init(keySpec.key, new GcmParameters(nonce, aad, null));
    }

    @Override
    public final int getOutputSize(int length) {
        return cipher.getOutputSize(length);
    }

    @Override
    public final int update(byte[] input, int length, byte[] output) {
        // The input is always read from offset zero.
        return cipher.update(input, 0, length, output);
    }

    @Override
    public final int doFinal(byte[] output,
            int offset) throws CipherException, IllegalStateException, CipherAuthException {
        return cipher.doFinal(output, offset);
    }

    @Override
    public final java.lang.String getAlgorithmName() {
        return "GCM";
    }
}
