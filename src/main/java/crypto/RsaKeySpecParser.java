package crypto;

import java.math.BigInteger;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;

/**
 * Reads the modulus and public exponent out of DER-encoded RSA public key bytes: either a bare
 * PKCS#1 RSAPublicKey (SEQUENCE of two INTEGERs) or an X.509 SubjectPublicKeyInfo that wraps one
 * in a BIT STRING.
 */
public final class RsaKeySpecParser {

    private RsaKeySpecParser() {
    }

    public static RSAPublicKeySpec toPublicKeySpec(byte[] der) throws InvalidKeySpecException {
        try {
            int[] pos = {0};
            byte[] outer = readElement(der, pos, 0x30);
            int[] inner = {0};
            // The first inner element tells the forms apart: SubjectPublicKeyInfo starts with a
            // SEQUENCE (0x30), while PKCS#1 starts with the modulus INTEGER (0x02).
            if (outer.length > 0 && (outer[0] & 0xFF) == 0x30) {
                // SubjectPublicKeyInfo: AlgorithmIdentifier, then the key as a BIT STRING whose
                // first byte counts the unused bits.
                readElement(outer, inner, 0x30);
                byte[] bits = readElement(outer, inner, 0x03);
                // Drops the unused-bits byte and parses what remains as a bare PKCS#1 key.
                return toPublicKeySpec(Arrays.copyOfRange(bits, 1, bits.length));
            }
            // BigInteger reads two's complement bytes. DER puts a leading 0x00 before a modulus
            // whose top bit is set, so the value stays positive.
            BigInteger modulus = new BigInteger(readElement(outer, inner, 0x02));
            BigInteger exponent = new BigInteger(readElement(outer, inner, 0x02));
            return new RSAPublicKeySpec(modulus, exponent);
        } catch (RuntimeException e) {
            throw new InvalidKeySpecException("Invalid RSA public key encoding", e);
        }
    }

    // Reads one tag-length-value element at pos[0] and returns its value; pos[0] moves past it.
    private static byte[] readElement(byte[] data, int[] pos, int expectedTag) throws InvalidKeySpecException {
        int p = pos[0];
        if ((data[p++] & 0xFF) != expectedTag) throw new InvalidKeySpecException("Unexpected DER tag");
        int length = data[p++] & 0xFF;
        // Long form: the low 7 bits count the length bytes that follow. For example, 0x82 0x01
        // 0x0A gives 0x010A = 266.
        if (length > 0x80) {
            int count = length & 0x7F;
            length = 0;
            for (int i = 0; i < count; i++) length = (length << 8) | (data[p++] & 0xFF);
        }
        // A negative length catches overflow from four or more length bytes shifting into the sign
        // bit.
        if (length < 0 || p + length > data.length) throw new InvalidKeySpecException("DER length out of range");
        pos[0] = p + length;
        return Arrays.copyOfRange(data, p, p + length);
    }
}
