/*
 * Answers a check on the device's build tags. getDrawableState reads Build.TAGS, obtains a marker
 * string through decode, and reports 1 to the event when the tags contain it, 0 otherwise. decode
 * runs each pair of input chars through 16 rounds, and in each round both halves are recomputed by
 * a four-int method found by reflection and cached in
 * processOfflineAuth.setViewTranslationCallback under an integer key. A second cached method,
 * whose name comes from decodeName and the byte table set by initTables, is called with the
 * position holder after every pair.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Map;

public final class getUidForName implements getSystemGestureExclusionRects {
    private static byte[] nameTable = null;
    private static int nameTableOffset = 0;
    private static int decodeCounter;
    private static int decodeState;
    private static int tagCounter;
    private static int tagState;
    /**
     * Round keys read by decode. The two mix keys are XORed with a fixed long and cut to a char,
     * while the two round keys go unchanged to the reflective round method.
     */
    private static char rightRoundKey;
    private static char leftMixKey;
    private static char leftRoundKey;
    private static char rightMixKey;

    static {
        // Called first in the static block. Calling initTables again later resets the table and
        // its offset.
        initTables();
        decodeCounter = 0;
        decodeState = 1;
        tagCounter = 0;
        tagState = 1;
        rightRoundKey = '\uff3c';
        leftMixKey = '\uf3c6';
        leftRoundKey = '\ue8eb';
        rightMixKey = '\uf997';
    }

    // Decodes the given pairs of chars in 16 rounds each and stores the first length chars in out[0].
    private static void decode(java.lang.String input, int length, java.lang.Object[] out) {
        // Every Throwable, including the unwrapped causes below, leaves through rethrowUnchecked
        // unchanged.
        try {
            char[] chars;
            if (input != null) {
                int step = decodeCounter + 75;
                decodeState = step % 128;
                if (step % 2 == 0) {
                    input.toCharArray();
                    throw null;
                }
                chars = input.toCharArray();
                decodeCounter = (decodeState + 89) % 128;
            } else {
                chars = null;
            }
            getTextClassifier position = new getTextClassifier();
            // Output buffer of the same length as the input. Chars are read and written two at a
            // time, so an odd input length makes chars[index + 1] run past the end.
            char[] decoded = new char[chars.length];
            position.setY = 0;
            char[] pair = new char[2];
            // position.setY is never advanced inside this method. The loop's progress rests on the
            // reflective call made with position after each pair.
            while (position.setY < chars.length) {
                int index = position.setY;
                pair[0] = chars[index];
                pair[1] = chars[index + 1];
                // Running round value. It starts at 58224, drops by 40503 after each of the 16
                // rounds, and feeds both half updates.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    decodeState = (decodeCounter + 119) % 128;
                    char right = pair[1];
                    char left = pair[0];
                    // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                    // key). The key is the low 16 bits of leftMixKey XOR the long constant.
                    int leftMix = left + sum ^ (left << 4) + (char) (int) (leftMixKey ^ 0xb51133c992594483L);
                    int leftShift = left >>> 5;
                    char firstKey = leftRoundKey;
                    Map methodCache;
                    char newRight;
                    try {
                        java.lang.Object[] arguments = {(int) right, leftMix, leftShift, (int) firstKey};
                        methodCache = processOfflineAuth.setViewTranslationCallback;
                        // The round method is looked up once and cached under this key. Later
                        // rounds and the second half update reuse the same Method.
                        java.lang.Object method = methodCache.get(1213107429);
                        if (method == null) {
                            // On a cache miss, the class is obtained from processOfflineAuth with
                            // three computed arguments, and the four-int method is fetched from
                            // it.
                            java.lang.Class type = (java.lang.Class) processOfflineAuth.currentThreadTimeMillis(331
                                    - (ViewConfiguration.getTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777259,
                                    (char) (55312 - Color.alpha(0)));
                            method = type.getMethod("", int.class, int.class, int.class, int.class);
                            methodCache.put(1213107429, method);
                        }
                        // The return value is unboxed as a Character and becomes the new right
                        // half.
                        newRight = (Character) ((java.lang.reflect.Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause passes the original
                        // exception on.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The left half is updated from the new right half, not the old one, so the
                    // two calls in a round must stay in this order.
                    pair[1] = newRight;
                    char currentLeft = pair[0];
                    int rightMix = newRight + sum
                            ^ (newRight << 4) + (char) (int) (rightMixKey ^ 0xb51133c992594483L);
                    int rightShift = newRight >>> 5;
                    char secondKey = rightRoundKey;
                    char newLeft;
                    try {
                        java.lang.Object[] arguments = {(int) currentLeft, rightMix, rightShift, (int) secondKey};
                        java.lang.Object method = methodCache.get(1213107429);
                        if (method == null) {
                            int classId = 331 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            java.lang.Class type = (java.lang.Class) processOfflineAuth.currentThreadTimeMillis(classId,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42,
                                    (char) (KeyEvent.getDeadChar(0, 0) + 55312));
                            method = type.getMethod("", int.class, int.class, int.class, int.class);
                            methodCache.put(1213107429, method);
                        }
                        newLeft = (Character) ((java.lang.reflect.Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                }
                // Both halves are stored only after all 16 rounds, at the same index they were
                // read from.
                int target = position.setY;
                decoded[target] = pair[0];
                decoded[target + 1] = pair[1];
                try {
                    java.lang.Object[] arguments = {position, position};
                    Map methodCache = processOfflineAuth.setViewTranslationCallback;
                    // Second cached method, taking two Objects. Both arguments are the same
                    // position holder.
                    java.lang.Object method = methodCache.get(1507354776);
                    if (method == null) {
                        int classId = 831 - ExpandableListView.getPackedPositionChild(0L);
                        int classKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 63;
                        float minVolume = AudioTrack.getMinVolume();
                        java.lang.Class type = (java.lang.Class) processOfflineAuth.currentThreadTimeMillis(classId, classKey,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13784));
                        byte zero = (byte) 0;
                        java.lang.Object[] name = new java.lang.Object[1];
                        decodeName(zero, zero, zero, name);
                        // The method name is built by decodeName rather than written as a literal.
                        method = type.getMethod((java.lang.String) name[0], java.lang.Object.class, java.lang.Object.class);
                        methodCache.put(1507354776, method);
                    }
                    ((java.lang.reflect.Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first length decoded chars. A length greater than the input length
            // throws IndexOutOfBoundsException, which is rethrown.
            out[0] = new java.lang.String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a name from the byte table and stores it in out[0].
    private static void decodeName(short seed, int offset, int count, java.lang.Object[] out) {
        byte[] table = nameTable;
        int doubled = count * 2;
        int position = 4 - offset * 3;
        int value = seed * 4 + 112;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // With no table, the first value is shifted by last and reading starts one entry later.
        if (table == null) {
            value = last + value;
            position++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor takes a high byte for every char, here 0, so each byte
                // becomes one char.
                out[0] = new java.lang.String(bytes, 0);
                return;
            }
            value += table[position];
            position++;
        }
    }

    /**
     * Sets the table that decodeName reads. The static block calls this before anything else.
     */
    public static void initTables() {
        nameTable = new byte[]{};
        nameTableOffset = 125;
    }

    // Reports 1 when the build tags contain the decoded marker, otherwise 0.
    @Override
    public final void getDrawableState(final ConnectionContextEvent event) {
        java.lang.String tags = Build.TAGS;
        // A null tag string skips the check and reports 0.
        if (tags != null) {
            int step = tagCounter + 25;
            tagState = step % 128;
            // The counter's parity chooses the decoded length: 27 or 9 chars, plus getDeadChar(0,
            // 0).
            if (step % 2 == 0) {
                int length = KeyEvent.getDeadChar(0, 0) + 27;
                java.lang.Object[] out = new java.lang.Object[1];
                decode("", length, out);
                // intern returns an equal string, so the contains result is the same as without
                // it.
                if (tags.contains(((java.lang.String) out[0]).intern())) {
                    // A match reports 1 and returns at once, so each call makes one report to the
                    // event.
                    event.getDrawableState(1);
                    tagState = (tagCounter + 83) % 128;
                    return;
                }
            } else {
                int length = KeyEvent.getDeadChar(0, 0) + 9;
                java.lang.Object[] out = new java.lang.Object[1];
                decode("", length, out);
                if (tags.contains(((java.lang.String) out[0]).intern())) {
                    event.getDrawableState(1);
                    tagState = (tagCounter + 83) % 128;
                    return;
                }
            }
        }
        // Reached when the tags are null or do not contain the decoded string.
        event.getDrawableState(0);
    }

    /**
     * Rethrows the given throwable unchanged, checked or not, through an erased cast.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
