/*
 * Supplies one symmetric SecretKey kept in a platform key store. getKey caches it in cachedKey,
 * obtaining it through getSecretKey and invokeReflective, which first tries loadStoredKey and
 * falls back to generateKey. Each store type, provider, alias, algorithm, block mode and padding
 * is built at run time by decodeString from the static tables and masks, so initEncoded and
 * initStatics must run before any decode. Methods found by reflection for decoding are kept in
 * ClassResolver.methodCache. The counter fields are advanced modulo 128 as methods run, and their
 * parity picks between branches.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

/**
 * All members are static, so the key cache, tables and counters are shared by every caller in the
 * process.
 */
public final class SecretKeyStore {
    /**
     * Read by decodeName as a list of signed steps added to a running character value; set by
     * initEncoded.
     */
    private static byte[] nameTable;
    /**
     * Masked with 3 in decodeString to give decodeName its seed, so that seed is always in the
     * range 0 to 3.
     */
    private static int nameSeed;
    /**
     * Passed to the reflective length routine and added, after XOR and casts, to a table entry to
     * recover a string length.
     */
    private static int lengthMask;
    /**
     * Added, after XOR and casts, to the caller's index to place the start of an encoded string in
     * the tables.
     */
    private static int indexMask;
    private static short[] shortTable;
    private static int charMask;
    private static byte[] byteTable;
    /**
     * Set only by getKey; isInsideSecureHardware dereferences it, so getKey must have run before
     * that call.
     */
    private static SecretKey cachedKey;
    // Control-flow counters used by the encoded string routines.
    private static int decodeFlowLow;
    private static int decodeFlowHigh;
    private static int flowLow;
    private static int flowHigh;
    /**
     * Both constants are decoded once in the static initializer and interned, so later equal
     * decoded strings share the same instance.
     */
    private static final String KEY_ALIAS;
    private static final String KEY_PROVIDER;

