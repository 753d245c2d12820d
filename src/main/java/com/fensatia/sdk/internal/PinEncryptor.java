/*
 * Encrypts an app PIN. It formats the PIN, derives a salt from the auth id, a provider key and the
 * selected button's label, and builds cipher parameters timed by the auth timestamp. CipherEngine
 * derives a key from that context, and AttestationRequest.encode produces the returned text.
 * Failures in key derivation or encoding surface as EncryptionException, whereas failures while
 * building the salt or parameters propagate unchanged.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

final class PinEncryptor implements PinCipher {
    private final KeyProvider keyProvider;
    private final com.fensatia.sdk.Auth auth;
    /**
     * ISO-8859-1 maps each character to one byte; characters outside it are replaced rather than
     * raising an error.
     */
    private static final Charset CHARSET = Charsets.ISO_8859_1;
    private static int counterA = 1;
    private static int counterB = 0;

    static {
        int step = counterB + 39;
        counterA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public PinEncryptor(KeyProvider keyProvider, com.fensatia.sdk.Auth auth) {
        this.keyProvider = keyProvider;
        this.auth = auth;
    }

    @Override
    public final java.lang.String encrypt(java.lang.String plainText) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        java.lang.String formatted = PinFormatter.format(plainText, 6);
        AuthTime authTime = new AuthTime(this.auth.getTimestamp());
        // Parameters use the formatted PIN's length, not the raw input's.
        CipherContext context = new CipherContext(createParams(formatted.length()), authTime, 0L);
        CipherEngine engine = new CipherEngine(context);
        java.lang.String cipherText;
        try {
            cipherText = AttestationRequest.encode(formatted, engine.deriveKey(null));
        } catch (Exception cause) {
            // Only the fixed message is kept; the caught exception is not attached as the cause.
            throw new EncryptionException("App PIN encryption failed");
        }
        int step = counterA + 29;
        counterB = step % 128;
        if (step % 2 != 0) {
            int trap = 71 / 0;
        }
        return cipherText;
    }

    private CipherParams createParams(int length) {
        CipherParams params = new CipherParams();
        params.version = 1;
        params.algorithm = 1;
        // Narrowed to a byte, so lengths above 127 wrap; for example, 200 becomes -56.
        params.length = (byte) length;
        params.keyType = 2;
        params.salt = buildSalt();
        counterA = (counterB + 17) % 128;
        return params;
    }

    private byte[] buildSalt() {
        counterB = (counterA + 9) % 128;
        // The auth id bytes are combined with the provider's key for the auth's service id, and
        // the result is derived together with the button label bytes.
        byte[] bytes = SaltDeriver.derive(KeyMaterial.combine(this.auth.getId().getBytes(CHARSET),
                this.keyProvider.getKey(this.auth.getServiceId())), labelBytes());
        int step = counterB + 47;
        counterA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    private byte[] labelBytes() {
        counterA = (counterB + 13) % 128;
        // getSelectedButton() must return a button here, because its label is read on every salt
        // build.
        java.lang.String label = this.auth.getSelectedButton().getLabel();
        counterA = (counterB + 35) % 128;
        return label.getBytes(CHARSET);
    }
}
