/*
 * Derives a 32-byte key by XOR-ing four 32-byte parts: a device secure setting, a random key kept
 * in a password-protected key store file in app-private storage, the first package signature mixed
 * with the package name, and the bytes of a fixed password string. deriveKey computes this once
 * and caches it, getting the stored part from getOrCreateKey, which loads the key store through
 * dispatch and, if the entry is missing, generates and persists a new key. Every name used
 * (setting, alias, file, algorithm, password) comes from obtain, which builds strings through
 * reflectively loaded helpers. The static initializer must therefore set xorKey and decodeTable
 * before its first obtain call. The stateA/stateB and slotA/slotB counters are shared by all
 * methods and are only read to compute further counter values and parity checks.
 */
package com.fensatia.sdk.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class PinConstraints {
    /**
     * Read by buildDecodedString; initDecodeTables leaves it as an empty but non-null array, so
     * the null branch there is not taken after static initialization.
     */
    private static byte[] decodeTable = null;               // init via initDecodeTables()
    private static int decodeKey = 0;
    /**
     * Combined with a second constant in obtain to unmask each value a reflected helper returns,
     * so it must be assigned before the first obtain call.
     */
    private static long xorKey;                              // init via initXorKey()
    /**
     * Stays null until deriveKey first finishes; after that the same array instance is handed to
     * every caller, so a caller that modifies it changes the cached key.
     */
    private static byte[] cachedKey = null;

    // Counters that drive the opaque branch checks
    private static int slotA;
    private static int slotB;
    /**
     * Each update has the form (other + constant) % 128, so these values stay in 0..127; only the
     * parity of sums derived from them decides branches.
     */
    private static int stateA;
    private static int stateB;

    /**
     * Built with key 36131, because TextUtils.indexOf returns -1 on an empty string; storeKey
     * passes the same key when it picks the key store file name.
     */
    private static final String firstString;

    /**
     * Built with key 43441, which is the alias key storeKey uses and the one loadStoredKey
     * computes whenever thread time is above -1.
     */
    private static final String aliasString;

    /**
     * Holds the simple class name, "PinConstraints".
     */
    static final String tag;

    /**
     * Built with key 64399 whenever the pid is below 2^22; its chars protect both the key store
     * file and the entry, and its bytes, cut to 32, are the fourth key part.
     */
    private static String passwordString;
    private static char[] passwordChars;

    static {
        // Must run first: obtain reads xorKey and, through buildDecodedString, decodeTable, and
        // passwordChars must exist before any key store call reads it.
        initDecodeTables();
        slotA = 0;
        slotB = 1;
        stateA = 0;
        stateB = 1;
        initXorKey();
        Object[] out = new Object[1];
        obtain("", 36130 - TextUtils.indexOf("", '0', 0, 0), out);
        firstString = ((String) out[0]).intern();
        obtain("", 43441 - TextUtils.getOffsetBefore("", 0), out);
        aliasString = ((String) out[0]).intern();
        tag = PinConstraints.class.getSimpleName();
        obtain("", 64399 - (android.os.Process.myPid() >> 22), out);
        passwordString = ((String) out[0]).intern();
        passwordChars = passwordString.toCharArray();
        int counter = stateB + 71;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int unused = 77 / 0;
        }
    }

    private PinConstraints() {

    }

    /**
     * Returns the XOR of the setting part, the stored key, the package part and the password part,
     * computing them only while cachedKey is null. Each part is 32 bytes (the stored key has 32
     * bytes when it was made by generateAesKey), which xorBytes needs, because it indexes its
     * second argument up to the first's length.
     */
    public static byte[] deriveKey(Context context){
        int counter = stateA + 85;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        // The first call reads and possibly writes the key store file; later calls do no I/O and
        // return the cached array.
        if (cachedKey == null) {
            byte[] settingKey = readSecureSetting(context);
            byte[] storedKey = getOrCreateKey(context);
            byte[] packageKey = packageKeyMaterial(context);
            // The password part is the string's bytes passed through dispatch's truncation: at
            // most 32 bytes kept, zero-padded to exactly 32.
            byte[] passwordKey = (byte[]) dispatch(new Object[]{passwordString.getBytes()}, 121269532, -121269531,
                    (int) System.currentTimeMillis());
            // XOR all the parts together for the final key
            cachedKey = xorBytes(
                    (xorBytes(settingKey, storedKey)),
                    (xorBytes(packageKey, passwordKey)));
            stateA = (stateB + 103) % 128;
        }
        return cachedKey;
    }

    /**Returns the key store through the dispatcher.
     * @param contxt The instance of the current context
     * @return The loaded key store
     */
    private static KeyStore getKeyStore(Context contxt) {
        // This argument pair, with a Context, is the one every call site casts to KeyStore, so it
        // reaches openKeyStore.
        return (KeyStore) dispatch(new Object[]{contxt}, -1489841766, 1489841766,
                (int) System.currentTimeMillis());
    }

    /**
     * Called from the static initializer before any obtain call; decodeKey is only assigned here.
     */
    public static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeKey = 140;
    }

    /**Reads a secure setting of the device and truncates it to 32 bytes.
     * A missing setting is treated as an empty string.
     * @param context the instance of the current context
     * @return a 32 byte array with the setting data
     */

    private static byte[] readSecureSetting(Context context){
        ContentResolver cr = context.getContentResolver();

        Object[] out = new Object[1];
        // The setting name is built with key 46933 whenever the double-tap timeout is below 65536
        // ms.
        obtain("", 46933 - (ViewConfiguration.getDoubleTapTimeout() >> 16), out);
        String settingValue = Settings.Secure.getString(cr, ((String) out[0]).intern());

        // A missing setting becomes an empty string, which the truncation turns into 32 zero
        // bytes, so this part then leaves the XOR unchanged.
        if (settingValue == null) {
            settingValue = "";
            stateA = (stateB+83)%128;
        }

        // A value longer than 32 bytes keeps only its first 32; a shorter one is padded with
        // zeros.
        byte[] buff = (byte[]) dispatch(new Object[]{settingValue.getBytes()}, 121269532, -121269531,
                (int) System.currentTimeMillis());
        stateA = (stateB+119)%128;
        return buff;
    }

    /**Stores the key as a secret key entry in the key store and writes the store to a private file.
     * @param context the instance of the current context
     * @param key the byte array containing the key to be stored within the key store
     */
    private static void storeKey(Context context, byte[] key) {
        // Loads the existing store first, so that writing the file back keeps its other entries.
        KeyStore keystore = (KeyStore) dispatch(new Object[]{context}, -1489841766, 1489841766, (int) System.currentTimeMillis());
        try {
            Object[] out = new Object[1];
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            obtain("", (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 30466, out);
            // The algorithm name uses key 30467 when elapsedRealtimeNanos is positive, the same
            // key generateAesKey uses when the maximum volume is positive.
            SecretKeySpec secret = new SecretKeySpec(key, ((String) out[0]).intern());
            KeyStore.PasswordProtection protector = new KeyStore.PasswordProtection(passwordChars);
            KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(secret);

            obtain("", 43441 - Color.alpha(0), out);
            // setEntry replaces any entry already under this alias, and it protects the entry with
            // the same password used for the file.
            keystore.setEntry(((String) out[0]).intern(), secretKeyEntry, protector);
            obtain("", TextUtils.getTrimmedLength("") + 36131, out);
            // MODE_PRIVATE keeps the file private to the app and replaces its previous contents.
            OutputStream fos = context.openFileOutput(((String) out[0]).intern(), Context.MODE_PRIVATE);
            try {
                keystore.store(fos, passwordChars);
            } catch (Throwable e) {
                if (fos != null) {
                    fos.close();
                    stateB = (stateA+91)%128;
                }
                throw e;
            }
            if (fos != null) {
                stateB = (stateA+53)%128;
                fos.close();
            }
        } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException e) {
            // Checked key store and I/O errors reach the caller unchecked, wrapped in
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**Returns the stored key, or null if the key store has no entry for it.
     * @param context the instance of the current context
     * @return a byte array containing the stored key or null if no key was found.
     */

    private static byte[] loadStoredKey(Context context) {
        int counter = stateB + 105;
        stateA = counter % 128;
        // Opens the store through the same dispatch path as storeKey, so both see the same file,
        // or an empty store if it does not exist yet.
        KeyStore keyStore = (KeyStore) dispatch(new Object[]{context}, -1489841766, 1489841766, (int) System.currentTimeMillis());
        try {
            Object[] out = new Object[1];
            long threadTime = SystemClock.currentThreadTimeMillis();
            obtain("", 43442 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), out);
            if (keyStore.containsAlias(((String) out[0]).intern())) {
                stateB = (stateA+43)%128;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                obtain("", 43442 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), out);
                // getKey needs the same password storeKey set; getEncoded returns the raw bytes
                // that were wrapped in the SecretKeySpec.
                return keyStore.getKey(((String) out[0]).intern(), passwordChars).getEncoded();
            } else {
                stateA = (stateB+15)%128;
                stateB = (stateA+81)%128;
                // Null tells getOrCreateKey to generate and store a new key.
                return null;
            }
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e) {
            throw new RuntimeException(e);
        }
    }


    /**getOrCreateKey
     * Returns the stored key, or generates and stores a new one if none is present.
     * @param context the instance of the current context
     * @return A byte array containing the key, never null
     */
    private static byte[] getOrCreateKey(Context context) {
        // The stored key is returned unchanged, so a key kept from an earlier run determines the
        // second part of deriveKey.
        stateB = (stateA+115)%128;
        // If there is already a key in store the we return it ...
        byte[] storedKey = loadStoredKey(context);
        if (storedKey != null) {
            return storedKey;
        }

        // ... else we generate a new one and store it.
        stateB = (stateA+31)%128;
        byte[] newKey = generateAesKey();
        // Persisting before returning means later runs load this same key instead of making a new
        // one.
        storeKey(context,newKey );
        stateB = (stateA+3)%128;
        return newKey;
    }

    /**Generates a new 256-bit key
     * @return Returns a byte array which contains the key created on this function call
     */
    private static byte[]  generateAesKey(){
        stateB = (stateA+27)%128;
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] out = new Object[1];
            obtain("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 30466, out);
            KeyGenerator keyGen = KeyGenerator.getInstance(((String) out[0]).intern());
            // A 256-bit key size gives 32 encoded bytes, matching the other three parts.
            keyGen.init(256, RandomSource.secureRandom());
            SecretKey secretKey = keyGen.generateKey();
            byte[] rawData = secretKey.getEncoded();
            stateB = (stateA+5)%128;
            return rawData;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }



    /**XORs two byte arrays
     * @param key1 The first byte array to XOR
     * @param key2 The second byte array to XOR
     * @return The XOR'd byte array
     */
    private static byte[] xorBytes(byte[] key1, byte[] key2) {
        stateA = (stateB+55)%128;
        // The result length follows key1; key2 must be at least as long or the loop throws
        // ArrayIndexOutOfBoundsException.
        byte[] keyXOR = new byte[key1.length];
        // Example: key1 = {0x0F, 0xF0}, key2 = {0xFF, 0xFF} gives {0xF0, 0x0F}; the direction of
        // iteration does not change the result.
        for (int i = key1.length - 1; i >= 0; i--) {
            stateA = (stateB+23)%128;
            keyXOR[i] = (byte) (key1[i] ^ key2[i]);
        }
        return keyXOR;
    }


    /**packageKeyMaterial
	 * Truncates the first package signature and XORs it with the truncated package name.
     * Uses 32 zero bytes as signature data if the package is not found.
     *
     * @param context The context of the app
     * @return Returns the package data XOR'ed
     */

    private static byte[] packageKeyMaterial(Context context) {
        int counter = stateA + 55;
        stateB = counter % 128;
        String packageName = context.getPackageName();
        byte[] signatureData;
        try {
            Object[] args = new Object[1];
            if (counter % 2 == 0) {
                args[0] = context.getPackageManager().getPackageInfo(packageName, 12).signatures[0].toByteArray();
            } else {
                args[0] = context.getPackageManager().getPackageInfo(packageName,
                        PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            }
            // Only the first signature is used, cut or zero-padded to 32 bytes.
            signatureData = (byte[]) dispatch(args, 121269532, -121269531, (int) System.currentTimeMillis());
        } catch (PackageManager.NameNotFoundException e) {
            ViewConfiguration.getEdgeSlop();
            // With 32 zero bytes as the signature part, the XOR below returns just the truncated
            // package name bytes.
            signatureData = new byte[32];
        }

        // The package name bytes are also truncated or padded to 32, so both XOR operands have the
        // same length.
        signatureData = xorBytes(signatureData, (byte[]) dispatch(new Object[]{packageName.getBytes()},
                121269532, -121269531, (int) System.currentTimeMillis()));
        stateB = (stateA+13)%128;

        return signatureData;
    }


	/**truncateKey
	 * Caps our key material at 32 bytes, padding shorter data with zeros
     * @param keyData the byte array to truncate
     */


    private static byte[] truncateKey(byte[] keyData){
        // Same as the direct dispatch calls with this argument pair: a copy of at most 32 bytes,
        // zero-padded to 32.
        return (byte[]) dispatch(new Object[]{keyData}, 121269532, -121269531, (int) System.currentTimeMillis());
    }


    // Selects the key store loader or the truncation through an opaque arithmetic check
    public static Object dispatch(final Object[] objects, int x, int y, int z) {
        // Picks truncateTo32 when the expression equals 1 and openKeyStore otherwise. Call sites
        // pass (-1489841766, 1489841766) with a Context and cast the result to KeyStore, and
        // (121269532, -121269531) with a byte array and cast it to byte[]; z is always the current
        // time.
        int notY = ~y;
        int mixed = notY | x;
        return x * 624 + y * -622 + ~(mixed | z) * 623 + (~(y | ~x) | ~z) * -623
                + (~(x | z) | (~mixed | ~(notY | z))) * 623 != 1 ? openKeyStore(objects) : truncateTo32(objects);
    }

    /**
     * Writes into rv[0] a string built from s and key. Each char goes through two reflected helper
     * methods that share one PushConfig, and the masked results become the output chars.
     */
    private static void obtain(String s, int key, Object[] rv){
        try {
            slotB = (slotA + 5) % 128;
            char[] charArray = s != null ? s.toCharArray() : null;
            long[] integerArray;
            char[] cupor;

            // Carries the key and the current index; the reflected helpers receive this object,
            // and the loops read index from it.
            PushConfig scumbagPushConfig65536Push = new PushConfig();
            scumbagPushConfig65536Push.key = key;

            int i = charArray.length;
            integerArray = new long[i];
            scumbagPushConfig65536Push.index = 0;

            try {
                // Nothing in this loop increments index itself, so the loop only ends if the
                // second reflected call advances it.
                while (scumbagPushConfig65536Push.index < charArray.length) {
                    int index = scumbagPushConfig65536Push.index;
                    char c = charArray[index];
                    Map methods = ReflectionCache.methods;
                    // Methods are cached in ReflectionCache.methods under fixed integer ids, so
                    // class loading and name lookup happen only on the first use of each id.
                    Object method = methods.get(1961104361);
                    if (method == null) {
                        Class helper = (Class) ReflectionCache.loadClass(461
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 45,
                                (char) KeyEvent.normalizeMetaState(0));
                        Object[] name = new Object[1];
                        buildDecodedString((short) 0, 0, (byte) 0, name);
                        method = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                        methods.put(1961104361, method);
                    }
                    // The helper gets the char as an int plus the shared PushConfig and returns a
                    // long, which is boxed and unboxed through Long.
                    long distance = (Long) ((Method) method).invoke(null,
                            new Object[]{(int) c, scumbagPushConfig65536Push, scumbagPushConfig65536Push});

                    // Unmasks the helper's result with xorKey and a second constant; only the low
                    // 16 bits survive the char cast in the second pass.
                    integerArray[index] = distance ^ (xorKey ^ 0x531fe168a79fd2ecL);

                    // Looks up the same cached method id that the second loop uses.
                    method = methods.get(1849427147);
                    if (method == null) {
                        int first = 3147 - TextUtils.indexOf("", '0', 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class helper = (Class) ReflectionCache.loadClass(first,
                                33 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 22420));
                        Object[] name = new Object[1];
                        buildDecodedString((short) 0, 1, (byte) 0, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(1849427147, method);
                    }
                    ((Method) method).invoke(null,
                            new Object[]{scumbagPushConfig65536Push, scumbagPushConfig65536Push});
                }

                // The second pass turns the unmasked longs into chars, again relying on the
                // reflected call to move index forward.
                cupor = new char[i];

                scumbagPushConfig65536Push.index = 0;
                while (scumbagPushConfig65536Push.index < charArray.length) {
                    int index = scumbagPushConfig65536Push.index;
                    int counter = slotB + 105;
                    slotA = counter % 128;
                    cupor[index] = (char) integerArray[index];

                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(1849427147);
                    if (method == null) {
                        Class helper;
                        if (counter % 2 != 0) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            helper = (Class) ReflectionCache.loadClass(3149
                                            - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    33 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22420));
                        } else {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            helper = (Class) ReflectionCache.loadClass(
                                    3148 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    33 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                            + 22420));
                        }
                        Object[] name = new Object[1];
                        buildDecodedString((short) 0, 1, (byte) 0, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(1849427147, method);
                    }
                    ((Method) method).invoke(null,
                            new Object[]{scumbagPushConfig65536Push, scumbagPushConfig65536Push});
                    if (counter % 2 != 0) {
                        int unused = 73 / 0;
                    }
                }
            } catch (Throwable e) {
                // Reflective calls wrap helper failures in InvocationTargetException, so its cause
                // is rethrown to surface the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The output has exactly one char per input char.
            rv[0] = new String(cupor);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape without being declared on obtain.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 2*s bytes into rv[0]. The first byte is d + 97 (plus the start index
     * when decodeTable is null), and each later byte adds the next table entry, reading from index
     * 3 - 4*b + 1 onward.
     */
    private static void buildDecodedString(short s, int d, byte b, Object[] rv){
        int index = 3 - b * 4;
        int diff  = d + 97;
        int i     = 1 - s * 2;
        byte[] table = decodeTable;
        byte[] array = new byte[i];
        int pos = 0;
        if (table == null) {
            diff += index;
        }

        for (;;) {
            int next = pos + 1;
            array[pos] = (byte) diff;
            // With s = 0 the length is 1, so the method returns after the first byte and never
            // reads the table.
            if (next == i) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char (b & 0xff).
                rv[0] = new String(array, 0);
                return;
            }
            index++;
            diff += table[index];
            pos = next;
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown
     * as is; the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable tr) throws T {
        throw (T) tr;
    }

    // Loads the key store from its private file, or creates an empty one if the file is missing
    private static Object openKeyStore(Object[] args){
        // Used by every key store call through dispatch; it returns the store loaded from the
        // app-private file named by obtain, or an empty store when that file does not exist.
        Context contxt = (Context) args[0];
        int counter = stateB + 77;
        stateA = counter % 128;
        KeyStore keystore;
        try {
            // Uses the platform default key store type; storeKey writes the file in this same
            // type, so they must match.
            keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            Object[] out = new Object[1];
            if (counter % 2 != 0) {
                obtain("", (ViewConfiguration.getTouchSlop() + 37) * 36131, out);
            } else {
                obtain("", (ViewConfiguration.getTouchSlop() >> 8) + 36131, out);
            }
            if (contxt.getFileStreamPath(((String) out[0]).intern()).exists()) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                obtain("", 36132 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), out);
                InputStream fis = contxt.openFileInput(((String) out[0]).intern());
                try {
                    // A wrong password makes load fail with an IOException, which is rethrown here
                    // as a RuntimeException.
                    keystore.load(fis, passwordChars);
                } catch (Throwable e) {
                    if (fis != null) {
                        fis.close();
                    }
                    throw e;
                }
                if (fis != null) {
                    int next = stateA + 81;
                    stateB = next % 128;
                    fis.close();
                    if (next % 2 == 0) {
                        throw null;
                    }
                }
            } else {
                // load(null, ...) initializes an empty store, which storeKey then fills and writes
                // to the file.
                keystore.load(null, passwordChars);
            }
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {

            throw new RuntimeException(e);
        }
        return keystore;
    }

    /**
     * Returns a new 32-byte array holding the first bytes of args[0], zero-padded; the input array
     * is not changed.
     */
    private static Object truncateTo32(Object[] args){
        byte[] keyData = (byte[]) args[0];
        stateA = (stateB+95)%128;
        byte[] keyBuff = new byte[32];

        // Example: a 20-byte input fills indexes 0..19 and leaves 20..31 zero; a 40-byte input
        // keeps only bytes 0..31.
        System.arraycopy(keyData, 0, keyBuff, 0, java.lang.Math.min(32, keyData.length));
        int counter = stateA + 101;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 50 / 0;
        }
        return keyBuff;
    }

    /**
     * Called from the static initializer before any obtain call, since obtain reads this value on
     * every character.
     */
    public static void initXorKey() {
        xorKey = 4012965370996083741L;
    }

}
