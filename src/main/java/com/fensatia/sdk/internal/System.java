package com.fensatia.sdk.internal;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements DeviceCheck by reading five named values through CommandRunner and comparing each one
 * with the value paired with it in check; the result is 1 on the first mismatch and 0 otherwise.
 */
public final class System implements DeviceCheck {
    /**
     * initTables replaces this with an empty array. decodeName reads it only when more than one
     * byte is built, so both callers in decode, which pass length 0, never index into it.
     */
    private static byte[] decodeTable = null;
    private static int tableSeed = 0;
    /**
     * decodeFlow, decodeFlowNext, checkFlow and checkFlowNext are updated only as (x + constant) %
     * 128 from non-negative starts, so they stay in 0..127. Their parity picks between branches in
     * decode and check.
     */
    private static int decodeFlow;
    private static int decodeFlowNext;
    private static int checkFlow;
    private static int checkFlowNext;
    /**
     * Used twice in decode: XORed with a constant to form the key for CharCursor.prepare, and
     * passed unchanged as the third long argument of the per-character method.
     */
    private static long decodeKey;

    static {
        // Runs first in the initializer so that decodeTable is set before any static method can
        // call decodeName.
        initTables();
        decodeFlow = 0;
        decodeFlowNext = 1;
        checkFlow = 0;
        checkFlowNext = 1;
        decodeKey = 1437860416923492986L;
    }

