package crypto;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import encoding.Base64Codec;
import za.co.norvimex.keystone.GeneralKeystoneException;
import za.co.norvimex.keystone.InvalidLocalKeyException;
import za.co.norvimex.keystone.InvalidOneTimeKeyException;

/**
 * The local key class is used to initialise and store the symmetric key that will be used for PIN encryption and decryption.
 * To create an instance of this class, you need a public key.
 * @hide Hide class from API documentation
 */

public class LocalKey {
    /**
     * Enumeration of supported local key types
     */
    public enum KeyType {
        /**
         * The key size used for each type is chosen in generateSecretKey: AES is 256 bits and
         * TripleDES is 168 bits.
         */
        AES, TripleDES
    }

    /**
     * These fields are all set once, by the constructor, and are public.
     */
    public PublicKey publicKey;
    public SecretKey key;
    public String encryptedKey;
    public String checkValue;
    public KeyType keyType;
    public PublicKeyData keyInfo;

    /**
     * Create an instance of a local key by passing the public key and key type to be generated.
     *
     * @param publicKeyData Public RSA Key to be used for encryption
     * @param keyType Key will be AES or TripleDes
     * @throws InvalidOneTimeKeyException If the one-time key is invalid
     * @throws InvalidLocalKeyException If the local key could not be created
     * @throws GeneralKeystoneException An unexpected error occurred
     */
    public LocalKey(PublicKeyData publicKeyData, KeyType keyType) throws InvalidOneTimeKeyException, InvalidLocalKeyException, GeneralKeystoneException {
        try {
            // keyType must be assigned before computeCheckValue runs, because that method branches
            // on the field, not on a parameter.
            this.keyType = keyType;
            // loadPublicKey also stores publicKeyData in keyInfo, which later supplies the key
            // name for each EncryptedPinBlock.
            publicKey = loadPublicKey(publicKeyData);
            key = generateSecretKey(keyType);
            // Only this RSA-encrypted form of the secret key leaves the object inside an
            // EncryptedPinBlock. The clear key stays in the key field.
            encryptedKey = encryptKeyRsa(key, publicKey);
            checkValue = computeCheckValue(key);
        } catch (InvalidOneTimeKeyException e) {
            // The specific key exceptions are rethrown unchanged. Only other failures, such as a
            // null argument, become GeneralKeystoneException.
            throw e;
        } catch (InvalidLocalKeyException e) {
            throw e;
        } catch (Exception e) {
            throw new GeneralKeystoneException(e.getMessage(), e);
        }
    }

