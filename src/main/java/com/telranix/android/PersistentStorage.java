/*
 * Stores strings in a private SharedPreferences file. On write, each value's UTF-8 bytes are
 * XOR-ed with keyBytes and Base64-encoded; on read, the same steps run in reverse. All puts share
 * one Editor created in the constructor and are saved only when commit() is called, so several
 * puts can be batched into one commit. Null or empty values are never written, and a value that
 * cannot be decoded comes back from get as null.
 */
package com.telranix.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

class PersistentStorage {
    private static final byte keyBytes[] = new byte[]{ 0, 0, 0, 0, 0, 0, 0 }; // placeholder key
    private final SharedPreferences sharedPreferences;
    /**
     * Shared by every put, so pending changes build up until commit; it stays null if no
     * preferences object was obtained.
     */
    private SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public PersistentStorage(Context context) {
        this.sharedPreferences = context.getSharedPreferences("l7oR3iviT0m3", Context.MODE_PRIVATE);
        if (this.sharedPreferences != null) {
            this.editor = this.sharedPreferences.edit();
        }
    }

    private void xor(byte[] buf, byte[] destBuf) {
        for (int i = 0; i < buf.length; ++i) {
            // Key bytes are used in reverse and cycle every keyBytes.length bytes. With 7 key
            // bytes, byte 0 uses index 6, byte 6 uses index 0, and byte 7 uses index 6 again.
            // Because XOR undoes itself, the same method serves both encrypt and decrypt.
            destBuf[i] = (byte)(buf[i] ^ keyBytes[keyBytes.length - (i % keyBytes.length) - 1]);
        }
    }

    public boolean canPersist() {
        // Always true, so the canPersist checks here and in PersistentNativeParameter never block
        // reads or writes.
        return true;
    }

    public boolean commit() {
        // Returns false when there is no editor; otherwise it returns the result of the
        // synchronous SharedPreferences commit.
        return canPersist() && (this.editor != null) && this.editor.commit();
    }

    public String decrypt(String encryptedData) {
        // null and "" are returned unchanged, so a missing preference stays null.
        if ((encryptedData == null) || TextUtils.isEmpty(encryptedData))
            return encryptedData;

        String decryptedRV = null;
        try {
            // Invalid Base64 makes decode throw IllegalArgumentException, which is caught below
            // and turned into a null result.
            byte[] fromb64 = Base64.decode(encryptedData, Base64.NO_WRAP);
            byte decryptedData[] = new byte[fromb64.length];
            xor(fromb64, decryptedData);

            try {
                decryptedRV = new String(decryptedData, "UTF-8");
            } catch (UnsupportedEncodingException u) {
                decryptedRV = null;
            }
        } catch (IllegalArgumentException iae) {
            decryptedRV = null;
        }

        return decryptedRV;
    }

    public String encrypt(String data) {
        if ((data == null) || TextUtils.isEmpty(data))
           return data;

        String encryptedRV = null;
        try {
            byte bytes[] = data.getBytes("UTF-8");
            byte encryptedData[] = new byte[bytes.length];
            xor(bytes, encryptedData);
            encryptedRV = Base64.encodeToString(encryptedData, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException u) {
            encryptedRV = null;
        }

        return encryptedRV;
    }

    public String get(String key) {
        // A missing key gives null from getString, and decrypt passes that null straight through.
        return (this.sharedPreferences != null) ? decrypt(this.sharedPreferences.getString(key, null)) : null;
    }

    public boolean put(String key, String value) {
        boolean status = false;
        // A missing editor, or a null or empty key or value, returns false without writing; an
        // accepted value is only staged until commit() is called.
        if ((editor != null) && (key != null) && (key.length() != 0) && (value != null) && (value.length() != 0)) {
            String encryptedData = encrypt(value);
            if ((encryptedData != null) && (encryptedData.length() > 0)) {
                editor.putString(key, encryptedData);
                status = true;
            }
        }
        return status;
    }
}
