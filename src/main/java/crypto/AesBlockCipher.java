/*
 * A key is set once, then encryptBlock is called for each block and getOutput fetches its
 * ciphertext. The output field holds only the latest result, so each block's output must be read
 * before the next block is encrypted.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Encrypts single 16-byte blocks with AES (ECB, no padding); the result of the last block is
 * read back through getOutput.
 */
public class AesBlockCipher {
    private Cipher cipher;
    private byte[] output;

    public void setKey(SecretKey key) throws InvalidKeyException {
        try {
            cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (InvalidKeyException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            // Any other setup failure, such as the algorithm being unavailable, is reported as an
            // invalid key, so callers handle one exception type.
            throw new InvalidKeyException(e.getMessage());
        }
    }

    public void encryptBlock(byte[] block) throws InvalidKeyException {
        if (cipher == null) throw new InvalidKeyException("No key set");
        try {
            output = cipher.doFinal(block);
        } catch (GeneralSecurityException e) {
            throw new InvalidKeyException(e.getMessage());
        }
    }

    public byte[] getOutput() {
        return output;
    }
}
