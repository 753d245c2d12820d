/*
 * Each call gets a new SHA-256 MessageDigest, so concurrent callers share no digest state, and
 * every result is 32 bytes.
 */
package hashing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digests.
 */
public class HashUtils {

    public static byte[] hash(byte[] input) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(input);
    }
}
