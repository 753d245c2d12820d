/*
 * Builds a list of 21 package names at each check and asks the PackageManager about each one,
 * flagging the event for every name it finds and then setting result 1 if any matched or 0 if none
 * did. The names are produced by two static decoders. decodeString shifts, mixes, rotates and
 * optionally reverses characters, and decodeWithKey runs a rolling key and table. Both call helper
 * methods found by reflection through ReflectionCache and cache them in its shared map under fixed
 * integer keys. unpackBytes builds those helper names from the static keyBytes table, which the
 * static initializer fills before any instance exists. The static counter fields are shared by
 * every instance and are stepped as modulo-128 sums on each pass.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class InstalledPackageCheck implements ContextCheck {

    /**
     * Context used for every PackageManager lookup; when it is null no lookups run and the result
     * is always 0.
     */
    private final Context appContext;
    /**
     * Byte table that unpackBytes reads to build reflected method names; initKeyTable assigns it
     * when the class loads.
     */
    private static byte[] keyBytes = null;
    private static int keySeed;
    /**
     * decodeCounter and decodeStep are each set from the other as (value + constant) % 128, so
     * both stay in 0..127; the parity of the intermediate sum picks a branch in the decoders.
     */
    private static int decodeCounter = 0;
    private static int decodeStep = 1;
    /**
     * flagA and flagB follow the same modulo-128 scheme as the decode counters, but are shared
     * between check and isPackageInstalled.
     */
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * seedInt, seedLong and seedChar are each XORed with one long constant in decodeWithKey;
     * together they form a term that is fixed across every output character of a call.
     */
    private static int seedInt = 322981283;
    private static long seedLong = -2081192412306190941L;
    private static char seedChar = '\u1043';
    /**
     * Passed as the second int argument to the per-character mixing helper in decodeString.
     */
    private static int seedWord = -400582872;

    static {
        // Runs once when the class loads, so keyBytes is assigned before any check or decode can
        // read it.
        initKeyTable();
    }

    /**
     * Stores the given reference as is; a null context is allowed and makes check report no match.
     */
    public InstalledPackageCheck(Context context) {
        this.appContext = context;
    }

    /**
     * Public and static, so calling it again resets the shared table for all instances.
     */
    public static void initKeyTable() {
        keyBytes = new byte[]{};
        keySeed = 234;
    }

    // Decodes the list of package names and flags the event for every one that is installed.
    @Override
    public final void check(ConnectionContextEvent connectionContextEvent) {
        // One slot per decoded name; the detection loop below walks exactly these 21 entries.
        String[] stringArr = new String[21];
        Object[] decoded;

        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decoded = new Object[1];
        // Each decodeString call takes an offset, a rotation count, a reverse flag and an output
        // length, all computed from platform calls with constant arguments; the decoded text comes
        // back through decoded[0].
        decodeString("", 253 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), TextUtils.indexOf("", "", 0, 0) + 10, true, KeyEvent.normalizeMetaState(0) + 23, decoded);
        // intern() returns the pooled copy of the string, so equal names decoded on later checks
        // share one instance.
        stringArr[0] = ((String) decoded[0]).intern();

        decoded = new Object[1];
        // decodeWithKey takes a table adjustment, the input, a key string, a four-character table
        // and a mask for the first key character.
        decodeWithKey(ImageFormat.getBitsPerPixel(0) + 1, "", "", "\0\0\0\0", (char) (ViewConfiguration.getJumpTapTimeout() >> 16), decoded);
        stringArr[1] = ((String) decoded[0]).intern();

        decoded = new Object[1];
        decodeString("", TextUtils.lastIndexOf("", '0', 0, 0) + 254, View.MeasureSpec.getSize(0) + 28, true, (byte) KeyEvent.getModifierMetaStateMask() + 29, decoded);
        stringArr[2] = ((String) decoded[0]).intern();

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decoded = new Object[1];
        decodeWithKey((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1, "", "", "\0\0\0\0", (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), decoded);
        stringArr[3] = ((String) decoded[0]).intern();

        decoded = new Object[1];
        decodeString("", 253 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 17, false, TextUtils.getTrimmedLength("") + 27, decoded);
        stringArr[4] = ((String) decoded[0]).intern();

        int bitsOffset = ImageFormat.getBitsPerPixel(0) + 254;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        decoded = new Object[1];
        decodeString("", bitsOffset, 9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), true, 27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), decoded);
        stringArr[5] = ((String) decoded[0]).intern();

        int gravityOffset = 252 - Gravity.getAbsoluteGravity(0, 0);
        int bitsRotation = ImageFormat.getBitsPerPixel(0) + 23;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decoded = new Object[1];
        decodeString("", gravityOffset, bitsRotation, true, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30, decoded);
        stringArr[6] = ((String) decoded[0]).intern();

        decoded = new Object[1];
        decodeString("", TextUtils.getCapsMode("", 0, 0) + 251, 17 - TextUtils.getOffsetBefore("", 0), false, (ViewConfiguration.getTouchSlop() >> 8) + 34, decoded);
        stringArr[7] = ((String) decoded[0]).intern();

        decoded = new Object[1];
        decodeString("", 250 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", '0', 0, 0) + 19, true, -16777188 - Color.rgb(0, 0, 0), decoded);
        stringArr[8] = ((String) decoded[0]).intern();

        int lastIndexOffset = 249 - TextUtils.lastIndexOf("", '0');
        int lastIndexRotation = TextUtils.lastIndexOf("", '0', 0) + 17;
        float complexToFloat = TypedValue.complexToFloat(0);
        decoded = new Object[1];
        decodeString("", lastIndexOffset, lastIndexRotation, true, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16, decoded);
        stringArr[9] = ((String) decoded[0]).intern();

        int indexOffset = TextUtils.indexOf("", '0', 0, 0) + 256;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decoded = new Object[1];
        decodeString("", indexOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11, true, 26 - Gravity.getAbsoluteGravity(0, 0), decoded);
        stringArr[10] = ((String) decoded[0]).intern();

        decoded = new Object[1];
        decodeString("", (android.os.Process.myTid() >> 22) + 251, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3, true, 23 - View.resolveSize(0, 0), decoded);
        stringArr[11] = ((String) decoded[0]).intern();

        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int groupOffset = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 253;
        int flingRotation = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decoded = new Object[1];
        decodeString("", groupOffset, flingRotation, false, 27 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), decoded);
        stringArr[12] = ((String) decoded[0]).intern();

        decoded = new Object[1];
        decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 253, 11 - KeyEvent.keyCodeFromString(""), true, 20 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
        stringArr[13] = ((String) decoded[0]).intern();

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decoded = new Object[1];
        decodeWithKey(1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "", "", "\0\0\0\0", (char) (TextUtils.lastIndexOf("", '0') + 38805), decoded);
        stringArr[14] = ((String) decoded[0]).intern();

        decoded = new Object[1];
        decodeString("", 255 - (KeyEvent.getMaxKeyCode() >> 16), 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16), true, 24 - KeyEvent.normalizeMetaState(0), decoded);
        stringArr[15] = ((String) decoded[0]).intern();

        int gidAdjust = android.os.Process.getGidForName("") + 1;
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decoded = new Object[1];
        decodeWithKey(gidAdjust, "", "", "\0\0\0\0", (char) ((complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 46005), decoded);
        stringArr[16] = ((String) decoded[0]).intern();

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decoded = new Object[1];
        decodeWithKey(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), "", "", "\0\0\0\0", (char) (TextUtils.getCapsMode("", 0, 0) + 55839), decoded);
        stringArr[17] = ((String) decoded[0]).intern();

        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        decoded = new Object[1];
        decodeWithKey(1 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1), "", "", "\0\0\0\0", (char) View.combineMeasuredStates(0, 0), decoded);
        stringArr[18] = ((String) decoded[0]).intern();

        decoded = new Object[1];
        decodeString("", 251 - Color.alpha(0), 10 - (ViewConfiguration.getPressedStateDuration() >> 16), false, Color.alpha(0) + 24, decoded);
        stringArr[19] = ((String) decoded[0]).intern();

        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        decoded = new Object[1];
        decodeString("", 254 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1), 10 - TextUtils.getTrimmedLength(""), false, TextUtils.indexOf("", "", 0) + 13, decoded);
        stringArr[20] = ((String) decoded[0]).intern();

        // Stays true once any package matches; the loop never resets it.
        boolean detected = false;
        if (this.appContext != null) {
            // Keeps the shared flag counter moving on every call that has a context.
            flagA = (flagB + 81) % 128;
            int index = 0;
            // There is no early exit, so every installed name in the list triggers its own
            // flagDetected call, not just the first.
            while (index < 21) {
                int step = flagB + 95;
                flagA = step % 128;
                if (step % 2 != 0) {
                    String packageName = stringArr[index];
                    isPackageInstalled(this.appContext, packageName);
                    throw null;
                }
                String packageName = stringArr[index];
                // One flagDetected call is made per installed package, so an event can be flagged
                // several times in one check.
                if (isPackageInstalled(this.appContext, packageName)) {
                    connectionContextEvent.flagDetected();
                    detected = true;
                }
                index++;
                flagA = (flagB + 23) % 128;
            }
        }
        // The result is set once, after the loop, and is binary even when several packages
        // matched.
        if (detected) {
            connectionContextEvent.setResult(1);
        } else {
            connectionContextEvent.setResult(0);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a name the PackageManager cannot resolve,
     * which is mapped to false; any other exception propagates to check.
     */
    private static boolean isPackageInstalled(Context context, String str) {
        // Below API level 33 the int-flags overload is used, because PackageInfoFlags only exists
        // from API level 33.
        if (Build.VERSION.SDK_INT < 33) {
            try {
                context.getPackageManager().getPackageInfo(str, 8192);
            } catch (PackageManager.NameNotFoundException unused) {
                return false;
            }
            // The flag counter is advanced only on a successful lookup, not on the false path.
            flagB = (flagA + 29) % 128;
            return true;
        }
        flagB = (flagA + 65) % 128;
        try {
            // PackageInfoFlags.of wraps the same flag value as the older path, so both API
            // branches make the same query.
            context.getPackageManager().getPackageInfo(str, PackageManager.PackageInfoFlags.of(8192L));
        } catch (PackageManager.NameNotFoundException unused2) {
            return false;
        }
        flagA = (flagB + 57) % 128;
        return true;
    }

    // Shifts, rotates and optionally reverses the encoded characters, mixing each one through reflected helpers.
    private static void decodeString(String encoded, int offset, int rotation, boolean reverse, int length, Object[] result) {
        try {
            char[] chars;
            // A null input yields a null array, so reading chars in the loop would fail for any
            // nonzero length.
            if (encoded != null) {
                int step = decodeStep + 37;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
            } else {
                chars = null;
            }
            // The cursor carries index, the current input character and the rotation shift between
            // this method and the reflected helpers. Nothing here increments index, so the loop
            // only advances through the cursor helper call.
            DecodeCursor cursor = new DecodeCursor();
            // The output length comes from the length argument, not from the input string.
            char[] decodedChars = new char[length];
            cursor.index = 0;
            decodeStep = (decodeCounter + 71) % 128;
            Throwable failure;
            // Labelled so that a helper failure inside the nested reverse loop can jump straight
            // to the shared unwrap-and-rethrow code.
            decoding:
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    // Left rotation by rotation places. For example, with length 5 and rotation 2,
                    // "abcde" has copy[0..1] written to positions 3..4 and copy[2..4] written to
                    // 0..2, giving "cdeab". A rotation greater than length makes arraycopy throw.
                    if (rotation > 0) {
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decodedChars, 0, copy, 0, length);
                        int tailLength = cursor.shift;
                        System.arraycopy(copy, 0, decodedChars, length - tailLength, tailLength);
                        int headStart = cursor.shift;
                        System.arraycopy(copy, headStart, decodedChars, 0, length - headStart);
                    }
                    // Reversal runs after rotation, so the order of these two steps changes the
                    // final text.
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (true) {
                            int position = cursor.index;
                            if (position >= length) {
                                decodedChars = reversed;
                                break;
                            }
                            int step = decodeStep + 81;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                reversed[position] = decodedChars[length >> position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // The helper Method is resolved once under key -347469808 and
                                    // stored in the shared map; every later call in either branch
                                    // or decoder reuses it.
                                    Map methodCache = ReflectionCache.methods;
                                    Object method = methodCache.get(-347469808);
                                    if (method == null) {
                                        int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 2996;
                                        int size = 33 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        // loadClass receives three numbers and returns the helper
                                        // class; its method name comes from unpackBytes with seed
                                        // 0.
                                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(start, size,
                                                (char) ((packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 33573));
                                        byte zero = (byte) 0;
                                        byte keyIndex = (byte) zero;
                                        Object[] name = new Object[1];
                                        unpackBytes(zero, keyIndex, (byte) keyIndex, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(-347469808, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            } else {
                                // Mirrors the index: for length 4, position 0 takes element 3 and
                                // position 3 takes element 0.
                                reversed[position] = decodedChars[length - position - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map methodCache = ReflectionCache.methods;
                                    Object method = methodCache.get(-347469808);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class<?> owner = (Class<?>) ReflectionCache.loadClass((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2995,
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 33,
                                                (char) (ExpandableListView.getPackedPositionChild(0L) + 33574));
                                        byte zero = (byte) 0;
                                        byte keyIndex = (byte) zero;
                                        Object[] name = new Object[1];
                                        unpackBytes(zero, keyIndex, (byte) keyIndex, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(-347469808, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                        }
                    }
                    // Built from whichever buffer is current, the reversed one if reversal ran.
                    String text = new String(decodedChars);
                    decodeStep = (decodeCounter + 79) % 128;
                    // Returned through the caller's one-element array instead of a return value.
                    result[0] = text;
                    return;
                }
                // Adds offset to the input character and truncates to 16 bits, while
                // cursor.current keeps the unshifted input. For example, 0x41 with offset 253
                // gives 0x13E.
                char shifted = decodedChars[index] = (char) (offset + (cursor.current = chars[index]));
                int key = seedWord;
                Map methodCache;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    // The helper receives the shifted value as an int and seedWord as its second
                    // int argument.
                    args[1] = key;
                    args[0] = (int) shifted;
                    methodCache = ReflectionCache.methods;
                    Object method = methodCache.get(2119436472);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0,
                                0) + 3215, 34 - Drawable.resolveOpacity(0, 0), (char) (Color.argb(0, 0, 0, 0) + 47182));
                        byte zero = (byte) 0;
                        byte keyIndex = (byte) zero;
                        Object[] name = new Object[1];
                        // Seed 1 gives this helper a different name from the cursor helper, which
                        // uses seed 0.
                        unpackBytes(zero, keyIndex, (byte) (keyIndex + 1), name);
                        String methodName = (String) name[0];
                        Class<?>[] parameterTypes = new Class<?>[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        methodCache.put(2119436472, method);
                    }
                    // The return value must be a Character; a ClassCastException from the unboxing
                    // is caught and rethrown like any other failure.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Overwrites the shifted value, so only the mixed character remains at this
                // position.
                decodedChars[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = methodCache.get(-347469808);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(2996
                                - Gravity.getAbsoluteGravity(0, 0), 33 - KeyEvent.getDeadChar(0, 0),
                                (char) (33572 - TextUtils.lastIndexOf("", '0')));
                        byte zero = (byte) 0;
                        byte keyIndex = (byte) zero;
                        Object[] name = new Object[1];
                        unpackBytes(zero, keyIndex, (byte) keyIndex, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-347469808, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop only continues after the cursor helper succeeds; any failure falls
                    // through to the break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
            // rethrown when present and the throwable itself is rethrown otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Checked throwables leave through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the key table.
    private static void unpackBytes(byte count, int offset, short seed, Object[] result) {
        int value = seed + 103;
        int position = offset * 2 + 4;
        int last = count * 2;
        byte[] key = keyBytes;
        byte[] bytes = new byte[last + 1];
        int index = 0;
        // With no table, the first value becomes last minus the seed sum and the read position
        // moves one place ahead.
        if (key == null) {
            value = -value + last;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), so the name is a
                // one-to-one byte-to-char conversion.
                result[0] = new String(bytes, 0);
                return;
            }
            value = -key[position] + value;
            position++;
            index = next;
        }
    }

    // Decodes the input with a rolling key and substitution table driven through reflected helpers.
    private static void decodeWithKey(int keyAdjust, String encoded, String keySource, String tableSource, char mask, Object[] result) {
        try {
            char[] tableChars;
            if (tableSource != null) {
                decodeStep = (decodeCounter + 123) % 128;
                tableChars = tableSource.toCharArray();
            } else {
                tableChars = null;
            }
            char[] keyChars;
            if (keySource != null) {
                int step = decodeCounter + 15;
                decodeStep = step % 128;
                if (step % 2 == 0) {
                    keyChars = keySource.toCharArray();
                    int trap = 84 / 0;
                } else {
                    keyChars = keySource.toCharArray();
                }
            } else {
                keyChars = null;
            }
            char[] input = encoded != null ? encoded.toCharArray() : null;
            KeyCursor cursor = new KeyCursor();
            // Later writes go to these copies, so the arrays made from the arguments are left as
            // they were.
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // This requires at least one key character and at least three table characters, which
            // the four-character table in the calls shown provides.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) keyAdjust;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            cursor.index = 0;
            // The cursor index is incremented only after a full successful step, so the loop
            // covers each input position exactly once.
            while (cursor.index < inputLength) {
                Throwable failure;
                // Any helper failure breaks out of this block to the shared unwrap-and-rethrow
                // code, which ends decoding.
                step:
                {
                    Map methodCache;
                    int tableIndex;
                    int slot;
                    try {
                        Object[] args = {cursor};
                        methodCache = ReflectionCache.methods;
                        Object method = methodCache.get(1262105079);
                        if (method == null) {
                            int start = 3284 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int size = 51 - KeyEvent.keyCodeFromString("");
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class<?>) ReflectionCache.loadClass(start, size,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class);
                            methodCache.put(1262105079, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] slotArgs = {cursor};
                        Object slotMethod = methodCache.get(1974684279);
                        if (slotMethod == null) {
                            int start = TextUtils.lastIndexOf("", '0', 0) + 2301;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(start,
                                    46 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) ((threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)
                                    + 31186));
                            byte zero = (byte) 0;
                            byte keyIndex = (byte) zero;
                            Object[] name = new Object[1];
                            unpackBytes(zero, keyIndex, (byte) (keyIndex + 5), name);
                            slotMethod = owner.getMethod((String) name[0], Object.class);
                            methodCache.put(1974684279, slotMethod);
                        }
                        // The slot is used below as an index into both keyCopy and tableCopy, so
                        // it must fit both copies.
                        slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Cycles through the first four key characters; for example, index 5 uses
                    // keyCopy[1]. The product is plain int arithmetic.
                    int weightedKey = keyCopy[cursor.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = weightedKey;
                        args[0] = cursor;
                        Object method = methodCache.get(-390728402);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(3250
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    34 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (59490 - View.MeasureSpec.getMode(0)));
                            byte zero = (byte) 0;
                            byte keyIndex = (byte) zero;
                            Object[] name = new Object[1];
                            unpackBytes(zero, keyIndex, (byte) (keyIndex | 6), name);
                            String methodName = (String) name[0];
                            Class<?>[] parameterTypes = new Class<?>[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methodCache.put(-390728402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int weightedSlot = keyCopy[slot] * 32718;
                    // The second mix reads the table at tableIndex again, but weights the key
                    // character at slot instead of the cycled one.
                    char slotTableChar = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) slotTableChar;
                        args[0] = weightedSlot;
                        Object method = methodCache.get(-59303568);
                        if (method == null) {
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2227,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33,
                                    (char) KeyEvent.normalizeMetaState(0));
                            byte zero = (byte) 0;
                            byte keyIndex = (byte) zero;
                            Object[] name = new Object[1];
                            unpackBytes(zero, keyIndex, (byte) (keyIndex | 7), name);
                            String methodName = (String) name[0];
                            Class<?>[] parameterTypes = new Class<?>[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methodCache.put(-59303568, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Both copies change at slot, so later positions see the updated key and
                    // table.
                    tableCopy[slot] = mixed;
                    char keyChar = keyCopy[slot] = cursor.nextKey;
                    int position = cursor.index;
                    // The three seed terms do not change inside the loop, so only keyChar and the
                    // input vary per position; the cast keeps the low 16 bits of the XOR.
                    output[position] = (char) (int) (keyChar ^ input[position]
                            ^ (seedLong ^ 0xe31e1e8713404da3L)
                            ^ (int) (seedInt ^ 0xe31e1e8713404da3L)
                            ^ (char) (int) (seedChar ^ 0xe31e1e8713404da3L));
                    // The index advances after the output is written, so position and the next
                    // loop test stay in step.
                    cursor.index = position + 1;
                    continue;
                }
                // A helper's exception arrives wrapped in InvocationTargetException, so its cause
                // is rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output length always equals the input length.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
