/*
 * Decodes strings embedded in the class at runtime and uses them to probe the device environment,
 * then reports 0 or 1 on a ConnectionContextEvent. check packs the instance and the event into an
 * array for invokeCheck, which runs isDeviceCompromised. That method tries the build tag, file,
 * file-plus-command, installed package, system property and command-output probes in turn, and &&
 * short-circuiting stops at the first probe that matches. Each probe gets its marker strings from
 * decodeString or decodeCharString, which look up their per-character arithmetic by reflection
 * through ClassResolver and cache each Method under a fixed integer key. The static counters
 * checkStep, checkFlag, decodeStep and decodeFlag are shared by every method and kept below 128,
 * and their parity picks between paired branches.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * One instance wraps the Context needed for package lookups. The decoding tables, seeds and parity
 * counters are static, so every instance shares them and each decode call updates them.
 */
public final class ObfuscatedStrings implements ConnectionContextCheck {
    /**
     * decodeName reads this byte table. It is filled only by init, which the static initializer
     * calls before any decoding can happen.
     */
    private static byte[] nameTable = null;
    /**
     * decodeName callers subtract from or shift this base. After init it holds 25, so nameOffset -
     * 4 is 21, nameOffset - 3 is 22 and nameOffset >>> 2 is 6.
     */
    private static int nameOffset;
    private static int decodeStep;
    private static int decodeFlag;
    private static int checkStep;
    private static int checkFlag;
    /**
     * decodeString derives its per-character adjustment from this seed, by subtraction in one
     * branch and by XOR in the other.
     */
    private static long shiftSeed;
    /**
     * decodeCharString passes this seed to DecoderState.prepare after XOR with a constant. It also
     * passes the raw value to the per-character reflective call.
     */
    private static long charSeed;
    private final Context context;

    static {
        nameOffset = 0;
        // init must run here, before the other fields are set, so that nameTable and nameOffset
        // are ready for any later decodeName call. It replaces the 0 just assigned to nameOffset
        // with 25.
        init();
        decodeStep = 0;
        decodeFlag = 1;
        checkStep = 0;
        checkFlag = 1;
        shiftSeed = 122573102706032870L;
        charSeed = 1063264457853231312L;
    }

    public ObfuscatedStrings(Context context) {
        this.context = context;
    }

    // Runs a command and looks for lines containing both decoded markers.
    private static boolean hasMatchingCommandOutput() {
        // Every probe advances the shared counters modulo 128. Only their parity is read later,
        // where it chooses which branch the next step takes.
        ObfuscatedStrings.checkFlag = (checkStep + 15) % 128;
        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
        // The sign of the thread CPU time is the decode key. A positive time gives key 1 and a
        // time of exactly -1 gives 0.
        int threadSign = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
        java.lang.String[] command = new java.lang.String[2];
        java.lang.Object[] commandName = new java.lang.Object[1];
        decodeCharString("",
                threadSign, commandName);
        command[0] = ((java.lang.String) commandName[0]).intern();
        // The command gets a second, empty argument, so CommandExecutor.execute always receives a
        // two-element array.
        command[1] = "";
        ArrayList<java.lang.String> lines = CommandExecutor.execute(command);
        // The emptiness test must come first, because remove(0) on an empty list would throw.
        if (lines.isEmpty()) {
            return false;
        }
        // The first output line is dropped and never searched for either marker.
        lines.remove(0);
        Iterator<java.lang.String> iterator = lines.iterator();
        while (iterator.hasNext()) {
            int step = ObfuscatedStrings.checkFlag + 29;
            checkStep = step % 128;
            java.lang.String line;
            // Both branches read the next line and test it against a decoded first marker, but
            // they build the marker's key differently. Lines without the marker are skipped.
            if (step % 2 != 0) {
                line = iterator.next();
                android.os.Process.myTid();
                java.lang.Object[] marker = new java.lang.Object[1];
                decodeCharString("", 0, marker);
                if (!line.contains(((java.lang.String) marker[0]).intern())) {
                    continue;
                }
            } else {
                line = iterator.next();
                // Shifting the thread id right by 22 yields 0 for any id below 4194304, so the key
                // here is 1 in that range.
                int markerKey = (android.os.Process.myTid() >> 22) + 1;
                java.lang.Object[] marker = new java.lang.Object[1];
                decodeCharString("", markerKey, marker);
                if (!line.contains(((java.lang.String) marker[0]).intern())) {
                    continue;
                }
            }
            // normalizeMetaState(0) gives 0, so the second marker is decoded with key 65033.
            int secondKey = 65033 - KeyEvent.normalizeMetaState(0);
            java.lang.Object[] secondMarker = new java.lang.Object[1];
            decodeString("", secondKey, secondMarker);
            // The first line holding the first marker decides the result: the method returns
            // whether that line also holds the second marker, and it does not look at later lines.
            return line.contains(((java.lang.String) secondMarker[0]).intern());
        }
        // Reached when the command produced only its first line, or when no remaining line held
        // the first marker.
        return false;
    }

