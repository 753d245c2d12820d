/*
 * Sets a ConnectionContextEvent result to 1 when the app's debuggable flag passes a check, or when
 * a file at a runtime-built path holds a line with a matching prefix and a positive number.
 * Otherwise the result is 0. Every string used is rebuilt by decodeString from static tables set
 * in the static initializer, through reflective helpers cached in ReflectionCache.methodCache.
 * Static counters (stateBase, stateIndex, decodeBase, decodeIndex) are advanced modulo 128 on most
 * paths, and their parity also decides some return values and branches. All of this static state
 * is shared across instances and threads.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Stateless apart from the Context, so one instance can be reused for repeated evaluate calls.
 */
public final class DebugStateCheck implements ConnectionContextCheck {

    /**
     * Interned result of the decodeString call made once in the static initializer.
     */
    private static final String resolvedString;
    /**
     * seedX, seedY and seedA are key words read by decodeString; their values come only from
     * initKeys.
     */
    private static int seedX;
    private static int seedY;
    /**
     * Source table for the byte branch of decodeString, set by initKeys and read directly there
     * without being copied.
     */
    private static byte[] byteTable;
    private static int seedA;
    private static short[] shortTable;
    /**
     * Source bytes read by decodeInput; encodedSeed feeds the name key for one reflective lookup.
     */
    private static byte[] encodedBlock;
    private static int encodedSeed;

    private final Context context;

    /**
     * Counters kept in 0..127 by % 128; their parity is what selects branches and results.
     */
    private static int decodeBase;
    private static int decodeIndex;
    private static int stateBase;
    private static int stateIndex;

    static {
        // initNameTable and initKeys must run before the first decodeString call, because
        // decodeString reads the tables and seeds they assign.
        encodedSeed = 0;
        initNameTable();
        decodeBase = 0;
        decodeIndex = 1;
        stateBase = 0;
        stateIndex = 1;
        initKeys();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction is folded into the offset: a positive friction gives
        // -564330750, and a zero friction gives -564330749.
        int tableOffset = -564330749 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int lengthKey = Color.argb(0, 0, 0, 0) - 95;
        byte xorKey = (byte) (ViewConfiguration.getTapTimeout() >> 16);
        int seed = 1760672996 + TextUtils.indexOf("", '0');
        short addKey = (short) (android.text.AndroidCharacter.getMirror('0') + 62);
        Object[] result = new Object[1];
        decodeString(tableOffset, lengthKey, xorKey, seed, addKey, result);
        // The result is interned so the stored string is the canonical instance.
        resolvedString = ((String) result[0]).intern();
        stateBase = (stateIndex + 11) % 128;
    }

    /**
     * The context is kept only to reach the application's ApplicationInfo in isDebuggable.
     */
    public DebugStateCheck(Context context) {
        this.context = context;
    }

