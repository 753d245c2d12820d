package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoder implements SecurityCheck {
    private static byte[] decodeKey = null;
    private static int decodeSalt = 0;
    private static int decodeState;
    private static int decodeBase;
    private static int checkState;
    private static int checkBase;
    private static int charKey = -400582860;

    /**
     * Decodes {@code encoded} into {@code result[0]}. Every character is shifted by {@code offset}
     * and passed through a reflectively resolved helper; the output is then rotated by
     * {@code count} and, if {@code usesPrefix} is set, reversed.
     */
    private static void decodeString(String encoded, int offset, int count, boolean usesPrefix, int length, Object[] result) {
        try {
            int state = decodeBase + 99;
            decodeState = state % 128;
            Object source;
            if (state % 2 != 0) {
                int unused = 92 / 0;
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                    decodeState = (decodeBase + 73) % 128;
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
                decodeState = (decodeBase + 73) % 128;
            }
            char[] chars = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[length];
            cursor.index = 0;
            Throwable failure;
            decode:
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    if (count > 0) {
                        cursor.rotation = count;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int rotation = cursor.rotation;
                        System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                        int rotationAgain = cursor.rotation;
                        System.arraycopy(copy, rotationAgain, decoded, 0, length - rotationAgain);
                    }
                    if (usesPrefix) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (true) {
                            int reverseIndex = cursor.index;
                            if (reverseIndex >= length) {
                                decoded = reversed;
                                break;
                            }
                            reversed[reverseIndex] = decoded[length - reverseIndex - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map methodCache = MethodRegistry.methodCache;
                                Object method = methodCache.get(-347469808);
                                if (method == null) {
                                    Class owner = (Class) MethodRegistry.loadClass((android.os.Process.myTid()
                                            >> 22) + 2996, Color.blue(0) + 33,
                                            (char) (33573 - Gravity.getAbsoluteGravity(0, 0)));
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    Object[] name = new Object[1];
                                    decodeName(one, zero, (byte) zero, name);
                                    method = owner.getMethod((String) name[0], Object.class,
                                            Object.class);
                                    methodCache.put(-347469808, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                char c = decoded[index] = (char) (offset + (cursor.current = chars[index]));
                int key = StringDecoder.charKey;
                Map methodCache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    methodCache = MethodRegistry.methodCache;
                    Object method = methodCache.get(2119436472);
                    if (method == null) {
                        Class owner = (Class) MethodRegistry.loadClass(android.os.Process.getGidForName("")
                                + 3216, Drawable.resolveOpacity(0, 0) + 34,
                                (char) (TextUtils.getCapsMode("", 0, 0) + 47182));
                        byte zero = (byte) 0;
                        byte zeroAgain = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroAgain, (byte) zeroAgain, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        methodCache.put(2119436472, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = methodCache.get(-347469808);
                    if (method == null) {
                        int classId = 2996 - TextUtils.indexOf("", "");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) MethodRegistry.loadClass(classId,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 33,
                                (char) (TextUtils.indexOf("", "", 0) + 33573));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeName(one, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-347469808, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the decode key and stores it in result[0].
    private static void decodeName(byte offset1, int offset2, short multiplier, Object[] result) {
        int keyIndex = 4 - multiplier * 4;
        int value = 104 - offset1;
        byte[] key = decodeKey;
        int size = 1 - offset2 * 3;
        byte[] decoded = new byte[size];
        int index;
        if (key == null) {
            index = 0;
            value += -size;
            keyIndex++;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (++index == size) {
                result[0] = new String(decoded, 0);
                return;
            }
            value += -key[keyIndex];
            keyIndex++;
        }
    }

    public static void initDecodeKey() {
        decodeKey = new byte[]{};
        decodeSalt = 54;
    }

    static {
        initDecodeKey();
        decodeState = 0;
        decodeBase = 1;
        checkState = 0;
        checkBase = 1;
    }

    @Override
    public final void run(CheckCallback callback) {
        int offset = 255 - Gravity.getAbsoluteGravity(0, 0);
        int count = -TextUtils.lastIndexOf("", '0', 0, 0);
        int length = 2 - TextUtils.indexOf("", "", 0);
        String[] names = new String[1];
        Object[] nameResult = new Object[1];
        decodeString("", offset, count, true, length, nameResult);
        names[0] = ((String) nameResult[0]).intern();
        int pathOffset = 235 - MotionEvent.axisFromString("");
        int pathCount = KeyEvent.normalizeMetaState(0) + 4;
        int pathLength = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] pathResult = new Object[1];
        decodeString("", pathOffset, pathCount, true, pathLength,
                pathResult);
        String path = ((String) pathResult[0]).intern();
        if (!new File(path).exists()) {
            callback.onResult(0);
        }
        checkState = (checkBase + 33) % 128;
        int attempt = 0;
        while (attempt <= 0) {
            String[] query = new String[2];
            String name = names[0];
            int queryOffset = 236 - (ViewConfiguration.getTouchSlop() >> 8);
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            int queryCount = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
            int queryLength = 16 - TextUtils.lastIndexOf("", '0', 0);
            Object[] queryResult = new Object[1];
            decodeString("", queryOffset, queryCount, true,
                    queryLength, queryResult);
            query[0] = ((String) queryResult[0]).intern();
            query[1] = name;
            if (!Lookup.find(query).isEmpty()) {
                callback.onResult(1);
                return;
            }
            attempt++;
            checkBase = (checkState + 77) % 128;
        }
        callback.onResult(0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
