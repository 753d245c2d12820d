package crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import encoding.Base64Codec;
import za.co.norvimex.keystone.GeneralKeystoneException;
import za.co.norvimex.keystone.InvalidInputException;
import za.co.norvimex.keystone.InvalidLocalKeyException;
import za.co.norvimex.keystone.InvalidOneTimeKeyException;
import za.co.norvimex.keystone.InvalidPinblockException;

/**
 * The PIN block codec provides functionality for encrypting and decrypting a PIN.
 * @hide Hide class from API documentation
 */

public class PinBlockCodec {

    // Hex digits table
    public final static char[] HEX_DIGITS
            = new char[]{'0', '1', '2', '3', '4', '5', '6',
                    '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Convert the byte array to an uppercase hex string
     *
     * @param  data Data to be converted to a hex string
     * @return Uppercase hex string representation of the data
     */
    public static String toHex(byte[] data) {
        // Each byte becomes two uppercase hex characters, so the output is always twice the input
        // length, and an empty array gives an empty string.
        char[] characters = new char[data.length * 2];

        for (int i = 0; i < data.length; i++) {
            byte v = data[i];
            // The 0xFF mask stops sign extension, so a negative byte such as 0xAB selects index 10
            // ('A') instead of a negative index.
            characters[i*2] = HEX_DIGITS[(v & 0xFF) >>> 4];
            characters[i*2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(characters);
    }

    /**
     * Convert a hex string to a byte array
     *
     * @param s String containing hex digits
     * @return Byte array
     */
    public static byte[] fromHex(String s) {
        // A string of odd length gets a leading zero, so "ABC" is read as "0ABC" and gives two
        // bytes, 0x0A and 0xBC.
        s = (s.length() % 2 == 0) ? s : "0" + s;
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Character.digit returns -1 for a non-hex character, and no exception is raised here,
            // so the caller must pass only hex digits.
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }

    /**
     * Encrypt a PIN block using an AES 256 key.
     *
     * @param pin Clear PIN
     * @param key AES 256 symmetric key
     * @param pan Primary account number (at most 19 characters including the check digit)
     * @return Encrypted PIN block instance
     * @throws InvalidLocalKeyException If the local AES 256 key was invalid
     * @throws InvalidInputException If the PAN is longer than 19 digits
     * @throws GeneralKeystoneException An unexpected error occured
     */
    public final EncryptedPinBlock encryptAes(String pin, LocalKey key, String pan) throws InvalidLocalKeyException, InvalidInputException, GeneralKeystoneException {

        // Deal with PAN values that are too long
        if (pan.length() <= 19) {
            // The clear PIN field, the PAN field and the cipher block are each 16 bytes (32 hex
            // characters), which AES with NoPadding requires.
            try {
                // Build the clear PIN block
                StringBuffer data = new StringBuffer(String.format("4%d%-14s", pin.length(), pin).replace(' ', 'A'));

                // Add the random digits
                Random rnd = new SecureRandom();
                // These 16 random nibbles fill the second half of the clear PIN field, so the same
                // PIN and PAN give a different encrypted block each time.
                for (int i = 0; i < 16; i++)
                    data.append(Integer.toHexString(rnd.nextInt(16)));

                // Build the PAN
                String panBlock = String.format("%12s", pan.substring(0, pan.length()-1)).replace(' ', '0');
                // The first digit is the number of PAN digits beyond 12, excluding the check
                // digit. For a 16-digit PAN, 15 digits remain, giving "3" + 15 digits + 16 zeros =
                // 32 hex characters. A PAN of 13 characters or fewer is left-padded with zeros to
                // 12 digits and gets digit 0. An empty PAN fails in substring and surfaces as
                // GeneralKeystoneException.
                panBlock = String.format("%d%-31s", (panBlock.length()-12), panBlock).replace(' ', '0');

                // Encrypt the PIN data
                Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                // The same key is used for both passes. The PAN field is combined with the first
                // ciphertext, not with the clear PIN field.
                cipher.init(Cipher.ENCRYPT_MODE, key.getKey());
                // The clear field is "4", the PIN length, and the PIN padded with 'A' to 14
                // characters, then 16 random digits. PIN "1234" gives "441234AAAAAAAAAA" followed
                // by the random part.
                byte[] pinBytes = cipher.doFinal(fromHex(data.toString()));

                // XOR the PIN block data and PAN
                byte[] pinBlock = xorBytes(pinBytes, fromHex(panBlock));

                // Encrypt the PIN block
                cipher.init(Cipher.ENCRYPT_MODE, key.getKey());
                // This second encryption of the XOR result is the block returned to the caller,
                // Base64 encoded.
                byte[] encryptedPinBlock = cipher.doFinal(pinBlock);

                // Create and return the object containing the response
                return new EncryptedPinBlock(new String(Base64Codec.encode(encryptedPinBlock)), key.getEncryptedKey(), key.getCheckValue(), key.getKeyInfo().getKeyName(), pan, EncryptedPinBlock.PinBlockFormat.AES_ISO95641_4);

            } catch (NoSuchAlgorithmException e) {
                // In encryption, every provider or cipher failure is reported as a local key
                // problem, because the input block is always built here at full length.
                throw new InvalidLocalKeyException(e.getMessage());
            } catch (NoSuchPaddingException e) {
                throw new InvalidLocalKeyException(e.getMessage());
            } catch (IllegalBlockSizeException e) {
                throw new InvalidLocalKeyException(e.getMessage());
            } catch (InvalidKeyException e) {
                throw new InvalidLocalKeyException(e.getMessage());
            } catch (BadPaddingException e) {
                throw new InvalidLocalKeyException(e.getMessage());
            } catch (Exception e) {
                // Any other runtime failure, such as a null PIN or PAN, is wrapped with the
                // original cause.
                throw new GeneralKeystoneException(e.getMessage(), e);
            }
        } else throw new InvalidInputException("PAN cannot be longer than 19 digits");
    }

    /**
     * Decrypt a pin block using an AES 256 key. This function expects the PAN to be set in the pin block.
     *
     * @param encryptedPinBlock PIN block object containing the PIN block, and PAN (pan must be populated)
     * @param key AES 256 key
     * @return Decrypted PIN
     * @throws InvalidLocalKeyException If the key was incorrectly specified
     * @throws InvalidPinblockException If the PIN block could not be decrypted
     * @throws GeneralKeystoneException An unexpected error occurred
     */
    public final String decryptAes(EncryptedPinBlock encryptedPinBlock, LocalKey key) throws InvalidLocalKeyException, InvalidPinblockException, GeneralKeystoneException {
        // This reverses encryptAes step by step: decrypt, XOR with the PAN field, then decrypt
        // again. It uses the PAN stored in the block, so that PAN must match the one used to
        // encrypt.
        try {
            // Build the PAN
            String panBlock = String.format("%12s", encryptedPinBlock.getPan().substring(0, encryptedPinBlock.getPan().length()-1)).replace(' ', '0');
            // This must match the PAN field built in encryptAes character for character, or the
            // XOR will not cancel.
            panBlock = String.format("%d%-31s", (panBlock.length()-12), panBlock).replace(' ', '0');

            // Decrypt the PIN block
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key.getKey());
            // The decoded ciphertext must be a multiple of 16 bytes, or doFinal throws
            // IllegalBlockSizeException, which is reported as an invalid PIN block.
            byte[] pinBytes = cipher.doFinal(Base64Codec.decode(encryptedPinBlock.getPinBlock().toCharArray()));

            // XOR the decrypted block and PAN
            byte[] pinBlock = xorBytes(pinBytes, fromHex(panBlock));

            // Decrypt the PIN data
            cipher.init(Cipher.DECRYPT_MODE, key.getKey());
            // After this step, the first nibble is the format digit 4 and the second is the PIN
            // length.
            byte[] pinData = cipher.doFinal(pinBlock);

            // Get the hex string of the PIN data
            String pinBlockString = toHex(pinData);

            // Determine the PIN length
            int pinLength = Integer.parseInt("" + pinBlockString.charAt(1));

            // Return the decoded PIN
            return pinBlockString.substring(2, 2 + pinLength);

        } catch (NoSuchAlgorithmException e) {
            // Key and provider errors map to InvalidLocalKeyException. Block-size and padding
            // errors map to InvalidPinblockException, because in decryption the ciphertext comes
            // from the caller.
            throw new InvalidLocalKeyException(e.getMessage());
        } catch (NoSuchPaddingException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        } catch (InvalidKeyException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        } catch (IllegalBlockSizeException e) {
            throw new InvalidPinblockException(e.getMessage());
        } catch (BadPaddingException e) {
            throw new InvalidPinblockException(e.getMessage());
        } catch (Exception e) {
            throw new GeneralKeystoneException(e.getMessage(), e);
        }
    }

    /**
     * Encrypt a pin block using a 3DES key.
     *
     * @param pin The clear text
     * @param key The key to use for encryption
     * @param pan Primary account for the pin block (at least 13 characters including the check digit)
     * @return An encrypted PIN block
     * @throws InvalidLocalKeyException If the key was invalid
     * @throws InvalidInputException If the PAN is shorter than 13 characters
     * @throws GeneralKeystoneException An unexpected error occurred
     */
    public final EncryptedPinBlock encryptTripleDes(String pin, LocalKey key, String pan) throws InvalidLocalKeyException, InvalidInputException, GeneralKeystoneException {

        // Deal with PAN values that are too short
        if (pan.length() >= 13) {
            // Only the rightmost 12 digits before the check digit are used. For "4111111111111111"
            // that is "111111111111", so any leading digits beyond 13 are ignored.
            try {
                // Build the PAN (pan length is forced to 13 (12 digits + 1 checkdigit))
                String panBlock = String.format("%s", pan.substring(pan.length() - 13, pan.length() - 1));

                // Build the PIN
                String pinBlockString = String.format("0%d%-14s", pin.length(), pin).replace(' ', 'F');

                // Add the padding 0's to the PAN
                panBlock = String.format("0000%s", panBlock);

                // XOR the PIN block data and PAN
                byte[] pinBlock = xorBytes(fromHex(pinBlockString), fromHex(panBlock));

                // Encrypt the PIN block
                Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
                // The result is 8 bytes, matching the DESede block size with NoPadding. The PIN
                // field is "0", the length digit and the PIN padded with 'F' to 14, for example
                // "041234FFFFFFFFFF".
                cipher.init(Cipher.ENCRYPT_MODE, key.getKey());
                // This single encryption follows the XOR with "0000" plus 12 PAN digits. The
                // format has no random component.
                byte[] encryptedPinBlock = cipher.doFinal(pinBlock);

                // Create and return the object containing the response
                return new EncryptedPinBlock(new String(Base64Codec.encode(encryptedPinBlock)), key.getEncryptedKey(), key.getCheckValue(), key.getKeyInfo().getKeyName(), pan, EncryptedPinBlock.PinBlockFormat.DES_ISO95641_ANSIX98_0);

            } catch (NoSuchAlgorithmException e) {
                throw new InvalidLocalKeyException(e.getMessage());
            } catch (NoSuchPaddingException e) {
                throw new InvalidLocalKeyException(e.getMessage());
            } catch (IllegalBlockSizeException e) {
                throw new InvalidLocalKeyException(e.getMessage());
            } catch (InvalidKeyException e) {
                throw new InvalidLocalKeyException(e.getMessage());
            } catch (BadPaddingException e) {
                throw new InvalidLocalKeyException(e.getMessage());
            } catch (Exception e) {
                throw new GeneralKeystoneException(e.getMessage(), e);
            }
        } else throw new InvalidInputException("PAN must be at least 13 characters long");
    }

    /**
     * Decrypt a pin block using a 3DES key. This function expects the PAN to be set in the pin block.
     *
     * @param encryptedPinBlock PIN block object containing the PIN block and PAN
     * @param key 3DES key
     * @return Decrypted PIN
     * @throws InvalidLocalKeyException If the key was incorrectly specified
     * @throws InvalidPinblockException If the PIN block could not be decrypted
     * @throws GeneralKeystoneException An unexpected error occurred
     */
    public final String decryptTripleDes(EncryptedPinBlock encryptedPinBlock, LocalKey key) throws InvalidLocalKeyException, InvalidPinblockException, GeneralKeystoneException {
        // The PAN must be at least 13 characters long, or substring throws and the error surfaces
        // as GeneralKeystoneException.
        try {
            // Build the PAN (pan length is forced to 13 (12 digits + 1 checkdigit))
            String pan = String.format("%s", encryptedPinBlock.getPan().substring(encryptedPinBlock.getPan().length() - 13, encryptedPinBlock.getPan().length() - 1));

            // Decrypt the PIN block
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            // Reconstructing the PAN field must use the same rightmost 12 digits as
            // encryptTripleDes.
            cipher.init(Cipher.DECRYPT_MODE, key.getKey());
            // The order here is the reverse of encryptTripleDes: decrypt first, then XOR with the
            // PAN field.
            byte[] pinBlock = cipher.doFinal(Base64Codec.decode(encryptedPinBlock.getPinBlock().toCharArray()));

            // Add the padding 0's to the PAN
            pan = String.format("0000%s", pan);

            // Get data from pinblock
            byte[] pinElements = xorBytes(fromHex(pan), pinBlock);

            // Get the hex string of the PIN block
            String pinBlockString = toHex(pinElements);

            // Determine the PIN length
            int pinLength = Integer.parseInt("" + pinBlockString.charAt(1));

            // Return the decoded PIN
            return pinBlockString.substring(2, 2 + pinLength);

        } catch (NoSuchAlgorithmException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        } catch (NoSuchPaddingException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        } catch (InvalidKeyException e) {
            throw new InvalidLocalKeyException(e.getMessage());
        } catch (IllegalBlockSizeException e) {
            throw new InvalidPinblockException(e.getMessage());
        } catch (BadPaddingException e) {
            throw new InvalidPinblockException(e.getMessage());
        } catch (Exception e) {
            throw new GeneralKeystoneException(e.getMessage(), e);
        }
    }

    /**
     * Decrypt a pin block with the algorithm matching the key type.
     *
     * @param encryptedPinBlock PIN block object containing the PIN block and PAN
     * @param key Local key (AES or TripleDES)
     * @return Decrypted PIN
     * @throws InvalidLocalKeyException If the key type is not supported or the key was invalid
     * @throws InvalidPinblockException If the PIN block could not be decrypted
     * @throws GeneralKeystoneException An unexpected error occurred
     */
    public String decryptPinBlock(EncryptedPinBlock encryptedPinBlock, LocalKey key) throws InvalidLocalKeyException, InvalidPinblockException, GeneralKeystoneException {
        // The block's format field is not consulted. The key type alone selects the algorithm, so
        // a block decrypted with the wrong kind of key fails or yields garbage.
        if (key.getKeyType() == LocalKey.KeyType.AES)
            return decryptAes(encryptedPinBlock, key);
        else if (key.getKeyType() == LocalKey.KeyType.TripleDES)
            return decryptTripleDes(encryptedPinBlock, key);
        else
            throw new InvalidLocalKeyException("Invalid key type");
    }

    /**
     * Encrypt a PIN with the algorithm matching the key type.
     *
     * @param pin Clear PIN
     * @param key Local key (AES or TripleDES)
     * @param pan Primary account number including the check digit
     * @return Encrypted PIN block instance
     * @throws InvalidLocalKeyException If the key type is not supported or the key was invalid
     * @throws InvalidInputException If the PAN length is not accepted
     * @throws GeneralKeystoneException An unexpected error occurred
     */
    public EncryptedPinBlock encryptPinBlock(String pin, LocalKey key, String pan) throws InvalidLocalKeyException, InvalidInputException, GeneralKeystoneException {
        // The PAN length rules differ by algorithm: AES accepts at most 19 characters, and
        // TripleDES requires at least 13.
        if (key.getKeyType() == LocalKey.KeyType.AES)
            return encryptAes(pin, key, pan);
        else if (key.getKeyType() == LocalKey.KeyType.TripleDES)
            return encryptTripleDes(pin, key, pan);
        else
            throw new InvalidLocalKeyException("Invalid key type");
    }

    /**
     * Create a new local key protected by the given public key.
     *
     * @param publicKeyData Public key data used to encrypt the local key
     * @param keyType Type of local key to generate
     * @return New local key
     * @throws InvalidOneTimeKeyException If the public key is invalid
     * @throws InvalidLocalKeyException If the local key could not be created
     * @throws GeneralKeystoneException An unexpected error occurred
     */
    public LocalKey createLocalKey(PublicKeyData publicKeyData, LocalKey.KeyType keyType) throws InvalidOneTimeKeyException, InvalidLocalKeyException, GeneralKeystoneException {
        // Each call generates a fresh random secret key and encrypts it under the given public
        // key.
        return new LocalKey(publicKeyData, keyType);
    }

    /**
     * XOR the bytes of the first array with the bytes of the second array.
     *
     * @param a1 First array
     * @param a2 Second array
     * @return Array as long as the longer input holding the XOR result
     */
    public final byte[] xorBytes(byte[] a1, byte[] a2) {
        // The output is sized to the longer array, but iteration follows a1, so a2 must be at
        // least as long as a1. Callers always pass two arrays of equal length.
        byte[] output = new byte[a1.length > a2.length ? a1.length : a2.length];

        int posA = 0;
        int posB = 0;
        while (posA < a1.length) {
            // Both indices advance together, so element i of the output is a1[i] ^ a2[i].
            output[posB] = (byte) (a1[posA] ^ a2[posB]);
            posA++;
            posB++;
        }
        return output;
    }
}