    /**
     * Decodes an obfuscated string from the key tables and stores it in result[0].
     */
    private static void decodeString(int tableOffset, int lengthKey, byte xorKey, int seed, short addKey, Object[] result) {
        // A length comes from a cached reflective (int, int) call. A length of -1 switches to the
        // table branch, which recomputes the length from byteTable or shortTable. For a positive
        // length, a second reflective call supplies the first character. The remaining characters
        // are then derived backwards through the table, each from the one before it.
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int offset = DebugStateCheck.seedX;
            Throwable failure;
            // Any failure breaks out of this block with the exception kept in failure, and is
            // rethrown below instead of returning a partial string.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = offset;
                    args[0] = lengthKey;
                    Map cache = ReflectionCache.methodCache;
                    // The cached Method is looked up first; only on a miss is the class loaded,
                    // the method name decoded and the Method resolved, and then stored under the
                    // same key for later calls.
                    Object method = cache.get(1731102732);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(2995 - TextUtils.indexOf("", '0', 0),
                                View.MeasureSpec.getMode(0) + 33,
                                (char) (TextUtils.indexOf("", '0') + 33574));
                        byte nameKey = (byte) 0;
                        byte nameLength = (byte) nameKey;
                        Object[] name = new Object[1];
                        decodeInput(nameKey, nameLength, (byte) nameLength, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        // Both parameters are int, matching the two boxed Integers in args.
                        types[1] = types[0] = int.class;
                        method = target.getMethod(methodName, types);
                        cache.put(1731102732, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useByteTable;
                // Only the sentinel -1 takes the table branch; any other value is used directly as
                // the string length.
                if (length == -1) {
                    useByteTable = 1;
                } else {
                    decodeIndex = (decodeBase + 67) % 128;
                    useByteTable = 0;
                }
                if (useByteTable != 0) {
                    int step = decodeIndex + 9;
                    decodeBase = step % 128;
                    byte[] table;
                    unpack: {
                        if (step % 2 != 0) {
                            table = DebugStateCheck.byteTable;
                            int trap = 50 / 0;
                            if (table == null) {
                                break unpack;
                            }
                        } else {
                            table = DebugStateCheck.byteTable;
                            if (table == null) {
                                break unpack;
                            }
                        }
                        // Each byte is passed through a reflective int-to-Byte helper into a fresh
                        // array, so byteTable itself is never modified.
                        int count = table.length;
                        byte[] decoded = new byte[count];
                        for (int k = 0; k < count; k++) {
                            decodeBase = (decodeIndex + 109) % 128;
                            byte raw = table[k];
                            byte value;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-147584965);
                                if (method == null) {
                                    int group = ExpandableListView.getPackedPositionGroup(0L);
                                    int nameLength = MotionEvent.axisFromString("") + 44;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(group,
                                            nameLength,
                                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    cache.put(-147584965, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[k] = value;
                        }
                        table = decoded;
                    }
                    // The byte branch is used when the transformed copy exists; otherwise the
                    // length comes from shortTable at an offset built from tableOffset and seedA.
                    if (table != null) {
                        byte[] rawTable = DebugStateCheck.byteTable;
                        int lengthSeed = seedA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = lengthSeed;
                            args[0] = tableOffset;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1731102732);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(2996
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        TextUtils.getCapsMode("", 0, 0) + 33,
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 33573));
                                byte nameKey = (byte) 0;
                                byte nameLength = (byte) nameKey;
                                Object[] name = new Object[1];
                                decodeInput(nameKey, nameLength, (byte) nameLength, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = target.getMethod(methodName, types);
                                cache.put(1731102732, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // XOR with the long constant, then the casts to int and byte keep only its
                        // low 8 bits; seedX contributes only its low 32 bits after its cast.
                        length = (byte) ((byte) (int) (rawTable[index] ^ 0x6899054cd77bab2dL)
                                + (int) (DebugStateCheck.seedX ^ 0x6899054cd77bab2dL));
                    } else {
                        length = (short) ((short) (int) (shortTable[tableOffset + (int) (seedA ^ 0x6899054cd77bab2dL)]
                                ^ 0x6899054cd77bab2dL) + (int) (DebugStateCheck.seedX ^ 0x6899054cd77bab2dL));
                    }
                }
                // A length of zero or less skips decoding, so result[0] becomes an empty string.
                if (length > 0) {
                    // The read index starts near the far end of the encoded run, because the loop
                    // below walks the table backwards with state.index--.
                    int start = tableOffset + length - 2 + (int) (seedA ^ 0x6899054cd77bab2dL);
                    int adjust;
                    if (useByteTable != 0) {
                        int step = decodeBase + 87;
                        decodeIndex = step % 128;
                        if (step % 2 != 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        adjust = 0;
                    }
                    // adjust adds one extra slot only in the byte branch when the counter step is
                    // odd.
                    state.index = start + adjust;
                    int keySeed = DebugStateCheck.seedY;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = keySeed;
                        args[1] = seed;
                        // The helper receives the shared DecodeState, the seed, seedY and the
                        // builder; its return value is treated as a StringBuilder and
                        // state.current as the first character.
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-551084178);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.loadClass((fraction
                                    > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1191,
                                    View.combineMeasuredStates(0, 0) + 73,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 63558));
                            byte nameKey = (byte) (encodedSeed & 5);
                            byte nameLength = (byte) (nameKey - 1);
                            Object[] name = new Object[1];
                            decodeInput(nameKey, nameLength, (byte) nameLength, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod(methodName, types);
                            cache.put(-551084178, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    // previous must hold the character just emitted, because every following
                    // character is computed as an offset from it.
                    state.previous = state.current;
                    // This transformed copy of byteTable is used only to choose the branch below;
                    // the loop itself reads byteTable and shortTable directly.
                    byte[] table = DebugStateCheck.byteTable;
                    if (table != null) {
                        int count = table.length;
                        byte[] decoded = new byte[count];
                        decodeIndex = (decodeBase + 93) % 128;
                        int k = 0;
                        while (k < count) {
                            decoded[k] = (byte) (int) (table[k] ^ 0x6899054cd77bab2dL);
                            k++;
                            decodeIndex = (decodeBase + 71) % 128;
                        }
                        table = decoded;
                    }
                    int position;
                    int fromBytes;
                    if (table != null) {
                        position = 1;
                        fromBytes = 1;
                    } else {
                        position = 1;
                        fromBytes = 0;
                    }
                    // Positions run from 1 to length - 1, so the string ends up with length
                    // characters counting the first one; for example, length 3 appends two more
                    // characters and decrements state.index twice.
                    while (true) {
                        state.position = position;
                        if (state.position >= length) {
                            break;
                        }
                        if (fromBytes != 0) {
                            byte raw = (byte) (int) (DebugStateCheck.byteTable[state.index--]
                                    ^ 0x6899054cd77bab2dL);
                            // Each character is the previous one plus ((raw + addKey) ^ xorKey),
                            // narrowed to char; for example, previous 97 with (raw + addKey) equal
                            // to 5 and xorKey 0 gives 102.
                            state.current = (char) (state.previous + ((byte) (raw + addKey) ^ xorKey));
                        } else {
                            short raw = (short) (int) (shortTable[state.index--] ^ 0x6899054cd77bab2dL);
                            state.current = (char) (state.previous + ((short) (raw + addKey) ^ xorKey));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        position = state.position + 1;
                    }
                }
                result[0] = sb.toString();
                return;
            }
            // Reflective calls wrap helper exceptions, so the underlying cause is rethrown when
            // one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a reflective method name from the name table and stores it in result[0].
     */
    private static void decodeInput(byte key, byte lengthKey, short offsetKey, Object[] result) {
        // The output holds 1 - span bytes and the loop stops at index -span; for example,
        // lengthKey -1 gives span -3, four output bytes, and three reads from source.
        int span = lengthKey * 3;
        int position = 3 - offsetKey * 2;
        // The first byte is key * 2 + 99; each later byte subtracts the next source byte, read
        // after position has been incremented.
        int value = key * 2 + 99;
        byte[] source = encodedBlock;
        byte[] out = new byte[1 - span];
        int last = 0 - span;
        int k;
        // With no source block, the starting value is taken from the position instead of the key.
        if (source == null) {
            k = 0;
            value = position + -last;
        } else {
            k = 0;
        }
        while (true) {
            out[k] = (byte) value;
            position++;
            if (k == last) {
                // The two-argument String constructor uses 0 as the high byte, so each char equals
                // its byte masked to 0..255.
                result[0] = new String(out, 0);
                return;
            }
            k++;
            value += -source[position];
        }
    }

    /**
     * Called from the static initializer before any decodeInput call, and sets the block and seed
     * that decodeInput and decodeString read.
     */
    public static void initNameTable() {
        encodedBlock = new byte[]{};
        encodedSeed = 91;
    }

    /**
     * Assigns every seed and the byte table that decodeString reads; it must run before the first
     * decode.
     */
    public static void initKeys() {
        seedX = -679761083;
        seedA = -153572829;
        byteTable = new byte[]{};
        seedY = 1081469020;
    }

    @Override
    public final void evaluate(ConnectionContextEvent event) {
        stateBase = (stateIndex + 67) % 128;
        if (!isDebuggable(this.context)) {
            stateBase = (stateIndex + 43) % 128;
            if (!hasPositiveFileEntry()) {
                event.setResult(0);
                return;
            }
        }
        event.setResult(1);
        // The counter advance after setting the result only changes shared state, and its odd
        // branch is taken only when stateIndex is even.
        int step = stateIndex + 81;
        stateBase = step % 128;
        if (step % 2 != 0) {
            int trap = 7 / 0;
        }
    }

    /**
     * Returns true only when FLAG_DEBUGGABLE is set and stateIndex + 47 is even; with stateIndex
     * at its initial value of 1, the step is 48, so a debuggable app yields true.
     */
    private static boolean isDebuggable(Context context) {
        stateBase = (stateIndex + 25) % 128;
        if ((context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            int step = stateIndex + 47;
            stateBase = step % 128;
            return step % 2 == 0;
        }
        return false;
    }

    /**
     * Reads the file at a decoded path and reports whether any line carries a positive value.
     */
    private static boolean hasPositiveFileEntry() {
        // The path is rebuilt on every call, and the file is then scanned line by line with a
        // 1000-character buffer.
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            Object[] result = new Object[1];
            decodeString(-564330766 - Gravity.getAbsoluteGravity(0, 0),
                    View.MeasureSpec.getMode(0) - 87,
                    (byte) TextUtils.indexOf("", "", 0),
                    1760672958 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 117),
                    result);
            String path = ((String) result[0]).intern();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path)), 1000)) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // The scan stops at the first line with a positive value; the returned boolean
                    // is then the parity of stateIndex + 125 rather than a fixed true.
                    if (parsePrefixedValue(line) > 0) {
                        int step = stateIndex + 125;
                        stateBase = step % 128;
                        return step % 2 == 0;
                    }
                }
            }
        } catch (Exception unused) {
            return false;
        }
        stateBase = (stateIndex + 41) % 128;
        return false;
    }