    // Decodes a string through reflectively resolved helpers; the result is stored in out[0].
    private static void decodeString(java.lang.String encoded, int key, java.lang.Object[] out) {
        try {
            java.lang.Object chars;
            if (encoded != null) {
                // This step is taken only for a non-null input. A null input leaves input null, so
                // input.length further down throws.
                int step = decodeStep + 85;
                decodeFlag = step % 128;
                if (step % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            // PushConfig carries the key and the running index between this method and the
            // reflective helpers. Each helper receives config twice as its two Object arguments.
            PushConfig config = new PushConfig();
            config.key = key;
            int length = input.length;
            // The first pass fills values with one long per input character, and the second pass
            // narrows each long to a char.
            long[] values = new long[length];
            config.index = 0;
            Throwable error;
            // Nothing in this method increments config.index. Both loops depend on the reflective
            // call cached under 1849427147 to move the index forward; without that call they would
            // never reach their exit test.
            while (true) {
                int index = config.index;
                if (index >= input.length) {
                    char[] output = new char[length];
                    config.index = 0;
                    while (true) {
                        int outIndex = config.index;
                        if (outIndex >= input.length) {
                            out[0] = new java.lang.String(output);
                            return;
                        }
                        int step = decodeStep + 13;
                        decodeFlag = step % 128;
                        if (step % 2 == 0) {
                            // Casting to char keeps only the low 16 bits of each computed long.
                            output[outIndex] = (char) (int) values[outIndex];
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = config;
                                args[0] = config;
                                Map methodCache = ClassResolver.methodCache;
                                // The Method is resolved on first use and then cached in the
                                // shared ClassResolver.methodCache, so later calls from any path
                                // skip the resolve and the name lookup.
                                java.lang.Object method = methodCache.get(1849427147);
                                if (method == null) {
                                    // Color.alpha(0) is 0, so the first resolve argument is 3148.
                                    // The other branch reaches the same 3148 from 3149 minus the
                                    // sign of a positive thread time.
                                    java.lang.Class type = (java.lang.Class) ClassResolver.resolve(Color.alpha(0)
                                            + 3148, android.os.Process.getGidForName("") + 34,
                                            (char) (22420 - TextUtils.indexOf("", "")));
                                    byte high = (byte) (nameOffset - 4);
                                    byte low = (byte) 0;
                                    java.lang.Object[] name = new java.lang.Object[1];
                                    // The name is built by decodeName with base nameOffset - 4,
                                    // that is 21, giving a single character of code 119 - 21 = 98.
                                    decodeName(high, low, (byte) low, name);
                                    method = type.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                            java.lang.Object.class);
                                    methodCache.put(1849427147, method);
                                }
                                ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            int unreachable = 98 / 0;
                        } else {
                            output[outIndex] = (char) (int) values[outIndex];
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = config;
                                args[0] = config;
                                Map methodCache = ClassResolver.methodCache;
                                java.lang.Object method = methodCache.get(1849427147);
                                if (method == null) {
                                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                    java.lang.Class type = (java.lang.Class) ClassResolver.resolve(3149
                                            - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 33,
                                            (char) (22420 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                    byte high = (byte) (nameOffset - 4);
                                    byte low = (byte) 0;
                                    java.lang.Object[] name = new java.lang.Object[1];
                                    decodeName(high, low, (byte) low, name);
                                    method = type.getMethod((java.lang.String) name[0], java.lang.Object.class,
                                            java.lang.Object.class);
                                    methodCache.put(1849427147, method);
                                }
                                ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                        }
                        // decodeStep is advanced only after a character has been written in the
                        // non-throwing branch, and that value steers the next parity choice.
                        decodeStep = (decodeFlag + 31) % 128;
                    }
                    break;
                }
                // Each input character takes one of two branches that differ only in how the seed
                // adjustment is applied to the reflective result.
                int step = decodeStep + 39;
                decodeFlag = step % 128;
                if (step % 2 == 0) {
                    char c = input[index];
                    Map methodCache;
                    long value;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = config;
                        args[1] = config;
                        args[0] = (int) c;
                        methodCache = ClassResolver.methodCache;
                        java.lang.Object method = methodCache.get(1961104361);
                        if (method == null) {
                            // Both branches resolve with 461 and 45 and character 0 for the type,
                            // as long as the scroll delay is below 65536 and the drawing cache
                            // size below 2^24.
                            java.lang.Class type = (java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 461, 45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) TextUtils.getTrimmedLength(""));
                            // The helper's name comes from base nameOffset - 3, that is 22, so it
                            // is a single character of code 97.
                            byte high = (byte) (nameOffset - 3);
                            byte low = (byte) 0;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeName(high, low, (byte) low, name);
                            method = type.getMethod((java.lang.String) name[0], int.class, java.lang.Object.class,
                                    java.lang.Object.class);
                            methodCache.put(1961104361, method);
                        }
                        // The helper takes the character code and the config object, and returns a
                        // Long that is then combined with shiftSeed.
                        value = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // Subtracts a value derived from shiftSeed. The XOR branch below applies its
                    // own derived constant instead, so the two branches are not interchangeable
                    // for the same character.
                    values[index] = value - (shiftSeed - 5989753869031166700L);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = config;
                        args[0] = config;
                        java.lang.Object method = methodCache.get(1849427147);
                        if (method == null) {
                            java.lang.Class type = (java.lang.Class) ClassResolver.resolve(3147
                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                    33 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (22420 - ExpandableListView.getPackedPositionGroup(0L)));
                            byte high = (byte) (nameOffset - 4);
                            byte low = (byte) 0;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeName(high, low, (byte) low, name);
                            method = type.getMethod((java.lang.String) name[0], java.lang.Object.class, java.lang.Object.class);
                            methodCache.put(1849427147, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                        // The continue returns to the loop head, which rereads config.index as
                        // moved on by the call just made.
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    char c = input[index];
                    Map methodCache;
                    long value;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = config;
                        args[1] = config;
                        args[0] = (int) c;
                        methodCache = ClassResolver.methodCache;
                        java.lang.Object method = methodCache.get(1961104361);
                        if (method == null) {
                            java.lang.Class type = (java.lang.Class) ClassResolver.resolve(461
                                    - TextUtils.indexOf("", ""), KeyEvent.normalizeMetaState(0) + 45,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte high = (byte) (nameOffset - 3);
                            byte low = (byte) 0;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeName(high, low, (byte) low, name);
                            method = type.getMethod((java.lang.String) name[0], int.class, java.lang.Object.class,
                                    java.lang.Object.class);
                            methodCache.put(1961104361, method);
                        }
                        value = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[index] = value ^ (shiftSeed ^ 0x531fe168a79fd2ecL);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = config;
                        args[0] = config;
                        java.lang.Object method = methodCache.get(1849427147);
                        if (method == null) {
                            java.lang.Class type = (java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("",
                                    "", 0) + 3148, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 22420));
                            byte high = (byte) (nameOffset - 4);
                            byte low = (byte) 0;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeName(high, low, (byte) low, name);
                            method = type.getMethod((java.lang.String) name[0], java.lang.Object.class, java.lang.Object.class);
                            methodCache.put(1849427147, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing
            // the cause, when there is one, surfaces the helper's own exception instead of the
            // wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every failure, checked or not, leaves this method unchecked through rethrow, so
            // decodeString declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string whose first four characters act as the key; the result is stored in out[0].
    private static void decodeCharString(java.lang.String encoded, int key, java.lang.Object[] out) {
        try {
            java.lang.Object chars;
            if (encoded != null) {
                decodeStep = (decodeFlag + 73) % 128;
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            DecoderState state = new DecoderState();
            // prepare returns the working buffer. Its first four slots feed the XOR below, and the
            // decoded text starts at index 4.
            char[] buffer = DecoderState.prepare(ObfuscatedStrings.charSeed ^ 0x3168bb8e7f332223L, input, key);
            // Decoding starts after the four leading slots. The reflective call cached under
            // 1099898089 must advance state.index, because the loop never increments it.
            state.index = 4;
            while (true) {
                int index = state.index;
                if (index >= buffer.length) {
                    break;
                }
                decodeFlag = (decodeStep + 57) % 128;
                // The helper gets the position relative to the decoded text. Index 4 maps to
                // offset 0, and index 9 to offset 5.
                int position = state.offset = index - 4;
                // Each character is XORed with one of the four leading slots in rotation. Index 5
                // uses slot 1 and index 8 uses slot 0.
                long value = buffer[index] ^ buffer[index % 4];
                long offset = position;
                long seed = ObfuscatedStrings.charSeed;
                Throwable error;
                failure: {
                    Map methodCache;
                    char decoded;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = value;
                        methodCache = ClassResolver.methodCache;
                        java.lang.Object method = methodCache.get(-33096302);
                        if (method == null) {
                            java.lang.Class type = (java.lang.Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 2480, 55 - TextUtils.indexOf("", ""), (char) Color.argb(0, 0, 0, 0));
                            // nameOffset >>> 2 is 6, so this helper's name is the single character
                            // of code 113.
                            byte high = (byte) (nameOffset >>> 2);
                            byte low = (byte) 0;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeName(high, low, (byte) low, name);
                            java.lang.String methodName = (java.lang.String) name[0];
                            java.lang.Class[] parameterTypes = new java.lang.Class[3];
                            java.lang.Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(methodName, parameterTypes);
                            methodCache.put(-33096302, method);
                        }
                        // The helper takes the XORed value, the offset and charSeed, each boxed as
                        // a Long to match the three long parameters, and returns the decoded char.
                        decoded = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                    // The decoded char overwrites its own slot. Later positions still read only
                    // the four leading slots, so earlier results do not feed into them.
                    buffer[index] = decoded;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = state;
                        args[0] = state;
                        java.lang.Object method = methodCache.get(1099898089);
                        if (method == null) {
                            long uptime = android.os.SystemClock.uptimeMillis();
                            java.lang.Class type = (java.lang.Class) ClassResolver.resolve(1933
                                    - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            // A base of 0 makes this helper's name the single character of code
                            // 119.
                            byte high = (byte) 0;
                            byte low = (byte) high;
                            java.lang.Object[] name = new java.lang.Object[1];
                            decodeName(high, low, (byte) low, name);
                            method = type.getMethod((java.lang.String) name[0], java.lang.Object.class, java.lang.Object.class);
                            methodCache.put(1099898089, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four leading slots are dropped from the result. A buffer of length 7 yields a
            // three-character string taken from indices 4 to 6.
            out[0] = new java.lang.String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the byte table; the result is stored in out[0].
    private static void decodeName(int base, short start, short position, java.lang.Object[] out) {
        // The table index and the later table reads only matter when start makes length greater
        // than 1. Every caller here passes 0.
        int tableIndex = position * 3 + 4;
        int value = 119 - base;
        byte[] table = nameTable;
        // With start 0 the length is 1. The loop then writes one byte, 119 minus base, and returns
        // before it reads the table.
        int length = 1 - start * 3;
        byte[] bytes = new byte[length];
        int count;
        // Once init has run the table is non-null even though it holds no bytes, so the else
        // branch is the one taken.
        if (table == null) {
            value = -value + length;
            tableIndex++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (++count == length) {
                // String(byte[], int) uses 0 as the high byte, so each char code equals the byte
                // read as unsigned.
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            // Each further byte would be the previous value minus the next table entry. This runs
            // only when length exceeds 1.
            value = -table[tableIndex] + value;
            tableIndex++;
        }
    }

    private static boolean hasMatchingProperty() {
        int step = checkStep + 123;
        checkFlag = step % 128;
        java.lang.String expected;
        java.lang.Object propertyName;
        // Both branches decode an expected value and a property name, deriving their keys from
        // fixed platform results. For example, PointF.length(1, 1) is about 1.414, which is below
        // 2 and gives key -1.
        if (step % 2 == 0) {
            float length = PointF.length(1.0F, 1.0F);
            int lengthSign = length > 2.0F ? 1 : length == 2.0F ? 0 : -1;
            java.lang.Object[] value = new java.lang.Object[1];
            decodeCharString("", lengthSign, value);
            expected = ((java.lang.String) value[0]).intern();
            // makeMeasureSpec(1, 0) is 1, so the key is 1 >>> 1, which is 0.
            int nameKey = 1 >>> View.MeasureSpec.makeMeasureSpec(1, 0);
            java.lang.Object[] name = new java.lang.Object[1];
            decodeCharString("", nameKey, name);
            propertyName = name[0];
        } else {
            float length = PointF.length(0.0F, 0.0F);
            int lengthKey = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            java.lang.Object[] value = new java.lang.Object[1];
            decodeCharString("", lengthKey, value);
            expected = ((java.lang.String) value[0]).intern();
            int nameKey = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
            java.lang.Object[] name = new java.lang.Object[1];
            decodeCharString("", nameKey, name);
            propertyName = name[0];
        }
        // A property that is not set makes getProperty return null, and equals treats null as no
        // match, so the probe then returns false.
        boolean equals = expected.equals(java.lang.System.getProperty(((java.lang.String) propertyName).intern()));
        checkFlag = (checkStep + 83) % 128;
        return equals;
    }

    private static boolean hasFileWithCommandOutput() {
        // AudioTrack.getMaxVolume returns a positive float, so the path key is 1.
        float maxVolume = AudioTrack.getMaxVolume();
        int volumeSign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        java.lang.Object[] path = new java.lang.Object[1];
        decodeCharString("",
                volumeSign, path);
        java.lang.String filePath = ((java.lang.String) path[0]).intern();
        // The command runs only when the decoded path exists, so a missing file ends the probe
        // without starting a process.
        if (!new File(filePath).exists()) {
            return false;
        }
        checkStep = (checkFlag + 79) % 128;
        long elapsed = android.os.SystemClock.elapsedRealtime();
        int elapsedSign = elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1;
        java.lang.String[] command = new java.lang.String[2];
        java.lang.Object[] commandName = new java.lang.Object[1];
        decodeCharString("",
                elapsedSign, commandName);
        command[0] = ((java.lang.String) commandName[0]).intern();
        // getMaxKeyCode() >> 16 is 0 for any key code below 65536, which gives key 36871.
        int argumentKey = (KeyEvent.getMaxKeyCode() >> 16) + 36871;
        java.lang.Object[] argument = new java.lang.Object[1];
        decodeString("", argumentKey, argument);
        command[1] = ((java.lang.String) argument[0]).intern();
        // Any output at all counts as a match, and the content of the lines is not examined.
        if (!CommandExecutor.execute(command).isEmpty()) {
            int step = checkFlag + 11;
            checkStep = step % 128;
            if (step % 2 != 0) {
                int unreachable = 58 / 0;
            }
            return true;
        }
        return false;
    }

    public static void init() {
        nameTable = new byte[]{};
        nameOffset = 25;
    }

    /**
     * Only args is read. seed, complement and hash do not affect the result.
     */
    public static java.lang.Object invokeCheck(java.lang.Object[] args, int seed, int complement, int hash) {
        int result = 0;
        ObfuscatedStrings check = (ObfuscatedStrings) args[0];
        ConnectionContextEvent event = (ConnectionContextEvent) args[1];
        checkFlag = (checkStep + 51) % 128;
        // The result is 1 when any probe matches and stays 0 otherwise, and it is always written
        // to the event before returning.
        if (isDeviceCompromised(check.context)) {
            checkFlag = (checkStep + 57) % 128;
            result = 1;
        }
        event.setResult(result);
        return null;
    }

    private static boolean isDeviceCompromised(Context context) {
        // The cheap probes, build tags and a single file check, run first. The probes that start a
        // process or query the package manager run only when those find nothing.
        if (!hasSuspiciousBuildTags() && !hasSuspiciousFile() && !hasFileWithCommandOutput() && !hasSuspiciousPackage(context)) {
            int step = ObfuscatedStrings.checkFlag + 39;
            checkStep = step % 128;
            if (step % 2 != 0) {
                hasMatchingProperty();
                throw null;
            }
            // The property probe runs before the command-output probe, so a matching property
            // skips starting the second process.
            if (!hasMatchingProperty() && !hasMatchingCommandOutput()) {
                return false;
            }
        }
        int step = checkStep + 69;
        ObfuscatedStrings.checkFlag = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return true;
    }

    private static boolean hasSuspiciousBuildTags() {
        checkStep = (checkFlag + 23) % 128;
        java.lang.String tags = Build.TAGS;
        // Build.TAGS can be null, and in that case the probe reports no match without decoding.
        if (tags != null) {
            float maxVolume = AudioTrack.getMaxVolume();
            // The sign of the max volume is added to 63028, so with a positive volume the marker
            // key is 63029.
            int markerKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 63028;
            java.lang.Object[] marker = new java.lang.Object[1];
            decodeString("", markerKey, marker);
            if (tags.contains(((java.lang.String) marker[0]).intern())) {
                checkStep = ((checkFlag = (checkStep + 87) % 128) + 97) % 128;
                return true;
            }
        }
        return false;
    }

    private static boolean hasSuspiciousFile() {
        // combineMeasuredStates(0, 0) is 0, so the path is decoded with key 1.
        int pathKey = View.combineMeasuredStates(0, 0) + 1;
        java.lang.Object[] path = new java.lang.Object[1];
        decodeCharString("",
                pathKey, path);
        java.lang.String filePath = ((java.lang.String) path[0]).intern();
        boolean exists = new File(filePath).exists();
        checkFlag = (checkStep + 45) % 128;
        return exists;
    }

    private static boolean hasSuspiciousPackage(Context context) {
        // A null context makes this probe return false, so invokeCheck still works when the
        // instance was built without one.
        if (context != null) {
            checkStep = (checkFlag + 61) % 128;
            // The six names mix both decoders. resolveOpacity(0, 0) is 0, so the first key is
            // 12671, and View.resolveSize(0, 0) is 0, so the fourth key is 1.
            int firstKey = Drawable.resolveOpacity(0, 0) + 12671;
            java.lang.String[] packages = new java.lang.String[6];
            java.lang.Object[] first = new java.lang.Object[1];
            decodeString("",
                    firstKey, first);
            packages[0] = ((java.lang.String) first[0]).intern();
            int secondKey = (android.os.Process.myTid() >> 22) + 4861;
            java.lang.Object[] second = new java.lang.Object[1];
            decodeString("",
                    secondKey, second);
            packages[1] = ((java.lang.String) second[0]).intern();
            int thirdKey = 5639 - ExpandableListView.getPackedPositionGroup(0L);
            java.lang.Object[] third = new java.lang.Object[1];
            decodeString("",
                    thirdKey, third);
            java.lang.String thirdPackage = ((java.lang.String) third[0]).intern();
            int fourthKey = View.resolveSize(0, 0) + 1;
            java.lang.Object[] fourth = new java.lang.Object[1];
            decodeCharString("",
                    fourthKey, fourth);
            java.lang.String fourthPackage = ((java.lang.String) fourth[0]).intern();
            long uptime = android.os.SystemClock.uptimeMillis();
            int fifthKey = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
            java.lang.Object[] fifth = new java.lang.Object[1];
            decodeCharString("",
                    fifthKey, fifth);
            java.lang.String fifthPackage = ((java.lang.String) fifth[0]).intern();
            int sixthKey = View.MeasureSpec.getSize(0) + 55411;
            java.lang.Object[] sixth = new java.lang.Object[1];
            decodeString("",
                    sixthKey, sixth);
            java.lang.String sixthPackage = ((java.lang.String) sixth[0]).intern();
            packages[2] = thirdPackage;
            packages[3] = fourthPackage;
            packages[4] = fifthPackage;
            packages[5] = sixthPackage;
            int index = 0;
            // Names are checked in array order, and the first installed one ends the scan. If none
            // of the six is installed, the method falls through to false.
            while (index < 6) {
                if (!isPackageInstalled(context, packages[index])) {
                    index++;
                    continue;
                }
                int step = checkFlag + 67;
                checkStep = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void check(ConnectionContextEvent event) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] args = {this, event};
        java.lang.Class[] parameterTypes = {java.lang.Object.class};
        // invokeCheck ignores its last three arguments. The declared exceptions come from the
        // reflective getMethod and invoke that compute the last one.
        invokeCheck(args, -385714175, 385714175,
                ((Integer) java.lang.System.class.getMethod("", parameterTypes).invoke(null, this)).intValue());
    }

    private static boolean isPackageInstalled(Context context, java.lang.String packageName) {
        modernApi: {
            try {
                // The PackageInfoFlags overload exists only from API level 33. Older releases must
                // use the int overload, so the check takes the branch that matches the running
                // release.
                if (Build.VERSION.SDK_INT >= 33) {
                    break modernApi;
                }
                // 8192 is the value of PackageManager.GET_UNINSTALLED_PACKAGES. A package counts
                // as present whenever getPackageInfo returns instead of throwing
                // NameNotFoundException.
                context.getPackageManager().getPackageInfo(packageName, 8192);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
            checkStep = (checkFlag + 17) % 128;
            return true;
        }
        int step = checkFlag + 31;
        checkStep = step % 128;
        int parity = step % 2;
        try {
            if (parity == 0) {
                // The same flag value is wrapped in PackageInfoFlags for the newer overload.
                context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8192L));
                return true;
            }
            context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8192L));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked throwables pass through
        // undeclared. The RuntimeException return type lets callers write throw rethrow(x), so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
