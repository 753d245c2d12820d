/*
 * A single byte-array-to-byte-array transformation. Its throws clause lists the JCA and JCE
 * exceptions, so an implementation can let cipher, key, padding and parameter failures reach the
 * caller unchanged.
 */
package com.fensatia.sdk.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface UserNotificationService {
    byte[] process(byte[] data) throws NoSuchPaddingException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidParameterSpecException;
}
