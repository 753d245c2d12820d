/*
 * Checks whether any of a set of file paths exists and reports 1 or 0 to the supplied event. check
 * builds the paths at call time from two suffixes and thirteen prefixes, each produced by str or
 * num. Those two methods decode inline arrays with block ciphers whose per-round steps are static
 * methods found by reflection and cached in the shared ReflectionSupport.methodCache. valToString
 * builds the names of those methods from stringTable. All decoding inputs are static fields set by
 * the static initializer, so it must run before any decode; str and num also rewrite the shared
 * rotor counters as they go.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.util.Map;

/**
 * Reports 1 when any combination of a decoded prefix and a decoded suffix names an existing file, otherwise 0.
 */
public final class FileExistenceCheck implements DeviceCheck {

    /**
     * Byte table that valToString reads to build method names; str also passes its length, cut to
     * a byte, as a value seed.
     */
    private static byte[] stringTable;
    /**
     * Set by initTables together with stringTable.
     */
    private static int tableSeed;
    /**
     * Counters kept modulo 128 that str and num rewrite while they run; the parity of a derived
     * sum picks between code paths, so values carry over from one decode into the next.
     */
    private static int rotorA;
    private static int rotorB;
    /**
     * Written by check on entry and on a match, each time as (stateB + n) % 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * 16-bit keys for str: B and D feed the mixing term, while C and A are passed to the
     * reflective step that updates the right and left halves.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    /**
     * Round keys for num; each entry is first mapped through a reflective int-to-int method, and
     * num reads the result up to index 17, so it needs at least 18 entries.
     */
    private static int[] intTable;

    static {
        // Runs first so stringTable exists before any decode reads it.
        initTables();
        rotorA = 0;
        rotorB = 1;
        stateA = 0;
        stateB = 1;
        charKeyA = '\u3f6c';
        charKeyB = '\u717f';
        charKeyC = '\udcbf';
        charKeyD = '\uec2d';
        intTable = new int[]{};
    }

