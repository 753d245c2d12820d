package com.fensatia.sdk.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KeyDerivation {

    private static int branchState = 0;
    private static int branchSeed = 1;

    public static byte[] derive(byte[] pc, byte[] sac) {
        branchState = (branchSeed + 33) % 128;
        byte[] world = mix(pc, sac);
        int j = branchSeed + 71;
        branchState = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return world;
    }

    // Hashes both inputs combined with SHA-256 and keeps the first 16 bytes.
    private static byte[] mix(byte[] ck1, byte[] ck2) {
        branchSeed = (branchState + 25) % 128;
        byte[] ck = ByteArrays.join(ck1, ck2);
        try {
            byte[] floorCk = sha256(ck);
            branchState = (branchSeed + 23) % 128;
            return ByteArrays.copyRange(floorCk, 0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private static byte[] sha256(byte[] ck) throws NoSuchAlgorithmException {
        branchSeed = (branchState + 115) % 128;
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(ck);
        int i2 = branchState + 77;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return digest;
    }
}
