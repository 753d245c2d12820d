/*
 * Keeps one RSA signing key under a fixed alias in a provider-backed key store, and hands out its
 * private key, certificate chain and a Signature for it. Lookups, creation and deletion all go
 * through hasKey and through dispatch, which routes either to keyStoreFrom (a lazily loaded
 * KeyStore) or to deleteKeyEntry. The fingerprint policy in config decides, at generation time,
 * whether the key needs authentication for every use or stays usable for 15 seconds after the user
 * authenticates. It also decides whether createSignature initializes the Signature. The provider
 * and key store type names are produced at run time by decodeString rather than written as
 * literals.
 */
package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.PointF;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fensatia.sdk.MultifactorConfig;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Map;

public final class BiometricKeyStore {

    /**
     * Assigned in initDecodeData; no method here reads it.
     */
    private static int decodeSeed;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * stateA and stateB are static counters kept modulo 128. Nearly every method updates them, and
     * they are shared by all instances of the class.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static byte[] decodeKeyBytes;
    private static char[] decodeAlphabet = { };
    private static boolean alphabetEnabled = true;
    private static int decodeOffset = -206215605;
    private static boolean reverseOrder = true;

    static {
        initDecodeData();
    }
    /**
     * Used both when the key is generated and in every key store lookup, store and delete.
     * Changing it would leave keys already stored under the old alias unreachable.
     */
    private static final String BIOMETRIC_KEY_ALIAS = "BiometricKey";
    /**
     * Supplies the fingerprint policy read by generatePrivateKey and createSignature.
     * createAndStoreKey overwrites that policy before generating a key.
     */
    private final FingerprintPolicyStore config;
    /**
     * Filled once by keyStoreFrom and reused by every later key store access on this instance.
     */
    private KeyStore keyStore;
    /**
     * Cached handle to the signing key, set by generatePrivateKey or loaded from the key store in
     * getPrivateKey.
     */
    private PrivateKey privateKey;

    public BiometricKeyStore(final FingerprintPolicyStore config) {
        this.config = config;
    }