    // Decodes an obfuscated string and stores the result in result[0].
    private static void decode(java.lang.String encoded, int offset, java.lang.Object[] result) {
        // Every Throwable, checked or not, goes out through rethrow unchanged, so decode needs no
        // throws clause.
        try {
            java.lang.Object source;
            if (encoded != null) {
                int next = decodeFlow + 69;
                decodeFlowNext = next % 128;
                if (next % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                // A null input reaches CharCursor.prepare as a null array.
                source = encoded;
            }
            char[] chars = (char[]) source;
            CharCursor cursor = new CharCursor();
            // The buffer's first four chars act as a header. Output chars start at index 4, so the
            // loop and the final String both skip the header.
            char[] buffer = CharCursor.prepare(System.decodeKey ^ 0x3168bb8e7f332223L, chars, offset);
            cursor.position = 4;
            decodeFlow = (decodeFlowNext + 105) % 128;
            while (true) {
                int position = cursor.position;
                if (position >= buffer.length) {
                    break;
                }
                // cursor.offset holds the zero-based index of the output char. For example,
                // position 6 gives offset 2.
                int index = cursor.offset = position - 4;
                // Each char is XORed with one of the four header chars chosen by position % 4.
                // Position 6 uses buffer[2], and position 9 uses buffer[1].
                long value = buffer[position] ^ buffer[position % 4];
                long indexValue = index;
                long key = System.decodeKey;
                Throwable error;
                invoke: {
                    Map methodCache;
                    char decoded;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = key;
                        args[1] = indexValue;
                        args[0] = value;
                        methodCache = ReflectionCache.methodCache;
                        // The reflective lookup runs only when the int key is missing from
                        // ReflectionCache.methodCache. Later chars and later calls reuse the
                        // cached Method.
                        java.lang.Object method = methodCache.get(-33096302);
                        if (method == null) {
                            // The arguments to loadClass come from platform calls on empty strings
                            // or from bit-shifted configuration values rather than from literals.
                            java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                    '0', 0) + 2481, 55 - TextUtils.indexOf("", ""),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte count = (byte) 0;
                            byte shift = (byte) count;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeName(count, shift, (byte) (shift + 1), name);
                            java.lang.String methodName = (java.lang.String) name[0];
                            java.lang.Class[] parameterTypes = new java.lang.Class[3];
                            java.lang.Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(-33096302, method);
                        }
                        // The static method takes (value, index, key) as three longs and returns a
                        // Character, which replaces the char at the same position in the buffer.
                        decoded = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invoke;
                    }
                    buffer[position] = decoded;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // The loop ends only when cursor.position reaches buffer.length, so this
                        // call, which receives the cursor twice, is what must move the position
                        // forward.
                        java.lang.Object method = methodCache.get(1099898089);
                        if (method == null) {
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(1933
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    View.MeasureSpec.getSize(0) + 34, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            byte count = (byte) 0;
                            byte shift = (byte) count;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeName(count, shift, (byte) shift, name);
                            method = type.getMethod((java.lang.String) name[0], java.lang.Object.class, java.lang.Object.class);
                            methodCache.put(1099898089, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown
                // when present and the caller sees the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new java.lang.String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from the decode table and stores it in result[0].
    private static void decodeName(byte length, int start, byte seed, java.lang.Object[] result) {
        // The start index steps back 3 per unit of start, and the first byte value drops by 6 per
        // unit of seed.
        int index = 4 - start * 3;
        int value = 119 - seed * 6;
        byte[] table = decodeTable;
        // The name has length * 3 + 1 bytes. With length 0 the first byte is written, current
        // equals last, and the build stops without reading the table.
        int last = length * 3;
        byte[] bytes = new byte[last + 1];
        build: {
            int delta;
            int position;
            if (table == null) {
                delta = index;
                position = 0;
            } else {
                int current = 0;
                bytes[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break build;
                }
                delta = table[index];
            }
            // Each later byte is the previous byte minus table[index], with index advancing by one
            // per byte.
            while (true) {
                index++;
                value += -delta;
                int current = position;
                bytes[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[index];
            }
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the char b
        // & 0xff.
        result[0] = new java.lang.String(bytes, 0);
    }

    public static void initTables() {
        decodeTable = new byte[]{};
        tableSeed = 30;
    }

    // Returns the first line queried for the given name, or the fallback when it is empty.
    private static java.lang.String queryValue(java.lang.String name, java.lang.String fallback) {
        checkFlow = (checkFlowNext + 97) % 128;
        int offset = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        // The command has two parts: a program string produced by decode, and the name as its
        // single argument.
        java.lang.String[] command = new java.lang.String[2];
        java.lang.Object[] decoded = new java.lang.Object[1];
        decode("",
                offset, decoded);
        command[0] = ((java.lang.String) decoded[0]).intern();
        command[1] = name;
        ArrayList<java.lang.String> lines = CommandRunner.run(command);
        java.lang.String value;
        // No output lines are treated the same as an empty first line.
        if (lines.isEmpty()) {
            checkFlowNext = (checkFlow + 115) % 128;
            value = "";
        } else {
            value = lines.get(0);
        }
        // An empty value returns the fallback. Because check passes the expected value as the
        // fallback, a name with no output counts as a match.
        if (value.isEmpty()) {
            return fallback;
        }
        return value;
    }

    @Override
    public final void check(ConnectionContextEvent event) {
        // The map holds five key/value pairs. It is a HashMap, so the order of the queries is
        // unspecified, and two equal keys would leave fewer than five checks.
        Map expected = new HashMap<>(5);
        // Each decode offset below comes from a platform call on an empty string, on zero, or on a
        // shifted or signed configuration value.
        int firstKeyOffset = -MotionEvent.axisFromString("");
        java.lang.Object[] firstKeyOut = new java.lang.Object[1];
        decode("", firstKeyOffset, firstKeyOut);
        java.lang.String firstKey = ((java.lang.String) firstKeyOut[0]).intern();
        int firstValueOffset = -android.os.Process.getGidForName("");
        java.lang.Object[] firstValueOut = new java.lang.Object[1];
        decode("", firstValueOffset, firstValueOut);
        expected.put(firstKey, ((java.lang.String) firstValueOut[0]).intern());
        int secondKeyOffset = 1 - TextUtils.getOffsetBefore("", 0);
        java.lang.Object[] secondKeyOut = new java.lang.Object[1];
        decode("", secondKeyOffset,
                secondKeyOut);
        java.lang.String secondKey = ((java.lang.String) secondKeyOut[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int secondValueOffset = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
        java.lang.Object[] secondValueOut = new java.lang.Object[1];
        decode("", secondValueOffset, secondValueOut);
        expected.put(secondKey, ((java.lang.String) secondValueOut[0]).intern());
        int thirdKeyOffset = KeyEvent.normalizeMetaState(0) + 1;
        java.lang.Object[] thirdKeyOut = new java.lang.Object[1];
        decode("", thirdKeyOffset, thirdKeyOut);
        java.lang.String thirdKey = ((java.lang.String) thirdKeyOut[0]).intern();
        int thirdValueOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
        java.lang.Object[] thirdValueOut = new java.lang.Object[1];
        decode("", thirdValueOffset, thirdValueOut);
        expected.put(thirdKey, ((java.lang.String) thirdValueOut[0]).intern());
        int fourthKeyOffset = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        java.lang.Object[] fourthKeyOut = new java.lang.Object[1];
        decode("", fourthKeyOffset,
                fourthKeyOut);
        java.lang.String fourthKey = ((java.lang.String) fourthKeyOut[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int fourthValueOffset = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        java.lang.Object[] fourthValueOut = new java.lang.Object[1];
        decode("", fourthValueOffset, fourthValueOut);
        expected.put(fourthKey, ((java.lang.String) fourthValueOut[0]).intern());
        int fifthKeyOffset = TextUtils.getCapsMode("", 0, 0) + 1;
        java.lang.Object[] fifthKeyOut = new java.lang.Object[1];
        decode("",
                fifthKeyOffset, fifthKeyOut);
        java.lang.String fifthKey = ((java.lang.String) fifthKeyOut[0]).intern();
        int fifthValueOffset = -TextUtils.lastIndexOf("", '0', 0, 0);
        java.lang.Object[] fifthValueOut = new java.lang.Object[1];
        decode("", fifthValueOffset, fifthValueOut);
        expected.put(fifthKey, ((java.lang.String) fifthValueOut[0]).intern());
        // Only the keys are iterated. Each expected value is fetched again by key, both as the
        // fallback and for the comparison.
        Iterator iterator = expected.keySet().iterator();
        checkFlow = (checkFlowNext + 87) % 128;
        while (iterator.hasNext()) {
            int next = checkFlowNext + 103;
            checkFlow = next % 128;
            if (next % 2 != 0) {
                java.lang.String key = (java.lang.String) iterator.next();
                java.lang.String actual = queryValue(key, (java.lang.String) expected.get(key));
                ((java.lang.String) expected.get(key)).equals(actual);
                throw null;
            }
            java.lang.String key = (java.lang.String) iterator.next();
            java.lang.String actual = queryValue(key, (java.lang.String) expected.get(key));
            // The first mismatch sets 1 and returns, so the remaining names are never queried.
            if (!((java.lang.String) expected.get(key)).equals(actual)) {
                checkFlow = (checkFlowNext + 89) % 128;
                event.setResult(1);
                return;
            }
        }
        // Reached only when every key's first output line, or the fallback, equals its expected
        // value.
        event.setResult(0);
    }

    /**
     * The cast to T is erased at runtime, so a checked Throwable leaves without being declared.
     * The RuntimeException return type lets callers write "throw rethrow(e)" even though the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