    // Decodes a string with a 16-round, TEA-like block cipher over pairs of chars.
    private static void str(String encoded, int outputLength, Object[] result) {
        try {
            // Moves the shared rotors: with rotorA 0, rotorB becomes 91, counter becomes 142 and
            // rotorA becomes 14; 142 is even, so the else branch converts the string.
            int counter = (rotorA + 91) % 128;
            rotorB = counter;
            Object chars;
            if (encoded != null) {
                counter += 51;
                rotorA = counter % 128;
                if (counter % 2 != 0) {
                    chars = encoded.toCharArray();
                    int unreachable = 76 / 0;
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                // A null input reaches input.length below and fails there; the
                // NullPointerException leaves through sneakyThrow.
                chars = encoded;
            }
            char[] input = (char[]) chars;
            // The cursor carries the read position across pairs; it is handed to a reflective
            // method after each pair, and the loop rereads cursor.position after that call.
            CipherCursor cursor = new CipherCursor();
            // Output has the input's length; outputLength at the end keeps a prefix of it and must
            // not exceed input.length, or the String constructor throws.
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] block = new char[2];
            blocks: while (true) {
                int position = cursor.position;
                if (position >= input.length) {
                    break;
                }
                block[0] = input[position];
                position++;
                // Chars are consumed in pairs, so an odd-length input makes this read throw
                // ArrayIndexOutOfBoundsException.
                block[1] = input[position];
                // sum starts at 58224 and drops by 40503 each round, wrapping as an int: 58224,
                // 17721, -22782, and so on.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Precedence makes this (left + sum) ^ ((left << 4) + k); the long XOR is
                        // cut to int and then to char, so only its low 16 bits, 0x4483, affect k.
                        int mixed = left + sum
                                ^ (left << 4) + (char) (int) (charKeyB ^ 0xb51133c992594483L);
                        int shifted = left >>> 5;
                        char keyC = charKeyC;
                        Map methodCache;
                        char decodedRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyC;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // Lookups are cached in ReflectionSupport.methodCache under a fixed
                            // int key, so resolveClass and getMethod run only on the first miss;
                            // both halves use key 1213107429 and share one Method.
                            methodCache = ReflectionSupport.methodCache;
                            Object method = methodCache.get(1213107429);
                            if (method == null) {
                                // TextUtils.getTrimmedLength("") is 0, so the arguments are 331,
                                // 43 minus the shifted timeout, and char 55312.
                                Class type = (Class) ReflectionSupport.resolveClass(331
                                        - TextUtils.getTrimmedLength(""),
                                        43 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (TextUtils.getTrimmedLength("") + 55312));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod("", parameterTypes);
                                methodCache.put(1213107429, method);
                            }
                            // A null receiver means the resolved method must be static; its result
                            // is cast to Character and unboxed.
                            decodedRight = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any failure, including an InvocationTargetException from the step
                            // itself, leaves the round loop with failure set; the code after the
                            // blocks loop unwraps and rethrows it.
                            failure = t;
                            break;
                        }
                        // The right half is replaced before the left half is mixed, so the left
                        // update in the same round already sees the new right value.
                        block[1] = decodedRight;
                        char currentLeft = block[0];
                        // Same mix for the other half, keyed by charKeyD, with charKeyA passed to
                        // the step.
                        int mixedRight = decodedRight + sum
                                ^ (decodedRight << 4) + (char) (int) (charKeyD ^ 0xb51133c992594483L);
                        int shiftedRight = decodedRight >>> 5;
                        char keyA = charKeyA;
                        char decodedLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyA;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) currentLeft;
                            Object method = methodCache.get(1213107429);
                            if (method == null) {
                                // getThreadPriority gives -20 to 19, so adding 20 and shifting by
                                // 6 yields 0 and the offset stays 331, matching the first lookup.
                                int offset = 331 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int count = TextUtils.indexOf("", "", 0) + 43;
                                // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and
                                // the char is 55312, as in the first lookup.
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionSupport.resolveClass(offset,
                                        count,
                                        (char) ((degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 55312));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod("", parameterTypes);
                                methodCache.put(1213107429, method);
                            }
                            decodedLeft = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        block[0] = decodedLeft;
                        // The round counter advances only after both halves are updated; 16 passes
                        // finish the pair.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // The finished pair goes back to the offsets it was read from, so output keeps
                    // the input's positions.
                    int offset = cursor.position;
                    output[offset] = block[0];
                    output[offset + 1] = block[1];
                    // The cursor is passed as both arguments to a method cached under 1507354776,
                    // whose name comes from valToString.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methodCache = ReflectionSupport.methodCache;
                        Object method = methodCache.get(1507354776);
                        if (method == null) {
                            int classOffset = 831 - MotionEvent.axisFromString("");
                            int count = Drawable.resolveOpacity(0, 0) + 63;
                            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionSupport.resolveClass(classOffset, count,
                                    (char) (13785
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                            byte zero = (byte) 0;
                            byte tableLength = (byte) stringTable.length;
                            Object[] name = new Object[1];
                            valToString(zero, (byte) zero, tableLength, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(1507354776, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Per-pair rotor update: rotorB 91 makes rotorA (91 + 49) % 128 = 12.
                    rotorA = (rotorB + 49) % 128;
                    continue blocks;
                }
                // Reflection wraps a step's exception in InvocationTargetException; rethrowing the
                // cause surfaces the step's own exception, and other failures such as
                // NoSuchMethodException are rethrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first outputLength chars are kept, so an even number of decoded chars can
            // give an odd-length string, e.g. 8 chars with outputLength 7 drop the last.
            result[0] = new String(output, 0, outputLength);
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection leave without being declared; see sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string packed into ints with a 16-round Feistel cipher using decoded round keys.
    private static void num(int[] encoded, int outputLength, Object[] result) {
        try {
            // Holds the two 32-bit halves and the block index, and is passed to the reflective
            // round and advance methods.
            BlockCipherState state = new BlockCipherState();
            char[] chunk = new char[4];
            // Two chars per input int; each block consumes two ints and writes four chars, so
            // encoded must have an even length or encoded[index + 1] overflows.
            char[] output = new char[encoded.length * 2];
            // The first pass maps every intTable entry through the method cached under -119732726;
            // its result only fixes keyCount, because roundKeys are copied from the second pass.
            int[] keys = intTable;
            Throwable failure;
            decode: {
                // A null intTable is not supported: keys.length below then throws.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        // The rotors move once per key; for example, rotorB 12 makes rotorA 81.
                        rotorA = (rotorB + 69) % 128;
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Map methodCache = ReflectionSupport.methodCache;
                            Object method = methodCache.get(-119732726);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionSupport.resolveClass((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2995,
                                        33 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (33573 - KeyEvent.getDeadChar(0, 0)));
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                // With lengthSeed 0, the name is a single char whose code is 116 -
                                // 2 = 114.
                                valToString(zero, start, (byte) (start + 2), name);
                                method = type.getMethod((String) name[0], int.class);
                                methodCache.put(-119732726, method);
                            }
                            value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedKeys[k] = value;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The second pass over intTable uses the same lookup and cache key; these values
                // become the round keys.
                int[] sourceKeys = intTable;
                if (sourceKeys != null) {
                    int counter = rotorB + 81;
                    rotorA = counter % 128;
                    int[] decodedKeys;
                    int sourceCount;
                    // Both branches size the array the same way; only the rotor update above
                    // differs by parity.
                    if (counter % 2 != 0) {
                        sourceCount = sourceKeys.length;
                        decodedKeys = new int[sourceCount];
                    } else {
                        sourceCount = sourceKeys.length;
                        decodedKeys = new int[sourceCount];
                    }
                    for (int k = 0; k < sourceCount; k++) {
                        rotorB = (rotorA + 121) % 128;
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Map methodCache = ReflectionSupport.methodCache;
                            Object method = methodCache.get(-119732726);
                            if (method == null) {
                                Class type = (Class) ReflectionSupport.resolveClass(Drawable.resolveOpacity(0,
                                        0) + 2996, 33 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (33573 - TextUtils.indexOf("", "")));
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                valToString(zero, start, (byte) (start + 2), name);
                                method = type.getMethod((String) name[0], int.class);
                                methodCache.put(-119732726, method);
                            }
                            value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedKeys[k] = value;
                    }
                    rotorB = (rotorA + 97) % 128;
                    sourceKeys = decodedKeys;
                }
                // Copies keyCount decoded values; the rounds read indexes 0 to 15, and the final
                // whitening reads 16 and 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // state.index is the start of the block in encoded; the loop rereads it after the
                // reflective call at the end of each block and stops once it reaches
                // encoded.length.
                blocks: while (true) {
                    int index = state.index;
                    if (index < encoded.length) {
                        int first = encoded[index];
                        // Each int holds two chars, high half first: 0x00410042 gives c0 0x0041
                        // and c1 0x0042.
                        char c0 = chunk[0] = (char) (first >> 16);
                        char c1 = chunk[1] = (char) first;
                        char c2 = chunk[2] = (char) (encoded[index + 1] >> 16);
                        index++;
                        char c3 = chunk[3] = (char) encoded[index];
                        // chars are unsigned, so the sum equals (c0 << 16) | c1, e.g. 0x00410042.
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // transformKeys gets the shared roundKeys array before and after each
                        // block, so blocks are decoded in sequence against that same array.
                        BlockCipherState.transformKeys(roundKeys);
                        int round = 0;
                        // Each round applies a key to the left half, passes it through
                        // roundFunction, lets the reflective step combine that with state, then
                        // moves the old right half to the left and stores the step's result as the
                        // new right.
                        while (round < 16) {
                            int counter = rotorB + 87;
                            rotorA = counter % 128;
                            // The parity of rotorB + 87 picks the variant: an odd value ANDs the
                            // key into left, an even one XORs it.
                            if (counter % 2 != 0) {
                                int mixed = BlockCipherState.roundFunction(state.left &= roundKeys[round]);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map methodCache = ReflectionSupport.methodCache;
                                    Object method = methodCache.get(1325935280);
                                    if (method == null) {
                                        // TextUtils.getOffsetAfter("", 0) is 0, so the class
                                        // offset is 1057; the lookup is cached under 1325935280
                                        // and shared with the other variant.
                                        Class type = (Class) ReflectionSupport.resolveClass(1057
                                                - TextUtils.getOffsetAfter("", 0),
                                                68 - (android.os.Process.myPid() >> 22),
                                                (char) (TextUtils.getTrimmedLength("") + 29918));
                                        byte zero = (byte) 0;
                                        byte start = (byte) zero;
                                        Object[] name = new Object[1];
                                        valToString(zero, start, (byte) (start + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        methodCache.put(1325935280, method);
                                    }
                                    value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 104;
                            } else {
                                // XOR variant: the key is folded into left in place before
                                // roundFunction sees it.
                                int mixed = BlockCipherState.roundFunction(state.left ^= roundKeys[round]);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map methodCache = ReflectionSupport.methodCache;
                                    Object method = methodCache.get(1325935280);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int offset = 1058 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        int count = 68 - Color.blue(0);
                                        long laterCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class type = (Class) ReflectionSupport.resolveClass(offset,
                                                count,
                                                (char) ((laterCpuTime < 0L ? -1 : laterCpuTime == 0L ? 0 : 1)
                                                + 29917));
                                        byte zero = (byte) 0;
                                        byte start = (byte) zero;
                                        Object[] name = new Object[1];
                                        valToString(zero, start, (byte) (start + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        methodCache.put(1325935280, method);
                                    }
                                    value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round++;
                            }
                            rotorA = (rotorB + 45) % 128;
                        }
                        // After the rounds the halves swap back and are whitened: with halves L
                        // and R, right ends as L ^ k16 and left as R ^ k17.
                        int left = state.left;
                        int swapped = state.left = state.right;
                        state.right = left;
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = swapped ^ roundKeys[17];
                        state.left = newLeft;
                        // Splits each half back into two chars, high 16 bits first, mirroring how
                        // the block was read.
                        chunk[0] = (char) (newLeft >>> 16);
                        chunk[1] = (char) newLeft;
                        chunk[2] = (char) (newRight >>> 16);
                        chunk[3] = (char) newRight;
                        BlockCipherState.transformKeys(roundKeys);
                        int position = state.index;
                        // Four chars land at twice the block index, so a block starting at int
                        // index 2 fills output[4] to output[7].
                        output[position * 2] = chunk[0];
                        output[position * 2 + 1] = chunk[1];
                        output[position * 2 + 2] = chunk[2];
                        output[position * 2 + 3] = chunk[3];
                        // The method cached under -1924779846 gets state twice; continue goes back
                        // to the block loop, which rereads state.index.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionSupport.methodCache;
                            Object method = methodCache.get(-1924779846);
                            if (method == null) {
                                Class type = (Class) ReflectionSupport.resolveClass(1264
                                        - TextUtils.indexOf("", "", 0, 0),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 50,
                                        (char) (android.os.Process.myTid() >> 22));
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                valToString(zero, start, (byte) start, name);
                                method = type.getMethod((String) name[0], Object.class,
                                        Object.class);
                                methodCache.put(-1924779846, method);
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // More than encoded.length * 2 here makes the String constructor throw.
                    result[0] = new String(output, 0, outputLength);
                    return;
                }
            }
            // Same unwrapping as in str: the cause of a wrapped exception is rethrown, and
            // anything else is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes the names of the reflectively invoked methods from the byte table.
    private static void valToString(byte indexSeed, byte lengthSeed, byte valueSeed, Object[] result) {
        // Builds bytes from a running value: the first byte is 116 - valueSeed, and each later
        // byte subtracts the next table step, starting at table[4 - indexSeed * 3].
        int value = 116 - valueSeed;
        int index = 4 - indexSeed * 3;
        // length is always odd; every call here passes lengthSeed 0, so each name is one byte
        // long, and lengthSeed 1 would make new byte[-1] throw.
        int length = 1 - lengthSeed * 2;
        byte[] table = stringTable;
        byte[] bytes = new byte[length];
        fill: {
            int step;
            int written;
            // Without a table, step starts as length, so the single byte becomes 116 - valueSeed -
            // length.
            if (table == null) {
                step = length;
                written = 0;
            } else {
                int position = 0;
                written = position + 1;
                bytes[position] = (byte) value;
                // With length 1 this exits before the table is read.
                if (written == length) {
                    break fill;
                }
                step = table[index];
            }
            while (true) {
                value += -step;
                index++;
                int position = written;
                written = position + 1;
                bytes[position] = (byte) value;
                if (written == length) {
                    break;
                }
                step = table[index];
            }
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to char (b &
        // 0xff), so byte 114 becomes char 114 with no charset involved.
        result[0] = new String(bytes, 0);
    }

    /**
     * Public, so a call from outside resets stringTable and tableSeed; the static initializer
     * calls it before anything else.
     */
    public static void initTables() {
        stringTable = new byte[]{};
        tableSeed = 170;
    }

    @Override
    public final void check(ConnectionContextEvent connectionContextEvent) {
        // Bumps the shared state counter; nothing below reads it, so it does not affect the
        // result.
        stateA = (stateB + 59) % 128;
        // Two suffixes come from str; the length arithmetic in each call fixes how many decoded
        // chars are kept.
        String[] readCharArray = new String[2];
        Object[] decoded = new Object[1];
        // TextUtils.indexOf("", '0', 0) finds nothing and returns -1, so 6 - (-1) = 7 chars are
        // kept.
        str("", 6 - TextUtils.indexOf("", '0', 0), decoded);
        readCharArray[0] = ((String) decoded[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decoded = new Object[1];
        // The sign of the zoom controls timeout is added to 7, so a positive timeout keeps 8
        // chars.
        str("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7, decoded);
        readCharArray[1] = ((String) decoded[0]).intern();

        // Thirteen prefixes from a mix of num and str decodes; for example,
        // getPackedPositionType(0L) is 0, so the second prefix keeps 6 chars.
        String[] kekValArray = new String[13];
        decoded = new Object[1];
        num(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 8, decoded);
        kekValArray[0] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        str("", 6 - ExpandableListView.getPackedPositionType(0L), decoded);
        kekValArray[1] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        str("", 12 - TextUtils.indexOf("", "", 0), decoded);
        kekValArray[2] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        // Color.blue(0) is 0, so 17 chars are kept.
        num(new int[]{}, 17 - Color.blue(0), decoded);
        kekValArray[3] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        num(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 14, decoded);
        kekValArray[4] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        num(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 17, decoded);
        kekValArray[5] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        str("", 16 - (KeyEvent.getMaxKeyCode() >> 16), decoded);
        kekValArray[6] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        str("", 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), decoded);
        kekValArray[7] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        num(new int[]{}, TextUtils.getOffsetAfter("", 0) + 13, decoded);
        kekValArray[8] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        str("", TextUtils.indexOf("", '0') + 13, decoded);
        kekValArray[9] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        str("", 8 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
        kekValArray[10] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        num(new int[]{}, 21 - View.resolveSize(0, 0), decoded);
        kekValArray[11] = ((String) decoded[0]).intern();
        float length = PointF.length(0.0F, 0.0F);
        decoded = new Object[1];
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and 12 chars are kept.
        num(new int[]{}, 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), decoded);
        kekValArray[12] = ((String) decoded[0]).intern();

        // Tries every prefix for each suffix in turn: up to 2 * 13 = 26 File.exists probes,
        // stopping at the first hit.
        for (String sub : readCharArray) {
            for (String sub2 : kekValArray) {
                // Prefix and suffix are joined with no separator added, so any path separator must
                // come from the decoded text itself.
                File file = new File(sub2 + sub);
                if (file.exists()) {
                    stateA = (stateB + 57) % 128;
                    // Reports 1 once and returns, so no later path is probed.
                    connectionContextEvent.report(1);
                    return;
                }
            }
        }

        // Reached only when none of the 26 paths exists.
        connectionContextEvent.report(0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it does nothing at run time; T is inferred as
        // RuntimeException at call sites, which lets checked throwables pass without a throws
        // clause, and the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
