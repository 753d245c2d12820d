package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;

public final class LineMarkerCheck implements ContextCheck {

    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int checkCounter;
    private static int checkSeed;
    private static int[] keyTable;

    static {
        initStrings();
        decodeCounter = 0;
        decodeSeed = 1;
        checkCounter = 0;
        checkSeed = 1;
        keyTable = new int[]{};
    }

    // Decrypts a string with a 16-round block cipher whose helpers are resolved by reflection.
    private static void decode(int[] mod, int off, java.lang.Object[] obj) {
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] output = new char[mod.length * 2];
            int[] keys = LineMarkerCheck.keyTable;
            Throwable failure;
            decoding: {
                if (keys != null) {
                    decodeCounter = (decodeSeed + 93) % 128;
                    int length = keys.length;
                    int[] transformed = new int[length];
                    for (int i = 0; i < length; i++) {
                        int value = keys[i];
                        int result;
                        try {
                            java.lang.Object[] args = {value};
                            Map methods = ReflectionCache.methods;
                            java.lang.Object method = methods.get(-119732726);
                            if (method == null) {
                                java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0)
                                        + 16780212, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33,
                                        (char) (Color.blue(0) + 33573));
                                byte zero = (byte) 0;
                                java.lang.Object[] name = new java.lang.Object[1];
                                methodName(zero, zero, zero, name);
                                method = type.getMethod((java.lang.String) name[0], int.class);
                                methods.put(-119732726, method);
                            }
                            result = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        transformed[i] = result;
                    }
                    keys = transformed;
                }
                int length = keys.length;
                int[] roundKeys = new int[length];
                int[] source = LineMarkerCheck.keyTable;
                if (source != null) {
                    decodeCounter = (decodeSeed + 25) % 128;
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int value = source[i];
                        int result;
                        try {
                            java.lang.Object[] args = {value};
                            Map methods = ReflectionCache.methods;
                            java.lang.Object method = methods.get(-119732726);
                            if (method == null) {
                                java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(2995
                                        - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33,
                                        (char) (33572 - (byte) KeyEvent.getModifierMetaStateMask()));
                                byte zero = (byte) 0;
                                java.lang.Object[] name = new java.lang.Object[1];
                                methodName(zero, zero, zero, name);
                                method = type.getMethod((java.lang.String) name[0], int.class);
                                methods.put(-119732726, method);
                            }
                            result = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        transformed[i] = result;
                    }
                    source = transformed;
                }
                java.lang.System.arraycopy(source, 0, roundKeys, 0, length);
                state.index = 0;
                rounds: while (true) {
                    int index = state.index;
                    if (index >= mod.length) {
                        obj[0] = new java.lang.String(output, 0, off);
                        return;
                    }
                    decodeCounter = (decodeSeed + 111) % 128;
                    int word = mod[index];
                    char c0 = block[0] = (char) (word >> 16);
                    char c1 = block[1] = (char) word;
                    char c2 = block[2] = (char) (mod[index + 1] >> 16);
                    index++;
                    char c3 = block[3] = (char) mod[index];
                    state.left = (c0 << 16) + c1;
                    state.right = (c2 << 16) + c3;
                    BlockState.prepareKeys(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        int mixed = BlockState.mixWord(state.left ^= roundKeys[round]);
                        int result;
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Map methods = ReflectionCache.methods;
                            java.lang.Object method = methods.get(1325935280);
                            if (method == null) {
                                java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(1057
                                        - TextUtils.getOffsetBefore("", 0), 68 - (android.os.Process.myPid() >> 22),
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 29918));
                                byte zero = (byte) 0;
                                java.lang.Object[] name = new java.lang.Object[1];
                                methodName(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((java.lang.String) name[0], java.lang.Object.class, int.class,
                                        java.lang.Object.class, java.lang.Object.class);
                                methods.put(1325935280, method);
                            }
                            result = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break rounds;
                        }
                        state.left = state.right;
                        state.right = result;
                    }
                    int left = state.left;
                    int right = state.left = state.right;
                    state.right = left;
                    int newRight = left ^ roundKeys[16];
                    state.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    state.left = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    BlockState.prepareKeys(roundKeys);
                    int position = state.index;
                    output[position * 2] = block[0];
                    output[position * 2 + 1] = block[1];
                    output[position * 2 + 2] = block[2];
                    output[position * 2 + 3] = block[3];
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map methods = ReflectionCache.methods;
                        java.lang.Object method = methods.get(-1924779846);
                        if (method == null) {
                            java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass(1263
                                    - TextUtils.indexOf("", '0'), (byte) KeyEvent.getModifierMetaStateMask() + 51,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8));
                            byte zero = (byte) 0;
                            java.lang.Object[] name = new java.lang.Object[1];
                            methodName(zero, zero, (byte) (zero + 2), name);
                            method = type.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                    java.lang.Object.class);
                            methods.put(-1924779846, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decodeSeed = (decodeCounter + 17) % 128;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the name table.
    private static void methodName(int offset, byte length, short seed, java.lang.Object[] result) {
        byte[] table = nameTable;
        int value = seed + 114;
        int position = 3 - offset * 2;
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int i;
        if (table == null) {
            value = size + value;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            position++;
            bytes[i] = (byte) value;
            if (next == size) {
                result[0] = new java.lang.String(bytes, 0);
                return;
            }
            value += table[position];
            i = next;
        }
    }

    public static void initStrings() {
        nameTable = new byte[]{};
        nameSeed = 51;
    }

    // Reports 1 when a line holds one of two markers together with a third one, otherwise 0.
    @Override
    public final void check(ConnectionContextEvent event) {
        int[] first = {};
        int firstLength = 6 - View.MeasureSpec.getMode(0);
        java.lang.String[] markers = new java.lang.String[2];
        java.lang.Object[] decoded = new java.lang.Object[1];
        decode(first, firstLength, decoded);
        markers[0] = ((java.lang.String) decoded[0]).intern();
        int[] second = {-1375246772, -700344230};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int secondLength = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        java.lang.Object[] decoded1 = new java.lang.Object[1];
        decode(second, secondLength, decoded1);
        markers[1] = ((java.lang.String) decoded1[0]).intern();
        int[] third = {};
        int thirdLength = 14 - (ViewConfiguration.getTouchSlop() >> 8);
        java.lang.String[] sources = new java.lang.String[1];
        java.lang.Object[] decoded2 = new java.lang.Object[1];
        decode(third, thirdLength, decoded2);
        sources[0] = ((java.lang.String) decoded2[0]).intern();
        for (java.lang.String line : LineSource.lines(sources)) {
            for (int i = 0; i < 2; i++) {
                int branch = checkCounter + 65;
                checkSeed = branch % 128;
                if (branch % 2 == 0) {
                    line.contains(markers[i]);
                    throw null;
                }
                if (line.contains(markers[i])) {
                    int[] fourth = {1782185427, -794643922};
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int fourthLength = 5 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    java.lang.Object[] decoded3 = new java.lang.Object[1];
                    decode(fourth, fourthLength, decoded3);
                    if (line.contains(((java.lang.String) decoded3[0]).intern())) {
                        int branch1 = checkCounter + 49;
                        checkSeed = branch1 % 128;
                        if (branch1 % 2 == 0) {
                            event.report(1);
                            return;
                        }
                        event.report(1);
                        return;
                    }
                }
            }
            checkCounter = (checkSeed + 61) % 128;
        }
        event.report(0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