    // The opaque sum evaluates to instruction + fromCycle: a sum of 1 deletes the key entry,
    // any other value returns the loaded key store.
    public static Object dispatch(Object[] args, int instruction, int fromCycle, int toCycle) {
        // The bitwise terms reduce bit by bit to instruction + fromCycle; checking all eight bit
        // combinations confirms that toCycle cancels out. For example, instruction 1300573300 with
        // fromCycle -1300573300 sums to 0 and picks keyStoreFrom.
        int notInstruction = ~instruction;
        int common = ~(~toCycle | notInstruction);
        return instruction * -337 + fromCycle * 339
                + (~(~fromCycle | instruction) | common | ~(instruction | toCycle)) * -338
                + ~(notInstruction | fromCycle) * 338
                + (~(instruction | fromCycle | toCycle) | common) * 338 != 1 ? keyStoreFrom(args) : deleteKeyEntry(args);
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(int offset, int[] indices, String text0, String text1, Object[] result) {
        try {
            // These index updates only cycle the static counters modulo 128; the decoded text does
            // not depend on them.
            int next = (decodeIndexB + 85) % 128;
            decodeIndexA = next;
            byte[] source1 = null;
            if (text1 != null) {
                next += 97;
                decodeIndexB = next % 128;
                source1 = text1.getBytes(StandardCharsets.ISO_8859_1);
            }
            char[] target = text0 != null ? text0.toCharArray() : null;
            final DecodeCursor indexToCharData = new DecodeCursor();
            // Each alphabet char is first passed through a method found by reflection, and the
            // mapped chars replace the alphabet for the lookups below.
            char[] alphabet = decodeAlphabet;
            if (alphabet != null) {
                int length = alphabet.length;
                char[] source2 = new char[length];
                for (int i = 0; i < length; i++) {
                    char mappedChar;
                    try {
                        Object[] args = {(int) alphabet[i]};
                        Map methodCache = ReflectionCache.methodCache;
                        // The reflected Method is cached in ReflectionCache.methodCache under a
                        // fixed integer key, so the class load and getMethod run only on the first
                        // miss. Later calls reuse the cached Method.
                        Object method = methodCache.get(718720785);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(768
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    63 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) (TextUtils.indexOf("", '0', 0) + 47633));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeSegment(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            methodCache.put(718720785, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures in an InvocationTargetException. The original
                        // cause is rethrown here and then passes through the outer catch as an
                        // unchecked throw.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    source2[i] = mappedChar;
                }

                alphabet = source2;
            }

            int adjustment;
            try {
                // The adjustment subtracted from every output char comes from passing decodeOffset
                // to another cached reflected method.
                Object[] args = {decodeOffset};
                Map methodCache = ReflectionCache.methodCache;
                Object method = methodCache.get(-64067583);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 331,
                            View.getDefaultSize(0, 0) + 43,
                            (char) ((android.os.Process.myTid() >> 22) + 55312))).getMethod("", int.class);
                    methodCache.put(-64067583, method);
                }
                adjustment = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }

            if (alphabetEnabled) {
                // This path reads source1, so it needs a non-null text1.
                indexToCharData.length = source1.length;
                char[] result0 = new char[indexToCharData.length];
                indexToCharData.index = 0;
                // The loop body never increments index itself, so the loop ends only through the
                // reflected call, which receives the cursor.
                while (indexToCharData.index < indexToCharData.length) {
                    // Bytes are taken from the end: with length 3, index 0 reads source1[2] and
                    // index 2 reads source1[0], so the output comes out reversed. Adding offset
                    // shifts each byte into an alphabet position.
                    int source3 = source1[indexToCharData.length - 1 - indexToCharData.index] + offset;
                    result0[indexToCharData.index] = (char) (alphabet[source3] - adjustment);
                    try {
                        Object[] args = {indexToCharData, indexToCharData};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-2122892399);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 832,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 63,
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 13784));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeSegment(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-2122892399, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }

                // The decoded text is handed back through the caller's one-element array rather
                // than as a return value.
                result[0] = new String(result0);
                return;
            }

            if (!reverseOrder) {
                // Uses the int indices instead of text, again read back to front, with offset
                // subtracted instead of added.
                indexToCharData.length = indices.length;
                char[] result1 = new char[indexToCharData.length];
                for (indexToCharData.index = 0; indexToCharData.index < indexToCharData.length; indexToCharData.index++) {
                    decodeIndexA = (decodeIndexB + 31) % 128;
                    int source4 = indices[indexToCharData.length - 1 - indexToCharData.index] - offset;
                    result1[indexToCharData.index] = (char) (alphabet[source4] - adjustment);
                }

                result[0] = new String(result1);
                return;
            }

            indexToCharData.length = target.length;
            char[] result2 = new char[indexToCharData.length];
            indexToCharData.index = 0;
            while (indexToCharData.index < indexToCharData.length) {
                int step = decodeIndexB + 123;
                decodeIndexA = step % 128;
                if (step % 2 != 0) {
                    int source5 = target[0 / indexToCharData.index] * offset;
                    result2[indexToCharData.index] = (char) (alphabet[source5] + adjustment);
                    try {
                        Object[] args = {indexToCharData, indexToCharData};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-2122892399);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    832 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    63 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (13783 - (byte) KeyEvent.getModifierMetaStateMask()));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeSegment(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-2122892399, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                } else {
                    // Like the byte path, this branch reads target from the end, subtracts offset,
                    // and lets the reflected call move the cursor.
                    int source6 = target[target.length - 1 - indexToCharData.index] - offset;
                    result2[indexToCharData.index] = (char) (alphabet[source6] - adjustment);
                    try {
                        Object[] args = {indexToCharData, indexToCharData};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-2122892399);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    833 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 62,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 13785));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeSegment(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-2122892399, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
            }

            result[0] = new String(result2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeSegment(short segmentIndex, short segmentOffset, int segmentLength, Object[] result) {
        // Builds a string char by char. The first char is 105 - segmentLength * 3, and each later
        // char adds the next byte of decodeKeyBytes to the previous value.
        int byteIndex = 3 - segmentIndex * 4;
        // With segmentOffset 0 the size is 1, so only the first value is emitted and the loop
        // returns before reading data.
        final int segmentSize = 1 - segmentOffset * 3;
        byte[] data = decodeKeyBytes;
        int current = 105 - segmentLength * 3;
        byte[] dest = new byte[segmentSize];
        int destIndex = 0;
        // Without key bytes, the start value comes from byteIndex and segmentSize instead of
        // segmentLength.
        if (data == null) {
            current = byteIndex + segmentSize;
        }
        while (true) {
            int nextIndex = destIndex + 1;
            dest[destIndex] = (byte) current;
            byteIndex++;
            if (nextIndex == segmentSize) {
                // The String(byte[], int) constructor uses the high byte 0, so each char equals
                // one unsigned byte of dest.
                result[0] = new String(dest, 0);

                return;
            }

            byte value = data[byteIndex];
            destIndex = nextIndex;
            current = value + current;
        }
    }

    /**
     * Runs from the static initializer, so the decode tables are set before any decodeString or
     * decodeSegment call.
     */
    public static void initDecodeData() {
        decodeKeyBytes = new byte[] { };
        decodeSeed = 182;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressLint("WrongConstant")
    private PrivateKey generatePrivateKey() throws
            NoSuchProviderException,
            NoSuchAlgorithmException,
            InvalidAlgorithmParameterException,
            UnrecoverableKeyException {

        Object[] result1 = new Object[1];
        decodeString(126 - TextUtils.indexOf("", '0'), null, null, "", result1);

        // The provider name is decoded at run time and interned; keyStoreFrom opens its key store
        // by a name decoded the same way.
        final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", result1[0].toString().intern());

        // The spec creates a 2048-bit RSA pair with public exponent F4 (65537), SHA-256 digests
        // and PKCS#1 signature padding, usable only for sign and verify. Because user
        // authentication is required, any use of the key waits for the user to authenticate.
        final KeyGenParameterSpec.Builder builder =
                new KeyGenParameterSpec.Builder(BIOMETRIC_KEY_ALIAS,
                        KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .setUserAuthenticationRequired(true);

        // Only ALLOW_FALLBACK sets a validity window. Under other policies the default applies,
        // and each signing operation needs its own biometric authentication.
        if (config.getFingerprintPolicy() == MultifactorConfig.FingerprintPolicy.ALLOW_FALLBACK) {
            stateA = (stateB + 91) % 128;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                stateA = (stateB + 77) % 128;
                // On Android R and later, the key stays usable for 15 seconds after the user
                // authenticates with either the device credential or a strong biometric.
                builder.setUserAuthenticationParameters(15, KeyProperties.AUTH_DEVICE_CREDENTIAL | KeyProperties.AUTH_BIOMETRIC_STRONG);
            } else {
                // Older releases only offer the validity-duration form, which lets the user unlock
                // with either the device credential or a biometric.
                builder.setUserAuthenticationValidityDurationSeconds(15);
            }
        }

        generator.initialize(builder.build());

        // The pair is created under BIOMETRIC_KEY_ALIAS, which is why hasKey and getCertificates
        // can find it later; only the private half is returned and cached by callers.
        return generator.generateKeyPair().getPrivate();
    }

    private KeyStore reflectKeyStore() throws
            KeyStoreException,
            CertificateException,
            NoSuchAlgorithmException,
            IOException {
        // The arguments sum to 0, so dispatch routes to keyStoreFrom. The identity hash only fills
        // toCycle, which cannot affect the choice.
        return (KeyStore) dispatch(new Object[]{this}, 1300573300, -1300573300, System.identityHashCode(this));
    }

    private boolean hasKey() {
        int modulated = stateB + 65;
        stateA = modulated % 128;
        boolean containsAlias;
        try {
            // Opening the store can fail as well as the lookup; either failure falls into the
            // catch below.
            containsAlias = reflectKeyStore().containsAlias(BIOMETRIC_KEY_ALIAS);
        } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException kse) {
            // Any key store failure counts as a missing key.
            return false;
        }
        if (modulated % 2 != 0) {
            throw null;
        }
        stateA = (stateB + 57) % 128;
        return containsAlias;
    }

    public final Signature createSignature() throws
            NoSuchAlgorithmException,
            UnrecoverableKeyException,
            CertificateException,
            KeyStoreException,
            IOException,
            InvalidKeyException,
            NoSuchProviderException,
            InvalidAlgorithmParameterException {

        final Signature signature = Signature.getInstance("");

        // Only FINGERPRINT_ONLY initializes the Signature for signing. For any other policy it is
        // returned uninitialized, and the caller must call initSign itself.
        if (config.getFingerprintPolicy() == MultifactorConfig.FingerprintPolicy.FINGERPRINT_ONLY) {
            int nextB = stateA + 115;
            stateB = nextB % 128;
            if (nextB % 2 == 0) {
                signature.initSign(getPrivateKey());
                throw null;
            }
            // getPrivateKey may first load the key from the store or generate a new one.
            signature.initSign(getPrivateKey());
        }

        stateA = (stateB + 35) % 128;
        return signature;
    }

    // Removes the biometric key entry from the key store.
    public final void initKeyStore() {
        // The arguments sum to 1, so dispatch routes to deleteKeyEntry.
        dispatch(new Object[]{this}, 1237479694, -1237479693, System.identityHashCode(this));
    }

    public final void createAndStoreKey() throws
            InvalidAlgorithmParameterException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException {
        stateA = (stateB + 25) % 128;
        // The SDK-wide policy is copied into config first, so the new key's authentication rules
        // match the policy in force at creation time.
        config.setFingerprintPolicy(SdkProvider.getSdk().getMultifactorConfig().getFingerprintPolicy());
        // Replaces any cached key, so later getPrivateKey calls return this new key rather than a
        // stale one.
        privateKey = generatePrivateKey();
        stateA = (stateB + 25) % 128;
    }

    public final Certificate[] getCertificates() throws
            CertificateException,
            NoSuchAlgorithmException,
            KeyStoreException,
            IOException,
            NoSuchProviderException,
            InvalidAlgorithmParameterException,
            UnrecoverableKeyException {
        int instance = stateA + 19;
        stateB = instance % 128;
        if (instance % 2 == 0) {
            hasKey();
            throw null;
        }
        // A missing key is generated before its certificate chain is looked up.
        if (!hasKey()) {
            createAndStoreKey();
        }
        Certificate[] certificateChain = ((KeyStore) dispatch(new Object[]{this}, 1300573300, -1300573300, System.identityHashCode(this))).getCertificateChain(BIOMETRIC_KEY_ALIAS);
        // A key that exists without a chain is regenerated once. If the chain is still null after
        // that, the exception below reports it.
        if (certificateChain == null) {
            stateB = (stateA + 95) % 128;
            createAndStoreKey();
            certificateChain = ((KeyStore) dispatch(new Object[]{this}, 1300573300, -1300573300, System.identityHashCode(this))).getCertificateChain(BIOMETRIC_KEY_ALIAS);
            stateA = (stateB + 73) % 128;
        }
        if (certificateChain == null) {
            throw new CertificateException("Could not load biometric certificate");
        }
        return certificateChain;
    }

    public final PrivateKey getPrivateKey() throws
            CertificateException,
            NoSuchAlgorithmException,
            KeyStoreException,
            IOException,
            UnrecoverableKeyException,
            NoSuchProviderException,
            InvalidAlgorithmParameterException {
        int inst = stateB + 51;
        int instance = inst % 128;
        stateA = instance;
        if (inst % 2 != 0) {
            throw null;
        }
        // The key is resolved only once per instance; after that, the cached handle is returned
        // without touching the key store.
        if (privateKey == null) {
            instance += 97;
            stateB = instance % 128;
            if (instance % 2 == 0) {
                hasKey();
                throw null;
            }
            // If the alias is absent, a fresh key is generated. Otherwise the stored key is read
            // with a null password.
            if (!hasKey()) {
                privateKey = generatePrivateKey();
            } else {
                privateKey = (PrivateKey) ((KeyStore) dispatch(new Object[]{this}, 1300573300, -1300573300, System.identityHashCode(this))).getKey(BIOMETRIC_KEY_ALIAS, null);
            }
        }
        return privateKey;
    }

    public final void ensureKey() throws
            InvalidAlgorithmParameterException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException {
        int instance = stateA + 17;
        stateB = instance % 128;
        if (instance % 2 == 0) {
            hasKey();
            throw null;
        }
        // Creates a key only when none is stored, so repeated calls keep the existing key and its
        // certificates.
        if (hasKey()) {
            int next = stateB + 11;
            stateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return;
        }
        createAndStoreKey();
    }

    private static Object keyStoreFrom(Object[] args) {
        try {
            final BiometricKeyStore self = (BiometricKeyStore) args[0];
            int i = stateA + 53;
            stateB = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            // The store is opened and loaded with a null parameter on first use, then cached on
            // the instance so later calls skip the provider lookup and load.
            if (self.keyStore == null) {
                Object[] result2 = new Object[1];
                decodeString(127 - KeyEvent.getDeadChar(0, 0), null, null, "", result2);
                KeyStore instance = KeyStore.getInstance(result2[0].toString().intern());
                instance.load(null);
                self.keyStore = instance;
                stateA = (stateB + 59) % 128;
            }
            KeyStore result = self.keyStore;
            int i2 = stateA + 37;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                int unused = 10 / 0;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setCertificateChain(Certificate[] chain) throws
            CertificateException,
            UnrecoverableKeyException,
            NoSuchAlgorithmException,
            KeyStoreException,
            NoSuchProviderException,
            InvalidAlgorithmParameterException,
            IOException {
        int i = stateA + 37;
        stateB = i % 128;
        if (i % 2 == 0) {
            // getPrivateKey is evaluated before setKeyEntry runs, so a key may be generated first.
            // The entry is then rewritten with the given chain and a null password.
            reflectKeyStore().setKeyEntry(BIOMETRIC_KEY_ALIAS, getPrivateKey(), null, chain);
            int unused = 65 / 0;
        } else {
            reflectKeyStore().setKeyEntry(BIOMETRIC_KEY_ALIAS, getPrivateKey(), null, chain);
        }
        stateB = (stateA + 123) % 128;
    }

    private static Object deleteKeyEntry(Object[] args) {
        final BiometricKeyStore self = (BiometricKeyStore) args[0];
        int i = stateB + 111;
        stateA = i % 128;
        if (i % 2 != 0) {
            self.hasKey();
            throw null;
        }
        // Deletion is attempted only when hasKey finds the alias, so a missing key or an
        // unreadable store leaves the store untouched.
        if (self.hasKey()) {
            try {
                self.reflectKeyStore().deleteEntry(BIOMETRIC_KEY_ALIAS);
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException kse) {
                // A failed delete is logged at level 3 and not propagated. Callers of initKeyStore
                // cannot tell whether the delete succeeded, since every path here returns null.
                SdkLog.log(3, "Could not delete Key");
                return null;
            }
            int i2 = stateA + 29;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return null;
        }
        return null;
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is rethrown
     * as is without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(thrown) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