    /**
     * Compute the key check value given the key for which to compute the value
     *
     * @param key The key for which to compute the check value
     * @return Hex string containing the 6 digit check value
     * @throws InvalidLocalKeyException If the key type is not supported or the key was invalid
     */
    public final String computeCheckValue(SecretKey key) throws InvalidLocalKeyException {
        try {
            // The check value is the first 3 bytes (6 hex characters) of the key's encryption of a
            // zero block. Both sides can compare it without revealing the key.
            if (keyType == KeyType.AES) {
                AesBlockCipher cipher = new AesBlockCipher();
                cipher.setKey(key);
                byte[] buffer = new byte[16];
                // The AES path uses AesBlockCipher and reads the result through getOutput, not
                // through javax.crypto.Cipher.
                cipher.encryptBlock(buffer);
                return PinBlockCodec.toHex(cipher.getOutput()).substring(0, 6);
            }
            else if (keyType == KeyType.TripleDES) {
                Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key);
                byte[] buffer = new byte[16];
                // 16 zero bytes form two DES blocks under ECB, but only the first 6 hex
                // characters, from the first block, are kept.
                return PinBlockCodec.toHex(cipher.doFinal(buffer)).substring(0, 6);
            }
            else throw new InvalidLocalKeyException("Invalid key type");
        } catch (NoSuchAlgorithmException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        } catch (NoSuchPaddingException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        } catch (InvalidKeyException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        } catch (IllegalBlockSizeException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        } catch (BadPaddingException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        }
    }

    /**
     * Encrypt a secret key using RSA encryption with OAEP padding and SHA 1
     *
     * @param secretKey Secret key to be encrypted using the RSA public key
     * @param publicKey RSA public key
     * @return Base64 string containing the encrypted key
     * @throws InvalidOneTimeKeyException If the public key was invalid
     * @throws InvalidLocalKeyException If the key could not be encoded
     */
    public final String encryptKeyRsa(SecretKey secretKey, PublicKey publicKey) throws InvalidOneTimeKeyException, InvalidLocalKeyException {
        try {
            // OAEP with SHA-1 and MGF1 must match the padding the holder of the private key uses
            // to unwrap the key.
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedData = cipher.doFinal(secretKey.getEncoded());
            return new String(Base64Codec.encode(encryptedData));
        } catch (NoSuchAlgorithmException e) {
            // Errors from the algorithm or the public key are attributed to the one-time key.
            // Errors from the data being encrypted are attributed to the local key.
            throw new InvalidOneTimeKeyException(e.getMessage());
        } catch (NoSuchPaddingException e) {
            throw new InvalidOneTimeKeyException(e.getMessage());
        } catch (InvalidKeyException e) {
            throw new InvalidOneTimeKeyException(e.getMessage());
        } catch (IllegalBlockSizeException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        } catch (BadPaddingException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        }
    }

    /**
     * Generates a secret key of the given type (AES 256 or TripleDES 168).
     *
     * @param keyType Supported key types
     * @return The generated secret key
     * @throws InvalidLocalKeyException Throws an exception if the key algorithm is not available
     */
    public final SecretKey generateSecretKey(KeyType keyType) throws InvalidLocalKeyException {
        try {
            // For a key type matched by neither branch, keyGenerator stays null and generateKey
            // throws NullPointerException. The constructor wraps that as GeneralKeystoneException.
            KeyGenerator keyGenerator = null;
            if (keyType == KeyType.AES) {
                keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(256);
            }
            else if (keyType == KeyType.TripleDES) {
                keyGenerator = KeyGenerator.getInstance("DESede");
                // 168 is the effective DESede strength of three 56-bit keys. The encoded key is 24
                // bytes.
                keyGenerator.init(168);
            }
            return keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        }
    }

    /**
     * Load an RSA public key to be used for encryption of the local key.
     *
     * @param publicKeyData Public key data
     * @return Public RSA key instance for encrypting the local key
     * @throws InvalidOneTimeKeyException Thrown if the public key is invalid
     */
    public final PublicKey loadPublicKey(PublicKeyData publicKeyData) throws InvalidOneTimeKeyException {
        try {
            // keyInfo is stored before parsing, so it is set even if parsing then fails.
            keyInfo = publicKeyData;
            // The key bytes are turned into an RSA modulus and exponent spec by RsaKeySpecParser,
            // and then into a PublicKey.
            RSAPublicKeySpec publicSpec = RsaKeySpecParser.toPublicKeySpec(publicKeyData.getKeyBytes());
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(publicSpec);
        } catch (NoSuchAlgorithmException e) {
            throw new InvalidOneTimeKeyException(e.getMessage());
        } catch (InvalidKeySpecException e) {
            throw new InvalidOneTimeKeyException(e.getMessage());
        }
    }

    /**
     * Get the encrypted secret key
     *
     * @return Encrypted secret key
     */
    public String getEncryptedKey() {
        return encryptedKey;
    }

    /**
     * Get the secret key check value
     *
     * @return Secret key check value
     */
    public String getCheckValue() {
        return checkValue;
    }

    /**
     * Get the secret key.
     *
     * @return Secret key
     */
    public SecretKey getKey() {
        return key;
    }

    /**
     * Get the key type
     *
     * @return Get the secret key type
     */
    public KeyType getKeyType() {
        return keyType;
    }

    /**
     * Get the public key object
     *
     * @return Public key object included
     */
    public PublicKeyData getKeyInfo() {
        return keyInfo;
    }
}
