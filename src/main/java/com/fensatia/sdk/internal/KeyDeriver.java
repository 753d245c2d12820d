/*
 * Derives a key with an iterated digest. A working block is built from the input and cost, and
 * each round hashes it repeatedly and feeds part of the result into an outer digest, whose final
 * output is returned. KdfParams supply the algorithm, the round count, the bytes taken per round
 * and the inner repeat count through indexBits.
 */
package com.fensatia.sdk.internal;

final class KeyDeriver {
    // Iterated digest-based key derivation driven by the given parameters.
    public static byte[] derive(KdfParams kdfParams, byte[] input, int cost, byte[] key) {
        try {
            Digest outerDigest = DigestFactory.create(kdfParams.algorithm);
            // The seed is the input, then the cost, then two 0x80 bytes, zero-padded to at least
            // 22 bytes and fed once to the outer digest. A longer seed is not truncated.
            ByteBuilder seedBuilder = new ByteBuilder().withBytes(input).withInt(cost);
            seedBuilder.out.write(128);
            seedBuilder.out.write(128);
            while (seedBuilder.out.size() < 22) {
                seedBuilder.out.write(0);
            }
            byte[] seed = seedBuilder.out.toByteArray();
            outerDigest.update(seed, 0, seed.length);
            Digest innerDigest = DigestFactory.create(kdfParams.algorithm);
            ByteBuilder blockBuilder = new ByteBuilder().withBytes(input).withInt(cost);
            // The block gets digest length plus 23 bytes, so the inner digest's output fits from
            // offset 23 on; with a 32-byte digest it is at least 55 bytes.
            int blockLength = innerDigest.digestLength() + 23;
            while (blockBuilder.out.size() < blockLength) {
                blockBuilder.out.write(0);
            }
            byte[] block = blockBuilder.out.toByteArray();
            Prf prf = new Prf(input, key, DigestFactory.create(kdfParams.algorithm));
            prf.cost = cost;
            prf.counter = 0;
            int iterations = kdfParams.iterations;
            int outputLength = kdfParams.outputLength;
            // For example indexBits 3 gives mask 7, so the inner digest runs 7 times per round
            // with index bytes 0 through 6.
            int mask = (1 << kdfParams.indexBits) - 1;
            for (int round = 0; round < iterations; round++) {
                // The PRF counter advances after every round except the last.
                if (round < iterations - 1) {
                    prf.update(block);
                    prf.counter++;
                } else {
                    prf.update(block);
                }
                short s = (short) round;
                // The round number goes into bytes 20 and 21 in big-endian order, cut to 16 bits.
                block[20] = (byte) (s >>> 8);
                block[21] = (byte) s;
                for (int j = 0; j < mask; j++) {
                    block[22] = (byte) j;
                    innerDigest.update(block, 0, block.length);
                    // Each inner digest writes over the block from offset 23, so the next pass
                    // hashes the previous output.
                    innerDigest.doFinal(block, 23);
                }
                // outputLength bytes from offset 23 go to the outer digest, so outputLength must
                // not exceed the digest length.
                outerDigest.update(block, 23, outputLength);
            }
            byte[] result = new byte[outerDigest.digestLength()];
            outerDigest.doFinal(result, 0);
            return result;
        } catch (Throwable th) {
            // rethrow lets checked exceptions leave unchanged without being declared.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is.
        throw (T) th;
    }

    public KeyDeriver() {
    }
}
