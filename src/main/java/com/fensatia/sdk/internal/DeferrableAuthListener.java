/*
 * Checks that each path in requiredFiles exists. It reports 0 through the event when all of them
 * do, and 1 at the first one missing. The static initializer builds the one-entry path list by
 * running decodeString on an encoded string. decodeString takes its per-character transform and
 * its state step from methods found by reflection through ClassLookup. Those methods are cached in
 * ClassLookup.methodCache under fixed integer keys, and decodeName builds their names. initTable
 * and initCharKey set the shared tables that these steps read.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.File;
import java.util.Map;

public final class DeferrableAuthListener implements ResultListener {
    /**
     * Holds the byte steps that decodeName adds up; initTable sets it.
     */
    private static byte[] nameTable = null;
    private static int nameTableKey = 0;
    /**
     * Passed as the second int argument to the per-character transform; initCharKey sets it.
     */
    private static int charKey;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int checkCounter;
    private static int checkSeed;
    /**
     * Filled once by the static initializer with a single decoded, interned path.
     */
    private static final java.lang.String[] requiredFiles;

    static {
        // These calls must run before decodeString, because decodeString reads charKey and
        // decodeName reads nameTable.
        initTable();
        decodeCounter = 0;
        decodeSeed = 1;
        checkCounter = 0;
        checkSeed = 1;
        initCharKey();
        // offset, rotation and length come from framework calls and are passed straight to
        // decodeString.
        int offset = 207 - Color.blue(0);
        int rotation = TextUtils.indexOf("", "", 0) + 21;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = 34 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        // files gets one entry; decoded is the one-slot out-parameter that decodeString fills.
        java.lang.String[] files = new java.lang.String[1];
        java.lang.Object[] decoded = new java.lang.Object[1];
        decodeString("",
                offset, rotation, false, length, decoded);
        files[0] = ((java.lang.String) decoded[0]).intern();
        requiredFiles = files;
        int flow = checkSeed + 11;
        checkCounter = flow % 128;
        // opaque branch, flow is even here
        if (flow % 2 != 0) {
            int trap = 99 / 0;
        }
    }

    // Decodes an obfuscated string; each character goes through a transform looked up by reflection.
    private static void decodeString(java.lang.String encoded, int offset, int rotation, boolean reverse, int length,
            java.lang.Object[] out) {
        // Every Throwable, checked or not, ends in rethrow, so the method needs no throws clause.
        try {
            java.lang.Object source;
            // A null input leaves chars null, and with length above 0 the read of chars[index]
            // then throws NullPointerException.
            if (encoded != null) {
                decodeCounter = (decodeSeed + 83) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeState state = new DecodeState();
            // The output is sized by length, not by the input, so the input must hold at least
            // length characters or chars[index] throws.
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            // The loop never increments state.index itself. Progress depends on the reflected call
            // cached under -347469808, which receives state.
            decode: while (true) {
                int index = state.index;
                if (index >= length) {
                    // Rotates the result left by rotation. For example, with length 5, rotation 2
                    // and "abcde", copy[0..1] moves to result[3..4] and copy[2..4] to
                    // result[0..2], giving "cdeab". rotation above length makes arraycopy throw.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        java.lang.System.arraycopy(result, 0, copy, 0, length);
                        int shift = state.shift;
                        java.lang.System.arraycopy(copy, 0, result, length - shift, shift);
                        int tail = state.shift;
                        java.lang.System.arraycopy(copy, tail, result, 0, length - tail);
                        decodeCounter = (decodeSeed + 69) % 128;
                    }
                    // Builds reversed[p] = result[length-1-p], again relying on the reflected
                    // state call to move state.index forward.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            reversed[position] = result[length - position - 1];
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = ClassLookup.methodCache;
                                // The lookup and name decoding run only on a cache miss; later
                                // calls reuse the Method stored under the same key.
                                java.lang.Object method = methodCache.get(-347469808);
                                if (method == null) {
                                    java.lang.Class type = (java.lang.Class) ClassLookup.findClass(2996
                                            - TextUtils.getOffsetAfter("", 0),
                                            33 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (33573 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                                    byte zero = (byte) 0;
                                    byte count = (byte) zero;
                                    java.lang.Object[] name = new java.lang.Object[1];
                                    decodeName(zero, count, (byte) count, name);
                                    method = type.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                            java.lang.Object.class);
                                    methodCache.put(-347469808, method);
                                }
                                ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new java.lang.String(result);
                    return;
                }
                decodeCounter = (decodeSeed + 5) % 128;
                // Each character is first shifted by offset and recorded in state.value. The
                // transform result then replaces it.
                char c = result[index] = (char) (offset + (state.value = chars[index]));
                int key = DeferrableAuthListener.charKey;
                Map methodCache;
                char decodedChar;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    // The character code goes first and charKey second, matching the two int
                    // parameters the method is looked up with.
                    args[1] = key;
                    args[0] = (int) c;
                    methodCache = ClassLookup.methodCache;
                    java.lang.Object method = methodCache.get(2119436472);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3215;
                        int classLength = 34 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        java.lang.Class type = (java.lang.Class) ClassLookup.findClass(classOffset, classLength,
                                (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 47182));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeName(zero, one, (byte) (one - 1), name);
                        java.lang.String methodName = (java.lang.String) name[0];
                        java.lang.Class[] parameterTypes = new java.lang.Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methodCache.put(2119436472, method);
                    }
                    decodedChar = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    // A failed transform leaves the loop and goes to the rethrow path.
                    break;
                }
                result[index] = decodedChar;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = state;
                    args[0] = state;
                    java.lang.Object method = methodCache.get(-347469808);
                    if (method == null) {
                        int classOffset = 2995 - TextUtils.lastIndexOf("", '0');
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        java.lang.Class type = (java.lang.Class) ClassLookup.findClass(classOffset,
                                34 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (33573 - View.getDefaultSize(0, 0)));
                        byte zero = (byte) 0;
                        byte count = (byte) zero;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeName(zero, count, (byte) count, name);
                        method = type.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                java.lang.Object.class);
                        methodCache.put(-347469808, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                    // Moves on to the next character. The break below is reached only after a
                    // failure.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is thrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the bytes of nameTable.
    private static void decodeName(int tableOffset, byte base, int count, java.lang.Object[] out) {
        byte[] table = nameTable;
        // The first byte is base + 103, and each later byte adds the next nameTable step. The
        // output has count*3 + 1 bytes, so a count of 0 returns a single byte without reading the
        // table.
        int value = base + 103;
        int last = count * 3;
        // A tableOffset of 0 starts reading at position 4.
        int position = 4 - tableOffset * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = position++ + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This constructor uses 0 as the high byte of every char, so each byte becomes one
                // char.
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            index++;
            byte step = table[position];
            position++;
            value += step;
        }
    }

    public static void initTable() {
        // The table is empty, so decodeName can only return for count 0. Any higher count indexes
        // past the end and throws ArrayIndexOutOfBoundsException.
        nameTable = new byte[]{};
        nameTableKey = 11;
    }

    @Override
    public final void onResult(ConnectionContextEvent connectionContextEvent) {
        // Stops at the first missing path and reports 1. An empty list would report 0.
        for (java.lang.String file : requiredFiles) {
            if (!new File(file).exists()) {
                checkSeed = (checkCounter + 95) % 128;
                connectionContextEvent.report(1);
                return;
            }
        }
        connectionContextEvent.report(0);
        checkCounter = (checkSeed + 63) % 128;
    }

    public static void initCharKey() {
        charKey = -400582700;
    }

    /**
     * The unchecked cast is erased, so the original Throwable is thrown unchanged. The method
     * never returns normally; its return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
