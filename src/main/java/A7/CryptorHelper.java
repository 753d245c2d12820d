/*
 * Wraps one AES256JNCryptor so callers can encrypt and decrypt byte arrays with a password. Both
 * methods pass straight through and let CryptorException reach the caller.
 */
package A7;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;
import org.cryptonode.jncryptor.JNCryptor;

/**
 * Password-based AES-256 encryption in the RNCryptor format, through JNCryptor.
 */
public class CryptorHelper {

    /**
     * One cryptor instance serves every call made on this helper.
     */
    private final JNCryptor cryptor = new AES256JNCryptor();

    public byte[] decrypt(byte[] data, char[] password) throws CryptorException {
        return cryptor.decryptData(data, password);
    }

    public byte[] encrypt(byte[] data, char[] password) throws CryptorException {
        return cryptor.encryptData(data, password);
    }
}