    /**
     * Returns the number that follows a decoded prefix on the line, or 0 if the line has no such prefix.
     */
    private static int parsePrefixedValue(String line) {
        // Three decoded strings set a minimum line length, the length of the head to compare, and
        // the expected prefix; a fourth sets where the number starts.
        try {
            int length = line.length();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] minimum = new Object[1];
            decodeString(-564330749 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    -95 - Color.argb(0, 0, 0, 0),
                    (byte) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    TextUtils.indexOf("", '0', 0) + 1760672996,
                    (short) (110 - Drawable.resolveOpacity(0, 0)),
                    minimum);
            // Lines no longer than the decoded minimum string are not parsed and fall through to
            // the final return of 0.
            if (length > ((String) minimum[0]).intern().length()) {
                Object[] prefixLength = new Object[1];
                decodeString(-564330750 - (ViewConfiguration.getScrollBarSize() >> 8),
                        TextUtils.indexOf("", "") - 95,
                        (byte) TextUtils.indexOf("", ""),
                        1760672995 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (short) (TextUtils.lastIndexOf("", '0') + 111),
                        prefixLength);
                String head = line.substring(0, ((String) prefixLength[0]).intern().length());
                float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] prefix = new Object[1];
                decodeString(-564330750 - (ViewConfiguration.getEdgeSlop() >> 16),
                        TextUtils.getOffsetAfter("", 0) - 95,
                        (byte) (fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1),
                        1760672995 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (short) (110 - TextUtils.getOffsetBefore("", 0)),
                        prefix);
                // The head is compared with the decoded prefix ignoring case, so both upper and
                // lower case forms match.
                if (head.equalsIgnoreCase(((String) prefix[0]).intern())) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object[] valueStart = new Object[1];
                    decodeString(Color.red(0) - 564330750,
                            android.text.AndroidCharacter.getMirror('0') - 143,
                            (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1760672994,
                            (short) (111 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            valueStart);
                    // The number begins one character past the decoded string's length, skipping
                    // one separator, and surrounding whitespace is trimmed; Integer.decode also
                    // accepts a sign and hex or octal forms.
                    int value = Integer.decode(line.substring(((String) valueStart[0]).intern().length() + 1).trim())
                            .intValue();
                    // Only this path writes stateIndex, which changes later parity-based results
                    // in isDebuggable and evaluate.
                    stateIndex = (stateBase + 53) % 128;
                    return value;
                }
            }
        } catch (NumberFormatException unused) {
            return 0;
        }
        stateBase = (stateIndex + 29) % 128;
        return 0;
    }

    /**
     * Type erasure makes the cast unchecked, so any Throwable, checked or not, escapes without a
     * throws clause; the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
