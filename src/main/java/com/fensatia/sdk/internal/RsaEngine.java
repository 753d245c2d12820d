/*
 * Runs raw RSA on one block at a time: init stores a key and a direction in shared state, and
 * processBlock reads them to apply modular exponentiation and size the result. Private keys that
 * carry CRT values take a two-prime path. Other keys use a single modPow. Encrypted output is
 * padded to the output block size, while decrypted output has its leading zero bytes dropped.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.util.Arrays;

public final class RsaEngine implements AsymmetricBlockCipher {
    /**
     * Null until init runs; later init calls reuse the same object and overwrite its key and
     * direction.
     */
    private RsaEngineState state;

    @Override
    public final int getOutputBlockSize() {
        return state.getOutputBlockSize();
    }

    @Override
    public final int getInputBlockSize() {
        return state.getInputBlockSize();
    }

    @Override
    public final void init(boolean forEncryption, CipherParameters cipherParameters) {
        if (this.state == null) {
            this.state = new RsaEngineState();
        }
      
        // Any random source wrapped with the key is dropped. A parameter that is not an
        // RsaKeyParameters fails the cast.
        RsaKeyParameters rsaKeyParameters = (RsaKeyParameters) (cipherParameters instanceof ParametersWithRandom ? ((ParametersWithRandom) cipherParameters).parameters: cipherParameters);
        this.state.key = rsaKeyParameters;
        this.state.forEncryption = forEncryption;
    }
    
    @Override
    public final byte[] processBlock(byte[] in, int inOff, int inLen) {
        if (this.state == null) {
            throw new IllegalStateException("RSA engine not initialised");
        }
        if (inLen > this.state.getInputBlockSize() + 1) {
            throw new DataLengthException("input too large for RSA cipher.");
        } else if (inLen != this.state.getInputBlockSize() + 1 || this.state.forEncryption) {
            byte[] block;
            // The caller's array is used directly only when it is exactly the block; otherwise the
            // slice is copied out.
            if (inOff == 0 && inLen == in.length) {
                block = in;
            } else {
                block = new byte[inLen];
                System.arraycopy(in, inOff, block, 0, inLen);
            }
            RsaEngineState rsaEngineState = this.state;
            // Signum 1 reads the bytes as an unsigned magnitude, so a high first byte does not
            // make the value negative.
            BigInteger input = new BigInteger(1, block);
            if (input.compareTo(rsaEngineState.key.modulus) >= 0) {
                throw new DataLengthException("input too large for RSA cipher.");
            }
            RsaKeyParameters keyParameters = this.state.key;
            BigInteger result;
            if (keyParameters instanceof RsaPrivateCrtKeyParameters) {
                // private key operation using the Chinese Remainder Theorem
                RsaPrivateCrtKeyParameters rsaPrivateCrtKeyParameters = (RsaPrivateCrtKeyParameters) keyParameters;
                BigInteger p = rsaPrivateCrtKeyParameters.p;
                BigInteger q = rsaPrivateCrtKeyParameters.q;
                BigInteger dp = rsaPrivateCrtKeyParameters.dp;
                BigInteger dq = rsaPrivateCrtKeyParameters.dq;
                result = rsaPrivateCrtKeyParameters.qInv;
                BigInteger mP = input.remainder(p).modPow(dp, p);
                BigInteger mQ = input.remainder(q).modPow(dq, q);
                // Combines the two half results with Garner's formula; mod(p) keeps the step
                // non-negative even when mP is less than mQ. For example, p=5, q=3, mP=1, mQ=2 and
                // qInv=2 give ((1-2)*2 mod 5)*3+2 = 3*3+2 = 11, and 11 is 1 mod 5 and 2 mod 3.
                result = mP.subtract(mQ).multiply(result).mod(p).multiply(q).add(mQ);
            } else {
                result = input.modPow(keyParameters.exponent, keyParameters.modulus);
            }
            // toByteArray may add a leading zero sign byte, or return fewer bytes than the modulus
            // when the value is small.
            byte[] output = result.toByteArray();
            int length;
            byte[] buffer;
            if (rsaEngineState.forEncryption) {
                if (output[0] == 0 && output.length > rsaEngineState.getOutputBlockSize()) {
                    length = output.length - 1;
                    buffer = new byte[length];
                    System.arraycopy(output, 1, buffer, 0, length);
                    return buffer;
                } else if (output.length >= rsaEngineState.getOutputBlockSize()) {
                    return output;
                } else {
                    length = rsaEngineState.getOutputBlockSize();
                    buffer = new byte[length];
                    // Right-aligns the result so the missing high bytes become zeros.
                    System.arraycopy(output, 0, buffer, length - output.length, output.length);
                    return buffer;
                }
            } else if (output[0] == 0) {
                length = output.length - 1;
                buffer = new byte[length];
                System.arraycopy(output, 1, buffer, 0, length);
                // Wipes the intermediate plaintext bytes once they have been copied.
                Arrays.fill(output, (byte) 0);
                return buffer;
            } else {
                length = output.length;
                buffer = new byte[length];
                System.arraycopy(output, 0, buffer, 0, length);
                Arrays.fill(output, (byte) 0);
                return buffer;
            }
        } else {
            throw new DataLengthException("input too large for RSA cipher.");
        }
    }
    
}
