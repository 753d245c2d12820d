/*
 * Encrypts and decrypts strings with a password derived from the application's app text,
 * exchanging ciphertext as unwrapped Base64. Both methods build the same password, so a string
 * from encryptString is restored by decryptString while the app text is unchanged. Cryptor
 * failures are logged and turned into an empty string.
 */
package com.obledor.android.core.security;

import A7.CryptorHelper;

import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.utils.LogUtils;

import org.cryptonode.jncryptor.CryptorException;

public class CryptoSecurity {


    public static String decryptString(String message) {
        byte[] decrypted = null;
        try {
            CryptorHelper cryptorHelper = new CryptorHelper();
            // The password is the Base64 form of the app text bytes, built exactly as in
            // encryptString.
            String password = Base64.encodeToString(CoreApplicationClass.getInstance().getAppText().getBytes(), Base64.NO_WRAP);
            decrypted = cryptorHelper.decrypt(Base64.decode(message, Base64.NO_WRAP), password.toCharArray());
        } catch (CryptorException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(),e.getMessage(), e);
        }
        // Only a caught CryptorException leaves decrypted null, which yields an empty result.
        if (decrypted != null) {
            return new String(decrypted);
        } else {
            return "";
        }
    }

    public static String encryptString(String message) {
        CryptorHelper cryptorHelper = new CryptorHelper();
        String password = Base64.encodeToString(CoreApplicationClass.getInstance().getAppText().getBytes(), Base64.NO_WRAP);
        String encrypted = "";
        try {
            encrypted = Base64.encodeToString(cryptorHelper.encrypt(message.getBytes(), password.toCharArray()), Base64.NO_WRAP);
        } catch (CryptorException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(),e.getMessage(), e);
        }
        return encrypted;
    }
}
