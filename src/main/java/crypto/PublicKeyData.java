package crypto;

import encoding.Base64Codec;
import za.co.norvimex.keystone.InvalidOneTimeKeyException;

/**
 *
 * @hide Hide class from API documentation
 */

public class PublicKeyData {
    public String keyName;
    public byte[] keyBytes;

    /**
     * Create an instance of the public key data by specifying the key name and bytes
     * @param keyName Name of the key
     * @param keyBytes Encoded public key bytes
     * @throws InvalidOneTimeKeyException If the bytes are invalid
     */
    public PublicKeyData(String keyName, String keyBytes) throws InvalidOneTimeKeyException {
        try {
            this.keyName = keyName;
            // Any failure, including a null or undecodable string, is reported as
            // InvalidOneTimeKeyException and loses the original cause.
            this.keyBytes = Base64Codec.decode(keyBytes.toCharArray());
        } catch (Exception e) {
            throw new InvalidOneTimeKeyException(e.getMessage());
        }
    }

    /**
     * Getter for key name
     * @return Key name string
     */
    public String getKeyName() {
        return keyName;
    }

    /**
     * Get the key bytes
     * @return Byte array representing the key
     */
    public byte[] getKeyBytes() {
        // This returns the stored array itself, so changes made by a caller affect this instance.
        return keyBytes;
    }
}