    static {
        // initEncoded overwrites this with its own value straight away; the zero only holds until
        // that call returns.
        nameSeed = 0;
        // Must come before any decodeString call, because decodeName reads nameTable, which is
        // null until this runs.
        initEncoded();
        decodeFlowLow = 0;
        decodeFlowHigh = 1;
        flowLow = 0;
        flowHigh = 1;
        // Sets the masks and byteTable read by decodeString; without it they would still be zero
        // or null when KEY_ALIAS is decoded below.
        initStatics();
        Object[] aliasResult = new Object[1];
        // Each argument joins a literal with a platform call; Color.alpha(0) and Color.blue(0) are
        // 0, so those terms leave the literal unchanged.
        decodeString(-932352295 - Color.alpha(0), -85 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (byte) (72 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Color.blue(0) - 710711912,
                (short) (111 - (Process.myTid() >> 22)), aliasResult);
        KEY_ALIAS = ((String) aliasResult[0]).intern();
        // Its sign is taken below, so only whether it is negative, zero or positive affects the
        // decoded provider.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] providerResult = new Object[1];
        decodeString(MotionEvent.axisFromString("") - 932352276, -86 - TextUtils.indexOf("", '0'),
                (byte) (Drawable.resolveOpacity(0, 0) - 79),
                -710711944 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (short) (TextUtils.lastIndexOf("", '0', 0) - 24), providerResult);
        KEY_PROVIDER = ((String) providerResult[0]).intern();
        // flowHigh is 1 here, so flowLow becomes 56.
        flowLow = (flowHigh + 55) % 128;
    }

    /**
     * Asks the key's provider for a KeyInfo spec of cachedKey and reports whether the key material
     * lives in secure hardware.
     */
    public static boolean isInsideSecureHardware() {
        flowLow = (flowHigh + 21) % 128;
        boolean insideSecureHardware;
        try {
            // Throws NullPointerException if getKey has not yet filled cachedKey.
            String algorithm = cachedKey.getAlgorithm();
            long uptimeMillis = SystemClock.uptimeMillis();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] result = new Object[1];
            // Each ternary reduces a value to its sign (-1, 0 or 1) before adding it to a literal.
            decodeString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 932352278,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 86,
                    (byte) (-80 - TextUtils.lastIndexOf("", '0', 0)),
                    -710711944 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (short) (-25 - TextUtils.getOffsetAfter("", 0)), result);
            // SecretKeyFactory.getKeySpec with KeyInfo.class returns the key's properties rather
            // than its raw bytes, so the key need not be exportable.
            insideSecureHardware = ((KeyInfo) SecretKeyFactory.getInstance(algorithm,
                    ((String) result[0]).intern()).getKeySpec(cachedKey, KeyInfo.class)).isInsideSecureHardware();
        } catch (InvalidKeySpecException | NoSuchAlgorithmException | NoSuchProviderException e) {
            // Checked lookup failures are wrapped so callers need not declare them.
            throw new RuntimeException(e);
        }
        int flow = flowHigh + 61;
        flowLow = flow % 128;
        if (flow % 2 != 0) {
            int trap = 86 / 0;
        }
        return insideSecureHardware;
    }

    /**
     * Creates a KeyStore of the decoded type and loads it; each call builds a new KeyStore object.
     */
    private static KeyStore loadKeyStore() {
        flowLow = (flowHigh + 39) % 128;
        KeyStore keyStore;
        try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] result = new Object[1];
            // TextUtils.getOffsetBefore("", 0) and Color.red(0) are both 0, so those terms add
            // nothing to their literals.
            decodeString(TextUtils.getOffsetBefore("", 0) - 932352277, (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 85,
                    (byte) (Color.red(0) - 79), TextUtils.indexOf("", '0') - 710711943,
                    (short) (-26 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), result);
            keyStore = KeyStore.getInstance(((String) result[0]).intern());
            // A java.security.KeyStore must be loaded before any query, or containsAlias and
            // getEntry throw KeyStoreException; a null stream asks the provider to open its own
            // store.
            keyStore.load(null);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new RuntimeException(e);
        }
        flowHigh = (flowLow + 95) % 128;
        return keyStore;
    }

    // Decodes an encoded string from the byte or short table into result[0].
    private static void decodeString(int index, int lengthKey, byte xorKey, int charKey, short addend, Object[] result) {
        // Any failure inside is caught at the end and thrown again unchanged through rethrow, so
        // checked exceptions escape without a throws clause.
        try {
            // state carries the read index, the current and previous characters and the loop
            // position between this method and the reflective first-character routine.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // Read once into a local, which shadows the static field; later lines name
            // SecretKeyStore.lengthMask explicitly to reach the field.
            int lengthMask = SecretKeyStore.lengthMask;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = lengthKey;
                    Map methodCache = ClassResolver.methodCache;
                    // The Method is looked up once and kept in the shared cache under this integer
                    // key, so later decodes skip the reflective lookup.
                    Object method = methodCache.get(1731102732);
                    if (method == null) {
                        Class type = (Class) ClassResolver.loadClass(2996
                                - Color.blue(0), 33 - (Process.getThreadPriority(0) + 20 >> 6),
                                (char) (33573 - Color.green(0)));
                        // With nameSeed at 21 this gives nameKey 1 and nameLength 0, so decodeName
                        // makes a one-character name without reading nameTable.
                        byte nameKey = (byte) (nameSeed & 3);
                        byte nameLength = (byte) (nameKey - 1);
                        Object[] name = new Object[1];
                        decodeName(nameKey, nameLength, nameLength, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methodCache.put(1731102732, method);
                    }
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // which the handler at the end unwraps through getCause.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useBytes;
                // A result of -1 means the length is not given directly and must be read from a
                // table; the counter's parity then chooses between byteTable and shortTable.
                if (length == -1) {
                    int flow = decodeFlowHigh + 7;
                    decodeFlowLow = flow % 128;
                    if (flow % 2 == 0) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } else {
                    useBytes = 0;
                }
                if (useBytes == 1) {
                    byte[] bytes = SecretKeyStore.byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int i = 0;
                        // The index only advances on the odd-parity branch; the even branch stores
                        // the value and repeats the loop without moving i.
                        while (i < count) {
                            int flow = decodeFlowLow + 99;
                            decodeFlowHigh = flow % 128;
                            if (flow % 2 == 0) {
                                byte value = bytes[i];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map methodCache = ClassResolver.methodCache;
                                    Object method = methodCache.get(-147584965);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.loadClass(ViewConfiguration.getEdgeSlop()
                                                >> 16, 43 - (ViewConfiguration.getTouchSlop() >> 8),
                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                .getMethod("", int.class);
                                        methodCache.put(-147584965, method);
                                    }
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[i] = decodedValue;
                                continue;
                            }
                            byte value = bytes[i];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Map methodCache = ClassResolver.methodCache;
                                Object method = methodCache.get(-147584965);
                                if (method == null) {
                                    int argb = Color.argb(0, 0, 0, 0);
                                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ClassResolver.loadClass(argb,
                                            43 - (quartSecDegrees > 0.0 ? 1
                                            : quartSecDegrees == 0.0 ? 0 : -1),
                                            (char) TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                                    methodCache.put(-147584965, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[i] = decodedValue;
                            i++;
                        }
                        // The transformed copy replaces the local reference only; byteTable itself
                        // keeps its original contents.
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        decodeFlowLow = (decodeFlowHigh + 107) % 128;
                        byte[] table = SecretKeyStore.byteTable;
                        int indexMask = SecretKeyStore.indexMask;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexMask;
                            args[0] = index;
                            Map methodCache = ClassResolver.methodCache;
                            Object method = methodCache.get(1731102732);
                            if (method == null) {
                                Class type = (Class) ClassResolver.loadClass((Process.getThreadPriority(0)
                                        + 20 >> 6) + 2996, Color.green(0) + 33,
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33573));
                                byte nameKey = (byte) (nameSeed & 3);
                                byte nameLength = (byte) (nameKey - 1);
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameLength, nameLength, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                methodCache.put(1731102732, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The XOR with a long and the casts keep only the low byte of the entry,
                        // so the recovered length lies between -128 and 127.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x6899054cd77bab2dL)
                                + (int) (SecretKeyStore.lengthMask ^ 0x6899054cd77bab2dL));
                    } else {
                        // Same recovery as the byte path but from a short entry, giving a length
                        // between -32768 and 32767.
                        length = (short) ((short) (int) (shortTable[index
                                + (int) (SecretKeyStore.indexMask ^ 0x6899054cd77bab2dL)] ^ 0x6899054cd77bab2dL)
                                + (int) (SecretKeyStore.lengthMask ^ 0x6899054cd77bab2dL));
                    }
                }
                // A length of zero or less leaves the builder empty, so result[0] becomes the
                // empty string.
                if (length > 0) {
                    // The string is stored backwards: reading starts at its last slot and
                    // state.index counts down once per character.
                    int start = index + length - 2 + (int) (SecretKeyStore.indexMask ^ 0x6899054cd77bab2dL);
                    int extra;
                    if (useBytes != 0) {
                        decodeFlowHigh = (decodeFlowLow + 11) % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // The byte path starts one slot further on.
                    state.index = start + extra;
                    int charMask = SecretKeyStore.charMask;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charMask;
                        args[1] = charKey;
                        args[0] = state;
                        Map methodCache = ClassResolver.methodCache;
                        Object method = methodCache.get(-551084178);
                        if (method == null) {
                            Class type = (Class) ClassResolver.loadClass(TextUtils.indexOf("",
                                    "", 0, 0) + 1191, 73 - TextUtils.getOffsetBefore("", 0),
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 63558));
                            byte nameKey = (byte) 0;
                            byte nameLength = nameKey;
                            Object[] name = new Object[1];
                            decodeName(nameKey, nameLength, nameLength, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(-551084178, method);
                        }
                        // The reflective routine computes the first character into state.current
                        // from charKey and charMask and returns the builder it was given.
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    // Each later character is coded as a change from the one before, so previous
                    // must be set before the loop starts.
                    state.previous = state.current;
                    byte[] bytes = SecretKeyStore.byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            // As in the length step, only the low byte of each XOR result survives
                            // the casts.
                            decoded[i] = (byte) (int) (bytes[i] ^ 0x6899054cd77bab2dL);
                        }
                        bytes = decoded;
                    }
                    int position;
                    int fromBytes;
                    if (bytes != null) {
                        position = 1;
                        fromBytes = 1;
                    } else {
                        position = 1;
                        fromBytes = 0;
                    }
                    // Position starts at 1 because the first character is already in the builder,
                    // so the loop adds length - 1 more.
                    while (true) {
                        state.position = position;
                        if (state.position >= length) {
                            break;
                        }
                        int flow = decodeFlowHigh + 63;
                        decodeFlowLow = flow % 128;
                        byte byteValue;
                        short shortValue;
                        if (flow % 2 != 0) {
                            int trap = 72 / 0;
                            if (fromBytes == 0) {
                                shortValue = (short) (int) (shortTable[state.index--]
                                        ^ 0x6899054cd77bab2dL);
                                state.current = (char) (state.previous + ((short) (shortValue + addend) ^ xorKey));
                            } else {
                                byteValue = (byte) (int) (SecretKeyStore.byteTable[state.index--]
                                        ^ 0x6899054cd77bab2dL);
                                state.current = (char) (state.previous + ((byte) (byteValue + addend) ^ xorKey));
                            }
                        } else if (fromBytes == 0) {
                            shortValue = (short) (int) (shortTable[state.index--]
                                    ^ 0x6899054cd77bab2dL);
                            // The sum is cast to short and XORed with xorKey, and that signed
                            // delta is added to the previous character.
                            state.current = (char) (state.previous + ((short) (shortValue + addend) ^ xorKey));
                        } else {
                            byteValue = (byte) (int) (SecretKeyStore.byteTable[state.index--]
                                    ^ 0x6899054cd77bab2dL);
                            // The byte cast wraps the sum, so the delta can be negative: a value
                            // of 120 plus an addend of 10 gives 130, which wraps to -126, and with
                            // an xorKey of 0 a previous char of 200 becomes 74.
                            state.current = (char) (state.previous + ((byte) (byteValue + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        // Taken from state.position, so the loop and the reflective routine agree
                        // on how many characters are done.
                        position = state.position + 1;
                    }
                }
                // Only reached on success; every failure leaves the labelled block through break
                // decode.
                result[0] = builder.toString();
                return;
            }
            // A wrapped exception from a reflective call is replaced by its cause, so callers see
            // the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw here only satisfies the compiler that the method
            // ends.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the name table into result[0].
    private static void decodeName(int seed, byte length, byte offset, Object[] result) {
        // Steps are read from nameTable starting at offset * 3 + 4, for example from index 4 when
        // offset is 0.
        int position = offset * 3 + 4;
        // The first character's code is a literal minus twice the seed; for seed 1 it is 99.
        int value = 101 - seed * 2;
        // The name holds last + 1 characters, so a length of 1 gives four characters and reads
        // three steps.
        int last = length * 3;
        byte[] table = nameTable;
        byte[] chars = new byte[last + 1];
        int i = -1;
        // Without a table the start value is instead moved past the last position, and the loop
        // reads no step only when last is 0.
        if (table == null) {
            value = position++ + last;
        }
        while (true) {
            i++;
            chars[i] = (byte) value;
            if (i == last) {
                // The high-byte constructor of String maps each byte to a char with high byte 0,
                // so negative bytes become codes 128 to 255.
                result[0] = new String(chars, 0);
                return;
            }
            // Each step is a signed byte, so codes may rise or fall from one character to the
            // next.
            byte step = table[position];
            position++;
            value += step;
        }
    }

    /**
     * Returns the stored key if present, otherwise a newly generated one, as an Object the caller
     * casts to SecretKey.
     */
    public static Object getSecretKey(Object[] objArr, int i2, int i3, int i4) {
        return invokeReflective(objArr);
    }

    /**
     * Builds a key spec from decoded algorithm, provider, alias, block mode and padding, then
     * generates the key.
     */
    private static SecretKey generateKey() {
        SecretKey key;
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] algorithmResult = new Object[1];
            decodeString(-932352261 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    -86 - TextUtils.indexOf("", '0', 0, 0), (byte) (ImageFormat.getBitsPerPixel(0) - 107),
                    TextUtils.indexOf("", "", 0, 0) - 710711944,
                    (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 57), algorithmResult);
            // Interning lets this name be compared by identity with other interned strings.
            String algorithm = ((String) algorithmResult[0]).intern();
            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] providerResult = new Object[1];
            decodeString((threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) - 932352278,
                    TextUtils.lastIndexOf("", '0') - 84, (byte) (ExpandableListView.getPackedPositionChild(0L) - 78),
                    -710711945 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (short) (TextUtils.indexOf("", "", 0, 0) - 25), providerResult);
            // Throws NoSuchAlgorithmException or NoSuchProviderException if the decoded names are
            // not supported, which end up wrapped below.
            KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm, ((String) providerResult[0]).intern());
            Object[] aliasResult = new Object[1];
            decodeString(-932352295 - (Process.getThreadPriority(0) + 20 >> 6),
                    -85 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte) (View.resolveSize(0, 0) + 72),
                    -710711912 - (ViewConfiguration.getTouchSlop() >> 8),
                    (short) (111 - (ViewConfiguration.getJumpTapTimeout() >> 16)), aliasResult);
            String alias = ((String) aliasResult[0]).intern();
            // Purpose 3 is PURPOSE_ENCRYPT (1) together with PURPOSE_DECRYPT (2), and the key is
            // 256 bits long.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3).setKeySize(256);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The four block-mode arguments are computed into locals first, each adding a signum
            // or shifted platform value to a literal.
            int blockModeIndex = -932352258 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int blockModeLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 85;
            // The literal is offset by the key-modifier mask from KeyEvent, cast to a byte.
            byte blockModeXor = (byte) (-71 - (byte) KeyEvent.getModifierMetaStateMask());
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            int blockModeChar = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 710711939;
            short blockModeAddend = (short) (TextUtils.lastIndexOf("", '0') + 40);
            String[] blockModes = new String[1];
            Object[] blockModeResult = new Object[1];
            decodeString(blockModeIndex, blockModeLength, blockModeXor, blockModeChar, blockModeAddend, blockModeResult);
            blockModes[0] = ((String) blockModeResult[0]).intern();
            KeyGenParameterSpec.Builder blockModeBuilder = builder.setBlockModes(blockModes);
            String[] paddings = new String[1];
            Object[] paddingResult = new Object[1];
            decodeString(-932352256 - KeyEvent.keyCodeFromString(""), (Process.getThreadPriority(0) + 20 >> 6) - 85,
                    (byte) (View.getDefaultSize(0, 0) - 4), -710711931 - Drawable.resolveOpacity(0, 0),
                    (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 72), paddingResult);
            paddings[0] = ((String) paddingResult[0]).intern();
            // The generator must be initialised with the spec before generateKey, or it has no
            // alias or parameters to use.
            keyGenerator.init(blockModeBuilder.setEncryptionPaddings(paddings).build());
            // Keys made from a KeyGenParameterSpec are kept by the Android keystore under the
            // spec's alias, so a later loadStoredKey can find this key.
            key = keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
        // Runs only after a successful generation; a failure has already left through the catch.
        flowLow = (flowHigh + 55) % 128;
        return key;
    }

    /**
     * Goes through the same store-or-generate path as getKey but returns the key without storing
     * it in cachedKey.
     */
    private static SecretKey requestKey() {
        return (SecretKey) getSecretKey(new Object[0], 1982246087, -1982246087,
                (int) System.currentTimeMillis());
    }

    /**
     * Run from the static initializer before any decode; it fills the name table and the seed that
     * decodeString masks.
     */
    public static void initEncoded() {
        nameTable = new byte[]{};
        nameSeed = 21;
    }

    /**
     * Returns the key saved under the decoded alias, or null when hasStoredKey reports no usable
     * entry.
     */
    private static SecretKey loadStoredKey() {
        int flow = flowHigh + 99;
        flowLow = flow % 128;
        int parity = flow % 2;
        lookup: {
            try {
                // On this parity the store is opened once and reused for the entry lookup below.
                if (parity == 0) {
                    KeyStore keyStore = loadKeyStore();
                    // hasStoredKey opens a second KeyStore object of its own to run its checks.
                    if (hasStoredKey()) {
                        int tapTimeout = ViewConfiguration.getTapTimeout();
                        int lengthKey = TextUtils.indexOf("", '0', 0, 0) - 84;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        byte xorKey = (byte) (73 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int charKey = -710711913 - MotionEvent.axisFromString("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        short addend = (short) (112 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        Object[] result = new Object[1];
                        decodeString(-932352295 - (tapTimeout >> 16), lengthKey, xorKey, charKey, addend, result);
                        // getEntry with null protection parameters suits entries that need no
                        // password; the cast throws ClassCastException if the entry is not a
                        // secret-key entry.
                        return ((KeyStore.SecretKeyEntry) keyStore.getEntry(((String) result[0]).intern(), null))
                                .getSecretKey();
                    }
                    // Leaves the labelled block so the method updates flowLow and returns null,
                    // letting invokeReflective generate a key.
                    break lookup;
                }
                loadKeyStore();
                hasStoredKey();
            } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
            throw null;
        }
        flowLow = (flowHigh + 19) % 128;
        return null;
    }

    /**
     * Returns the cached key, filling cachedKey on the first call through the stored-or-generated
     * path.
     */
    public static SecretKey getKey() {
        int flow = flowLow + 19;
        flowHigh = flow % 128;
        if (flow % 2 == 0) {
            SecretKey current = cachedKey;
            int trap = 5 / 0;
            if (current == null) {
                cachedKey = (SecretKey) getSecretKey(new Object[0], 1982246087, -1982246087,
                        (int) System.currentTimeMillis());
            }
        } else if (cachedKey == null) {
            cachedKey = (SecretKey) getSecretKey(new Object[0], 1982246087, -1982246087,
                    (int) System.currentTimeMillis());
        }
        // Read back from the field so both branches above return the same instance.
        SecretKey key = cachedKey;
        int exitFlow = flowLow + 81;
        flowHigh = exitFlow % 128;
        if (exitFlow % 2 == 0) {
            throw null;
        }
        return key;
    }

    /**
     * Sets the masks and byteTable that decodeString reads; the static initializer calls it before
     * decoding KEY_ALIAS.
     */
    public static void initStatics() {
        lengthMask = -679761031;
        indexMask = -521586166;
        byteTable = new byte[]{};
        charMask = -47762972;
    }

    /**
     * Reports whether the store holds a readable entry under the decoded alias.
     */
    public static boolean hasStoredKey() {
        flowLow = (flowHigh + 51) % 128;
        // Any failure to open the store escapes as RuntimeException from loadKeyStore and is not
        // caught here.
        KeyStore keyStore = loadKeyStore();
        boolean stored = false;
        try {
            Object[] result = new Object[1];
            // AndroidCharacter.getMirror returns the mirrored form of a character, or the
            // character itself when it has none.
            decodeString(-932352247 - AndroidCharacter.getMirror('0'), (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 85,
                    (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 72), AndroidCharacter.getMirror('0') - 710711960,
                    (short) (111 - TextUtils.indexOf("", "", 0, 0)), result);
            // A missing alias ends the check at once, without reading any entry.
            if (!keyStore.containsAlias(((String) result[0]).intern())) {
                return stored;
            }
        } catch (KeyStoreException e) {
            return stored;
        }
        flowHigh = (flowLow + 95) % 128;
        try {
            int index = View.getDefaultSize(0, 0) - 932352295;
            int lengthKey = -86 - ImageFormat.getBitsPerPixel(0);
            byte xorKey = (byte) (72 - (ViewConfiguration.getTouchSlop() >> 8));
            int charKey = TextUtils.getOffsetBefore("", 0) - 710711912;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            short addend = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 112);
            Object[] result = new Object[1];
            // The alias is decoded again with arguments computed separately from the first check.
            decodeString(index, lengthKey, xorKey, charKey, addend, result);
            // A null entry leaves stored false; an entry of another type throws
            // ClassCastException, which this catch does not handle.
            if ((KeyStore.SecretKeyEntry) keyStore.getEntry(((String) result[0]).intern(), null) != null) {
                stored = true;
            }
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
            // An unreadable entry counts as no stored key.
        }
        // false unless both the alias check and the entry read succeeded.
        return stored;
    }

    /**
     * The array argument is not read; only the stored-key lookup and generation decide the result.
     */
    private static Object invokeReflective(Object[] objArr) {
        // Tried first so an existing key is reused instead of replacing it.
        SecretKey key = loadStoredKey();
        if (key == null) {
            int flow = flowLow + 15;
            flowHigh = flow % 128;
            if (flow % 2 == 0) {
                generateKey();
                throw null;
            }
            // Generation stores the new key under the alias, so the next loadStoredKey finds it.
            key = generateKey();
            flowHigh = (flowLow + 21) % 128;
        }
        return key;
    }

    /**
     * Because T is erased, the cast is unchecked and any Throwable, checked ones included, is
     * thrown as it is; the declared RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
